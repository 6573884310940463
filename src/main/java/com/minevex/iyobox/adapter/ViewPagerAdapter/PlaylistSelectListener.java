/*
 * Receives the source chosen in the SourcePicker that ViewPagerItemClickListener opens. It closes
 * that dialog, sends the add-video-group request for the clicked page's group id and the logged-in
 * user, and hands the chosen url on to AddTelecastResponseHandler.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

class PlaylistSelectListener implements SourceCallback{

       final ViewPagerItemClickListener owner;

       PlaylistSelectListener(ViewPagerItemClickListener thiz) {
           this.owner = thiz;
       }

       @Override
       public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String url) {
           dialog.dismiss();
           // The group id is looked up by the page position that the owning click listener
           // recorded.
           TelecastRoomApi.operateVideoGroup(owner.adapter.ids.get(owner.position), String.valueOf(owner.adapter.loginInfo.userinfo.userid), "", "", new AddTelecastResponseHandler(this, owner.adapter.context, url));
       }
   }
