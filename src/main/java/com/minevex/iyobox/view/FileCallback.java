/*
 * Callback pair for saving a file: one reports the saved File with its uri string, the other
 * signals completion.
 */
package com.minevex.iyobox.view;

import java.io.File;

public interface FileCallback {
    void onFileSaved(String uri, File file );
    void onComplete();
}
