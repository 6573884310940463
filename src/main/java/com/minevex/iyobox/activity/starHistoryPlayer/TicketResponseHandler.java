/*
 * Handles the reply to a ticket request. On errorid 1 the returned encryption_url is opened in
 * WebViewActivity through an intent extra named url. Any other parsed code shows the load-failed
 * text with the code appended, and a transport failure shows a generic failure toast.
 */
package com.minevex.iyobox.activity.starHistoryPlayer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.WebViewActivity;
import com.minevex.iyobox.model.TicketModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TicketResponseHandler extends ActivityResponseHandler<Activity> {

    private final StarHistoryVideoPlayer parent;

    /**
     * Creates an instance of {@code TicketResponseHandler}.
     *
     * @param parent the base object.
     */
    TicketResponseHandler(StarHistoryVideoPlayer parent, Activity activity) {
        super(activity);
        this.parent = parent;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform's default charset before parsing.
        String jsonString = new String(responseBody);
        TicketModel model = JsonUtil.fromJson(jsonString, TicketModel.class);
        // A body that fails to parse gives a null model and no feedback at all.
        if (model != null && model.errorid == 1) {
            String url = model.encryption_url;
            Intent intent = new Intent(this.parent, WebViewActivity.class);
            intent.putExtra("url", url);
            this.parent.startActivity(intent);
        } else if (model != null) {
            Resources resources = this.parent.getResources();
            // For example, errorid 3 shows the loads_defeated string followed by 3.
            Toaster.showToastText(this.parent, resources.getString(R.string.loads_defeated)
                    + model.errorid);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        Toaster.showToast(this.parent, R.string.defeated);
    }
}
