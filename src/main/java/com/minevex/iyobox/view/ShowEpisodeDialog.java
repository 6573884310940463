/*
 * Dialog that shows a video group's episodes in a grid and lets the user add an item to favorites.
 * onCreate inflates the layout, binds the view fields with ButterKnife, and wires the close
 * button, the grid and the favorite row to listener objects that each receive this dialog. It then
 * reads the login info from the application. addToFavorite shows a wait dialog and sends an ADD
 * request for the current user, handing both the dialog and the wait dialog to the result handler.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.EpisodeinfoModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.DialogUtils;

public class ShowEpisodeDialog extends Dialog {
    Context context;
    private LoginGetInfoModel loginInfo;

    EpisodeinfoModel episodeInfo;
    /**
     * One flag per episode, indexed like the episode list; the array length is the count reported
     * by episodeInfo.
     */
    Boolean[] selected;
    String[] episodeNames;
    ShowEpisodeGridAdapter adapter ;

    @Bind(R.id.episode_bg)
    RelativeLayout mEpisodeBg;

    @Bind(R.id.episode_video_name)
    TextView mEpisodeVideoName;

    @Bind(R.id.episode_dialog_close)
    ImageView mEpisodeDialogClose;

    @Bind(R.id.episode_gv)
    GridView mEpisodeGv;

    @Bind(R.id.add_favorite)
    TextView addFavorite;

    @Bind(R.id.rl_add_favorite)
    RelativeLayout rl_add_favorite;

    public ShowEpisodeDialog(Context context, EpisodeinfoModel episodeInfo) {
        super(context, R.style.theme_dialog);
        this.context = context;
        this.episodeInfo=episodeInfo;
        // A new Boolean[] holds nulls, so the loop below sets every slot to false to keep later
        // unboxing from throwing; a count of zero gives empty arrays and skips the loop.
        selected = new Boolean[episodeInfo.getVideolistcount()];
        episodeNames= new String[episodeInfo.getVideolistcount()];
        for (int i = 0;i < episodeInfo.getVideolistcount(); i++) {
            selected[i] = false;

        }
    }

    public void setupViews() {
        mEpisodeVideoName.setText(episodeInfo.getVideogroupname());
        mEpisodeDialogClose.setOnClickListener(new ShowEpisodeCloseClickListener(this));

        adapter=new ShowEpisodeGridAdapter(this);
        mEpisodeGv.setAdapter(adapter);
        mEpisodeGv.setOnItemClickListener(new ShowEpisodeItemClickListener(this));

        rl_add_favorite.setOnClickListener(new ShowEpisodeConfirmClickListener(this));

     }
    /**
     * Needs loginInfo, which loadLoginInfo sets during onCreate; calling this before the dialog is
     * created fails on loginInfo.userinfo.
     */
    public void addToFavorite(String videolistid) {
        final WaitProgressDialog dialog = DialogUtils.showWaitDialog(context);
        ServerApi serverApi = new ServerApi();
            // Prefixing with "" turns the numeric user id into the string the request takes, and
            // "ADD" is the fixed action sent here.
            serverApi.addOrDeleteTelecastVideoAlt(""+loginInfo.userinfo.userid,"ADD",videolistid,new ShowEpisodeAddOrDeleteHandler(this,context,dialog));
    }

    public void loadLoginInfo() {

        // The cast expects the app's Application to be a BscyApplication; any other type throws
        // ClassCastException.
        BscyApplication application = ((BscyApplication)context.getApplicationContext());
        loginInfo = application.getLoginInfo();
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The superclass dismiss runs first, then the view fields are cleared, so listener code
        // that runs later must not use them.
        ButterKnife.unbind(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutInflater().inflate(R.layout.iyobox_episode_number, null));
        // Binding has to come before setupViews, which dereferences every bound view.
        ButterKnife.bind(this);
        setCancelable(true);
        setupViews();
        // Login info is read after the views are wired, which works because the favorite row can
        // only be clicked once the dialog is showing.
        loadLoginInfo();
    }
}
