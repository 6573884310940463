/*
 * Handles the server reply to the add-video-group request that PlaylistSelectListener sends. When
 * the reply parses and its errorid is 1, it shows a wait dialog and enters the show-play room for
 * the chosen source url. It reaches the context, the login info and the group id list through
 * owner.owner.adapter. Any other reply, and any transport failure, ends in a toast.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TelecastAddAndDetelModel;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.minevex.iyobox.view.WaitProgressDialog;

import org.apache.http.Header;

class AddTelecastResponseHandler extends ActivityResponseHandler{

       final PlaylistSelectListener owner;
       /**
        * This is the source url picked in the source dialog, which is passed unchanged to room
        * entry.
        */
       final String videoUrl;

       AddTelecastResponseHandler(PlaylistSelectListener owner, Object host, String videoUrl) {
           super(host);
           this.owner = owner;
           this.videoUrl = videoUrl;
       }

       @Override
       public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
           TelecastAddAndDetelModel telecastAddAndDetelModel = JsonUtil.fromJson(new String(responseBody), TelecastAddAndDetelModel.class);
           if(telecastAddAndDetelModel != null){
               // Only errorid 1 counts as success; for example, errorid 2 goes to the else branch,
               // which shows the server's errorinfo when it is non-empty.
               if(telecastAddAndDetelModel.errorid == 1){
                   // AddTelecastDismissListener closes this dialog when room entry reports either
                   // outcome.
                   final WaitProgressDialog dialog = new WaitProgressDialog(owner.owner.adapter.context);
                   dialog.show();
                   // The logged-in user id fills both of the first two id arguments, and the group
                   // id comes from ids at the position of the page that was clicked.
                   ShowPlayRoomServerUtils2.enterShowPlayRoom(owner.owner.adapter.context, videoUrl, String.valueOf(owner.owner.adapter.loginInfo.userinfo.userid),  String.valueOf(owner.owner.adapter.loginInfo.userinfo.userid),"",
                           "", "VIDEO", "", 0, owner.owner.adapter.ids.get(owner.owner.position), true, new AddTelecastDismissListener(this, dialog));
               }else{
                   if(!TextUtils.isEmpty(telecastAddAndDetelModel.errorinfo))
                       ToastUtils.showToastText(owner.owner.adapter.context, telecastAddAndDetelModel.errorinfo);
                   else
                       ToastUtils.showToast(owner.owner.adapter.context, R.string.videoGroupIsNot);
               }
           }else{
               // A body that does not parse into the model shows the same message as an error
               // reply that has no errorinfo.
               ToastUtils.showToast(owner.owner.adapter.context, R.string.videoGroupIsNot);
           }
       }

       @Override
       public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
           // A transport failure shows the generic unknown-error toast, whatever the status code.
           ToastUtils.showToast(owner.owner.adapter.context, R.string.unknownError);
       }
   }
