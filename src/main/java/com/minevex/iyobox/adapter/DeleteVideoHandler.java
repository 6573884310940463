/*
 * Handles the server reply to a delete request for one entry in the adapter reached through the
 * click listener. A network failure and an unparseable body each show a toast. A parsed reply with
 * errorid 1 removes the entry at the listener's position and reports the shorter list through the
 * callback. Any other errorid leaves the list unchanged and shows nothing.
 */
package com.minevex.iyobox.adapter;

import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class DeleteVideoHandler extends ActivityResponseHandler
{
  final DeleteClickListener deleteListener;

  DeleteVideoHandler(DeleteClickListener deleteListener, Object owner)
  {
    super(owner);
    this.deleteListener = deleteListener;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error)
  {
    ToastUtils.showToast(this.deleteListener.adapter.context, 2131165288);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
  {
    // The body is decoded with the platform default charset before JSON parsing.
    String json = new String(responseBody);
    TheLeftStudioPieceOfSingle single = JsonUtil.fromJson(json, TheLeftStudioPieceOfSingle.class);
    if (single == null)
    {
      ToastUtils.showToast(this.deleteListener.adapter.context, 2131165359);
      return;
    }
    if (single.getErrorid() == 1)
    {
      // Drop the deleted entry locally and report the new list and its size
      this.deleteListener.adapter.pieces.remove(this.deleteListener.position);
      this.deleteListener.adapter.layoutMode = this.deleteListener.adapter.pieces.size();
      if (this.deleteListener.adapter.callback != null)
        this.deleteListener.adapter.callback.onDataLoaded(this.deleteListener.adapter.pieces, String.valueOf(this.deleteListener.adapter.layoutMode));
    }
  }
}
