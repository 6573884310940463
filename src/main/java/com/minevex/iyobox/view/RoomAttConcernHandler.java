/*
 * Handles the response to a follow or unfollow request sent from a RoomAttDialog. When ErrorID is
 * 1, it copies the dialog's concernFlag into the user's concern state and relabels the dialog's
 * follow text. Some other ErrorID values show a matching toast, and a network failure shows a
 * generic one.
 */
package com.minevex.iyobox.view;

import android.widget.TextView;

import com.minevex.iyobox.model.FollowErrorInfoModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

 class RoomAttConcernHandler extends ActivityResponseHandler {

	
	  RoomAttConcernHandler(RoomAttDialog roomAttDialog,
			Object o) {
		super(o);
		dialog=roomAttDialog;
	}
	final RoomAttDialog dialog;
    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes)
    {
    	String str=new String(bytes);
        FollowErrorInfoModel model = JsonUtil.fromJson(str, FollowErrorInfoModel.class);
        // A body that parses to null is dropped silently, and ErrorID 3 or any unlisted code also
        // shows nothing.
        if(model != null && model.ErrorID == 1)
        {
            int flag;
            // concernFlag "T" maps to 1 and any other value maps to 0; concernFlag must be
            // non-null here, or equals throws NullPointerException.
            if(dialog.concernFlag.equals("T"))
                flag = 1;
            else
                flag = 0;
            dialog.user.setIsConcern(flag);
            TextView textView = dialog.mTvIsAtt;
            int j;
            // The label is chosen from the value just stored, so the text always matches the new
            // state.
            if(dialog.user.getIsConcern() == 0)
                j = 2131165297;
            else
                j = 2131165298;
            textView.setText(j);
        } else
        if(model == null)
            return;
        else
        if(model.ErrorID == 2)
            ToastUtils.showToast(dialog.context, 2131165355);
        else
        if(model.ErrorID != 3)
            if(model.ErrorID == 512)
                ToastUtils.showToast(dialog.context, 2131165357);
            else
            if(model.ErrorID == 513)
                ToastUtils.showToast(dialog.context, 2131165358);
            else
            if(model.ErrorID == 514)
                ToastUtils.showToast(dialog.context, 2131165359);
    }

	@Override
	public void onFailure(int statusCode, Header[] headers, byte[] content,
			Throwable error) {
		// A transport failure shows one fixed message and leaves the user's concern state
		// unchanged.
		ToastUtils.showToast(dialog.context, 2131165452);
	}
}
