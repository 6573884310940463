/*
 * Shows a bottom sheet that lists the episodes of one video group in a grid. The user can tick
 * episodes and then add them through the server, or enter a screening room. The constructor builds
 * every view and shows the dialog at once, and the tap listeners, grid adapter, response handler
 * and message handler all reach back into this object's package-level fields.
 * EpisodeDialogClickListener must set mode before a request is sent, because
 * AddEpisodeResponseHandler reads it on success.
 */
package com.minevex.iyobox.view.dialog;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoomEnterHelper;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

public class EpisodeSelectDialog {
    int mode = 0;//记录点击的底部按钮，0表示未点击
    Context context;
    EpisodeinfoModel episode;
    Boolean[] selected;//是否被选中
    /**
     * Holds the video id text for each grid position, or null where the position is not ticked.
     */
    String[] selectedIds;
    EpisodeGridAdapter gridAdapter;
    LoginGetInfoModel userInfo;

    /**
     * Created with the no-argument Handler constructor while the dialog is built, so messages run
     * on that thread's Looper.
     */
    public Handler handler = new EpisodeHandler(this);

    com.orhanobut.dialogplus.DialogPlus dialog;

    public EpisodeSelectDialog(Context context, EpisodeinfoModel episode) {
        this.context = context;
        this.episode = episode;
        this.userInfo = ((BscyApplication) context.getApplicationContext()).getLoginInfo();

        // Both arrays take their length from getVideolistcount. The Boolean entries are set to
        // false so that unboxing them in the adapter never meets null.
        selected = new Boolean[episode.getVideolistcount()];
        selectedIds = new String[episode.getVideolistcount()];
        for (int i = 0; i < episode.getVideolistcount(); i++) {
            selected[i] = false;
        }

        //配置对话框内容
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_episode_select, null);
        TextView episodeName = (TextView) contentView.findViewById(R.id.tv_episode_name);
        episodeName.setText(episode.getVideogroupname());
        TextView episodeIntro = (TextView) contentView.findViewById(R.id.tv_episode_intro);
        // The intro comes from the first episode and is left blank when there is none.
        if (!episode.getVideolistinfo().isEmpty()) {
            episodeIntro.setText("  " + episode.getVideolistinfo().get(0).getVideointro());
        }
        GridView gridView = (GridView) contentView.findViewById(R.id.gv_episode_list);
        gridAdapter = new EpisodeGridAdapter(this);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new EpisodeItemClickListener(this, episode));

        //配置footer
        View footerContentView = LayoutInflater.from(context).inflate(R.layout.dialog_episode_footer, null);
        RelativeLayout nullFooterLayout = (RelativeLayout) footerContentView.findViewById(R.id.rl_footer_null);
        RelativeLayout hasEpisodeLayout = (RelativeLayout) footerContentView.findViewById(R.id.rl_footer_has_item);
        ImageView buttonJoinPlayer = (ImageView) footerContentView.findViewById(R.id.ib_episode_join_player);
        ImageView buttonOpenRoom = (ImageView) footerContentView.findViewById(R.id.ib_episode_open_room);
        ImageView buttonOk = (ImageView) footerContentView.findViewById(R.id.ib_episode_ok);
        // A zero count shows the empty-list footer layout instead of the one for a group with
        // episodes.
        if (episode.getVideolistcount() == 0) {
            nullFooterLayout.setVisibility(View.VISIBLE);
            hasEpisodeLayout.setVisibility(View.GONE);
        } else {
            nullFooterLayout.setVisibility(View.GONE);
            hasEpisodeLayout.setVisibility(View.VISIBLE);
        }

        EpisodeDialogClickListener clickListener = new EpisodeDialogClickListener(this);
        // The dialog is not cancelable, so back presses and outside taps leave it open; the cancel
        // button and a successful add close it.
        dialog = com.orhanobut.dialogplus.DialogPlus.newDialog(context).setContentHolder(new com.orhanobut.dialogplus.GridHolder(1)).setHeader(contentView).setFooter(footerContentView).setCancelable(false).setBackgroundColorResId(2131558497).setGravity(Gravity.BOTTOM).setOnClickListener(clickListener).create();
        dialog.show();
    }

    final void openVideoRoom() {
        // Uses the first episode's video id, so it needs a non-empty list. JoinRoomCallback reacts
        // only to failure.
        RoomEnterHelper.enterRoom(this.context, String.valueOf(userInfo.userinfo.userid), String.valueOf(userInfo.userinfo.userid), "0", "VIDEO", episode.getVideolistinfo().get(0).getVideoid() + "", "1", false, new JoinRoomCallback(this));
    }

    private void addVideos(String roomName) {
        // The wait dialog is handed to the response handler, which dismisses it on success and on
        // failure.
        WaitProgressDialog mWaitDialog = DialogUtils.showWaitDialog(context);
        new ServerApi().addOrDeleteTelecastVideo(String.valueOf(userInfo.userinfo.userid), "ADD", roomName, new AddEpisodeResponseHandler(this, context, mWaitDialog));
    }

    final void submitSelection() {
        // Joins the ticked ids in grid order with commas. For example, selectedIds ["11", null,
        // "13"] gives "11,13," and then "11,13" once the last comma is cut.
        String st = new String();
        for (int i = 0; i < episode.getVideolistcount(); i++) {
            if (selectedIds[i] != null) {
                if (i < episode.getVideolistcount()) {
                    st += selectedIds[i] + ",";
                }
            }
        }
        if (st != null && st.length() > 0) {//去除编号中最后一个','
            st = st.substring(0, st.length() - 1);
        } else {
            st = st.substring(0, 0);
        }

        // With nothing ticked the string stays empty, and only a toast asking for a selection is
        // shown.
        if (!TextUtils.isEmpty(st)) {
            //加入片库 或者 房间
            addVideos(st);
        } else {
            ToastUtils.showToast(context, R.string.select_episode);
        }
    }
}
