/*
 * Handles the reply to a create-tag request made from CreateTagClickListener. A body of exactly
 * "1" opens TagActivity and closes the current screen, and any other body shows a toast. A network
 * failure shows a long toast instead.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TagCreateHandler extends ActivityResponseHandler<Activity> {
    final CreateTagClickListener parent;

    TagCreateHandler(CreateTagClickListener parent, Activity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The comparison is exact, so whitespace or a newline around the 1 counts as a failure.
        if ("1"
                .equals(new String(responseBody))) {
            Intent intent = new Intent(parent.activity, TagActivity.class);
            parent.activity.startActivity(intent);
            parent.activity.finish();

        } else
            ToastUtils.showToastText(parent.activity, "标签已存在");
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toast.makeText(parent.activity, "出错了，请重试", Toast.LENGTH_LONG).show();
    }
}
