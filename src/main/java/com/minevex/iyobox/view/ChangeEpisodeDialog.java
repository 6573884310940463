/*
 * Dialog that lists a video's episodes in a grid and closes when its exit button is pressed. The
 * constructor stores the ids, the episode model, the source name and the callback. onCreate sets
 * the layout, binds the views, attaches the exit listener and requests video info for videoId and
 * sourceId, passing a ChangeEpisodeCallback built around this dialog. The public handler field is
 * an EpisodeListHandler that also holds the dialog.
 */
package com.minevex.iyobox.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.LightVideoCallback;
import com.minevex.iyobox.httpserver.VideoInfoApi;
import com.minevex.iyobox.model.PlayerInfo;
import com.minevex.iyobox.model.Video;
import com.minevex.iyobox.model.VideoEpisodeModel;

public class ChangeEpisodeDialog extends Dialog implements View.OnClickListener {
    @Bind(R.id.episode_list_gridview) GridView mEpisodeList;

    @Bind(R.id.btn_exit) ImageButton mBtnExit;

    Activity activity;
    private String sourceId;
    Video video;
    PlayerInfo playerInfo;
    private String videoId;
    VideoEpisodeModel episodeModel;
    LightVideoCallback callback;
    String sourceName;
    Context context;
    /**
     * Created during field initialisation, before the constructor body runs, with this dialog
     * passed in.
     */
    public Handler handler = new EpisodeListHandler(this);

    public ChangeEpisodeDialog(String sourceId, String videoId, Context context,
                               VideoEpisodeModel episodeModel, String sourceName, LightVideoCallback callback) {
        super(context, R.style.Theme_Dialog_Light);
        this.sourceName = sourceName;
        // The cast requires context to be an Activity; any other Context throws ClassCastException
        // here in the constructor.
        activity = (Activity) context;
        this.context = context;
        this.videoId = videoId;
        this.callback = callback;
        this.sourceId = sourceId;
        this.episodeModel = episodeModel;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_controller_change_episode);
        ButterKnife.bind(this);
        setListeners();
        // The request starts only after the views are bound and the listener is set.
        loadEpisodes();
    }

    private void loadEpisodes() {
        VideoInfoApi.getVideoInfo(videoId, sourceId, new ChangeEpisodeCallback(this, context));
    }

    private void setListeners() {
        mBtnExit.setOnClickListener(this);
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_exit:
                dismiss();
                break;
        }
    }
}
