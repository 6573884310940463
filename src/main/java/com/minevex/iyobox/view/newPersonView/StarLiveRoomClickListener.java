/*
 * Click handler that the studio-and-screen header installs when a star's showroom reports
 * SroomPlayState 2. Each click shows a wait dialog, then asks RoomEnterUtils to enter the showroom
 * in "LIVE" mode. It passes the viewer id, the star's UserID and the showroom id as strings.
 */
package com.minevex.iyobox.view.newPersonView;

import android.content.Context;
import android.view.View;

import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.homepagerforstarmodel.NewHomePagerForStarModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class StarLiveRoomClickListener implements View.OnClickListener {
    final NewHeardStudioAndScreenClass parent;
    final Context context;
    final LoginGetInfoModel info;
    final NewHomePagerForStarModel starModel;

    StarLiveRoomClickListener(NewHeardStudioAndScreenClass parent, Context context, LoginGetInfoModel info, NewHomePagerForStarModel starModel) {
        this.parent = parent;
        this.context = context;
        this.info = info;
        this.starModel = starModel;
    }

    @Override
    public void onClick(View v) {
        // Opened first so the callback has a dialog to dismiss once entry completes or is
        // cancelled.
        final WaitProgressDialog diaog = DialogUtils.showWaitDialog(context);
        RoomEnterUtils.enterRoom(context,
                String.valueOf(info.userinfo.userid),
                String.valueOf(starModel.user.UserID),
                String.valueOf(starModel.showroom.SroomID),
                "LIVE",
                "", new StarLiveRoomCallback(this, diaog));

    }
}
