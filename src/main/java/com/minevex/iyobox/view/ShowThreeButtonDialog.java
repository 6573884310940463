/*
 * Dialog for one video group that shows its name and logo, play-room, start-playing, connection
 * and close buttons, and an episode grid with an add-to-favorite row. onCreate inflates the
 * layout, binds the fields, fills the text and image from episodeInfo, and attaches listener
 * objects that each hold this dialog. Last, it reads the login info and asks the server for the
 * user's favorite list. addToFavorite sends an ADD request and passes a wait dialog to the result
 * handler.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
import com.minevex.iyobox.model.favoritevideo.FavoritevideoList;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;

public class ShowThreeButtonDialog extends Dialog {
    FavoritevideoList favoriteList ;
    Context context;
    ShowThreeButtonCallback callback;
    int currentIndex;
    public Handler handler ;

    /**
     * The constructor does not set this field, so it must be assigned before the dialog is first
     * shown, because setupViews reads it in onCreate.
     */
    EpisodeinfoModel episodeInfo;
    Boolean[] selected;
    String[] episodeNames;
    ShowEpisodeNumberAdapter adapter ;
    private LoginGetInfoModel loginInfo;

    @Bind(R.id.start_playing)
    ImageView mStartPlaying;

    @Bind(R.id.play_room)
    ImageView mPlayRoom;

    @Bind(R.id.connection)
    ImageView mConnection;

    @Bind(R.id.dialog_close)
    ImageView mDialogClose;

    @Bind(R.id.main_bg)
    RelativeLayout mDialogBg;

    @Bind(R.id.video_name)
    TextView mVideoName;
    @Bind(R.id.video_logo)
    ImageView mVideoLogo;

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

    /**
     * Uses the default dialog theme, while the episode dialog passes R.style.theme_dialog.
     */
    protected ShowThreeButtonDialog(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * loginInfo has to be read first because the favorite-list request needs the user id. The
     * response goes to GetFavoriteVideoHandler together with this dialog.
     */
    public void loadLoginInfoAndCheckRoom(){
        BscyApplication application = ((BscyApplication)context.getApplicationContext());
        loginInfo = application.getLoginInfo();

        ServerApi serverApi = new ServerApi();
        serverApi.getFavoriteVideoList(""+loginInfo.userinfo.userid,new GetFavoriteVideoHandler(this, context));
    }

    public void addToFavorite(String videolistid) {
        final WaitProgressDialog dialog = DialogUtils.showWaitDialog(context);
        ServerApi serverApi = new ServerApi();
            // Needs loginInfo from loadLoginInfoAndCheckRoom; this dialog calls
            // addOrDeleteTelecastVideo, whereas the episode dialog calls
            // addOrDeleteTelecastVideoAlt.
            serverApi.addOrDeleteTelecastVideo(""+loginInfo.userinfo.userid,"ADD",videolistid,new AddOrDeleteHandler(this,context,dialog));
    }

    public void setupViews() {
           // The group name fills both the main title and the episode panel title.
           mVideoName.setText(episodeInfo.getVideogroupname());
        mEpisodeVideoName.setText(episodeInfo.getVideogroupname());

        ImageLoaderHelper.displayImage(mVideoLogo, episodeInfo.getVideogroupimgurl());

        mPlayRoom.setOnClickListener(new ShowThreeButtonCancelClickListener(this));

        mStartPlaying.setOnClickListener(new ShowThreeButtonFirstClickListener(this));

        rl_add_favorite.setOnClickListener(new ShowThreeButtonConfirmClickListener(this));

        mEpisodeGv.setOnItemClickListener(new ShowThreeButtonItemClickListener(this));

        mConnection.setOnClickListener(new ShowThreeButtonSecondClickListener(this));

        // The two close buttons get different listener classes, one for the main panel and one for
        // the episode panel.
        mDialogClose.setOnClickListener(new ShowThreeButtonCloseClickListener(this));
        mEpisodeDialogClose.setOnClickListener(new ShowThreeButtonDismissClickListener(this));

     }

    @Override
    public void dismiss() {
        super.dismiss();
        ButterKnife.unbind(this);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(getLayoutInflater().inflate(R.layout.iyobox_video_dialog, null));
        // Binding must come before setupViews, which dereferences every bound view.
        ButterKnife.bind(this);
        setCancelable(true);
        setupViews();
        // Runs last, so the favorite-list request starts only once the views are wired.
        loadLoginInfoAndCheckRoom();
    }
}
