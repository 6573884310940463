/*
 * Callback interface through which a chosen LightVideo is handed to a listener.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.model.LightVideo;

public interface LightVideoCallback {
public void onLightVideoChosen(LightVideo video);
}
