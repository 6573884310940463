/*
 * Reads the JSON reply to a request made for the guest invitation dialog and reports its errorid
 * as a toast in that dialog's context. A null body or an errorid of 1 shows nothing. 2, 3 and 4
 * each show their own fixed text, and any other value shows a string resource. HTTP failures reach
 * only the base handler.
 */
package com.minevex.iyobox.view.StudioRoomDialog;

import com.minevex.iyobox.util.Toaster;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class GuestResponseHandler extends JsonHttpResponseHandler {
    final StudioInvitationGuestDialog dialog;

    GuestResponseHandler(StudioInvitationGuestDialog studioInvitationGuestDialog) {
        dialog = studioInvitationGuestDialog;
    }

    @Override
    public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
        super.onFailure(i, headers, s, throwable);
    }

    @Override
    public void onSuccess(int i, Header[] headers, JSONObject jSONObject) {
        super.onSuccess(i, headers, jSONObject);
        try {
            if (jSONObject == null)
                return;
            // errorid is read again for each test. If it is missing or not an integer, the first
            // read throws and the error is only logged, so no toast appears.
            if (1 != jSONObject.getInt("errorid")) {
                if (2 == jSONObject.getInt("errorid")) {
                    Toaster.showToastText(dialog.context, "\u5931\u8D25");
                    return;
                }
                if (3 == jSONObject.getInt("errorid")) {
                    Toaster.showToastText(dialog.context, "\u7528\u6237ID\u4E0D\u5B58\u5728");
                    return;
                }
                if (4 == jSONObject.getInt("errorid")) {
                    Toaster.showToastText(dialog.context, "\u5206\u4EAB\u4FE1\u606F\u4E0D\u5B58\u5728");
                    return;
                }
                Toaster.showToast(dialog.context, 0x7f07010c);
            }
        } catch (JSONException jSONException) {
            jSONException.printStackTrace();
        }
    }
}
