/*
 * Shows a paged list of one user's works, with swipe-to-refresh. The user comes from the
 * SelectedUserID extra, or from the login JSON saved under config/NEWLoginUserInfo. loadWorks asks
 * ServerApi for pages of 10 works, and HistoryWorksResponseHandler is told whether the call is a
 * fresh load or a next page. The remaining methods support adding a work to a playlist:
 * showSourcePicker checks the network and opens a SourcePicker, addVideoToGroup sends the add
 * request, and fetchGroupVideos loads a group's videos behind a wait dialog.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.R;
import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.adapter.WorkAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.video.TelecastRoomApi;
import com.minevex.iyobox.model.HistoryWorksModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.view.WaitProgressDialog;
import com.minevex.iyobox.view.createPianDanDialog.SourcePicker;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;

public class HistoryworksByStarActivity extends BaseActivity {
    SwipyRefreshLayout refreshLayout;


    TextView titleText;
    ListView listView;
    RelativeLayout backLayout;

    WorkAdapter workAdapter;

    private String selectedUserId;
    private String userIdExtra;
    private String extraValue;

    /**
     * WorkAdapter is built around this model, so initWorkList must fill workinfolist before
     * initViews creates the adapter.
     */
    HistoryWorksModel worksModel = new HistoryWorksModel();

    int viewMode;

    /**
     * Page number for loadWorks; it starts at 1 and is set back to 1 on every fresh load.
     */
    int pageIndex = 1;
    String extraField;


    private void initWorkList() {
        worksModel.workinfolist = new ArrayList<>();

    }

    private void initViews() {
        if (getIntent().getStringExtra("SelectedUserID") != null) {
            selectedUserId = getIntent().getStringExtra("SelectedUserID");
            userIdExtra = getIntent().getStringExtra("UserId");
            extraValue = getIntent().getStringExtra("");

            viewMode = 1;
            titleText = (TextView) findViewById(R.id.history_username);

            titleText.setText("");

        } else {
            // With no extra, the user id is taken from the saved login JSON. If nothing is saved,
            // selectedUserId stays null and viewMode keeps its default of 0.
            String nowLoginUserInfoJson = getSharedPreferences("config", MODE_PRIVATE).getString("NEWLoginUserInfo", "");
            if (!nowLoginUserInfoJson.equals("")) {
                LoginGetInfoModel loginModel = JsonUtil.fromJson(nowLoginUserInfoJson, LoginGetInfoModel.class);
                selectedUserId = String.valueOf(loginModel.userinfo.userid);
                viewMode = 0;
            }

        }


        listView = (ListView) findViewById(R.id.listview);
        refreshLayout = (SwipyRefreshLayout) findViewById(R.id.swipe_container);

        workAdapter = new WorkAdapter(this, worksModel);
        listView.setAdapter(workAdapter);
        listView.setOnItemClickListener(new HistoryWorksItemClickListener(this));
        backLayout = (RelativeLayout) findViewById(R.id.line_history_userback);
        backLayout.setOnClickListener(new HistoryWorksCloseListener(this));

        refreshLayout.setColorScheme(R.color.swipe_refresh_indicator_color_1,
                R.color.swipe_refresh_indicator_color_2,
                R.color.swipe_refresh_indicator_color_3,
                R.color.swipe_refresh_indicator_color_4);
        // The pull-to-refresh callback goes through HistoryWorksRefreshListener, which holds this
        // activity.
        refreshLayout.setOnRefreshListener(new HistoryWorksRefreshListener(this));
    }

    /**
     * Does nothing but show the network-error message when there is no connection. Note the
     * argument order: this method takes workId then planId, while SourcePicker and
     * PlaylistCreateListener take planId then workId.
     */
    void showSourcePicker(Context pickerContext, int workId, int planId) {
        if (NetworkUtil.isNetworkAvailable()) {
            SourcePicker sourcePicker = new SourcePicker(pickerContext, planId, workId, new PlaylistCreateListener(this, pickerContext, planId, workId));

        } else {
            DialogUtils.showResMessage(pickerContext, R.string.common_data_network_error);
        }
    }

    public void addVideoToGroup(Context pickerContext, int planId, int workId, String title) {
        // Both ids are sent as strings, and the other two arguments are empty strings. The handler
        // gets the picker context twice, along with the title and both ids.
        TelecastRoomApi.operateVideoGroup(String.valueOf(workId), String.valueOf(planId), "", "", new TelecastAddResponseHandler(this, pickerContext, pickerContext, title, planId, workId));
    }

    public void fetchGroupVideos(Context pickerContext, long id, int playlistId, String title, String syncMD5) {
        LoginGetInfoModel loginGetInfoModel = ((BscyApplication) pickerContext.getApplicationContext()).getLoginInfo();
        // If no login info is held, the method returns without showing the wait dialog or making a
        // request.
        if (loginGetInfoModel != null) {
            int userId = loginGetInfoModel.userinfo.userid;
            WaitProgressDialog progressDialog = DialogUtils.showWaitDialog(pickerContext);
            // The group id and user id are sent as strings with fixed values for the remaining two
            // arguments. The progress dialog goes to EpisodeInfoResponseHandler along with the
            // playlist id, title and sync MD5.
            new ServerApi().getVideoListByGroupId(String.valueOf(id), String.valueOf(userId), "800", "1", new EpisodeInfoResponseHandler(this, pickerContext, progressDialog, pickerContext, playlistId, userId, title, syncMD5));
        }
    }


    public void loadWorks(boolean type) {
        // type false means a fresh load, so paging restarts at page 1; true keeps the current
        // pageIndex so the next page is appended.
        if (!type) {
            pageIndex = 1;
        }
        ServerApi serverApi = new ServerApi();
        ((BscyApplication) getApplicationContext()).getLoginInfo();
        // Asks for 10 works per page. The flag is passed on so the handler knows whether to
        // replace the list or add to it.
        serverApi.getUserAllWorkInfo(userIdExtra, selectedUserId, extraValue, 10, pageIndex, new HistoryWorksResponseHandler(this, this, type));
    }

    @Override
    public void onBackPressed() {

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a_history_works_layout);

        initWorkList();
        initViews();
        loadWorks(false);
        setInterceptTouch(true);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
