/*
 * Receives the server's reply to a crash report and does nothing with either outcome, so the crash
 * exit proceeds the same whether the upload worked or not.
 */
package com.minevex.iyobox.util;

import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class CrashReportHandler extends ActivityResponseHandler {

    final CrashHandler owner;

    /**
     * client goes to ActivityResponseHandler; CrashHandler passes its Context here.
     */
    CrashReportHandler(final CrashHandler owner, final Object client) {
        super(client);
        this.owner = owner;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {

    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }
}
