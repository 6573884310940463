/*
 * Handles the response to the per-type request that TypeTabBuilder.requestTypeList sends. The body
 * is turned into a string and parsed into a HustingContainModel. If errorid is 1, the result goes
 * to the callback together with the typetitle of the tab at the stored position. Any other errorid
 * shows the server's errorinfo as a toast, or a fixed message when that text is empty.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.text.TextUtils;

import com.minevex.iyobox.model.lusliceandhookupwith.HustingContainModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class TypeListResponseHandler extends ActivityResponseHandler {
    final TypeTabBuilder owner;
    final TypeSelectCallback callback;
    final int position;

    TypeListResponseHandler(TypeTabBuilder owner, Object context, TypeSelectCallback callback, int position) {
        super(context);
        this.owner = owner;
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        // Decodes the bytes with the platform default charset.
        String jsonText = new String(body);
        HustingContainModel result = JsonUtil.fromJson(jsonText, HustingContainModel.class);
        // A null parse result produces neither a callback nor a toast.
        if(result != null) {
            switch (result.errorid) {
                case 1:
                    if (this.callback != null) {
                        // The title is read from owner.typeList when the response arrives, using
                        // the tab index captured when the request was made.
                        this.callback.onTypeSelected(result, this.owner.typeList.get(position).typetitle);
                    }
                    break;
                default:
                    if (TextUtils.isEmpty(result.errorinfo))
                        Toaster.showToast(this.owner.context, 2131165359);
                    else Toaster.showToastText(this.owner.context, result.errorinfo);
                    break;
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
    }
}
