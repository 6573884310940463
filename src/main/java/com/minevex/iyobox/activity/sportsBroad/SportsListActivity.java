/*
 * Shows a paged list of competitions for the logged-in user above a grid of video types passed in
 * through the intent. onCreate binds the views and calls initView, which builds the list adapter
 * over the shared competitionInfos list. onResume then loads page 1, and each swipe refresh loads
 * the next page and appends it. Responses arrive through ApiResponseHandler callbacks, which
 * refill competitionInfos and notify the adapter, while page tracks the last page requested.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.VideoTypeAdapter;
import com.minevex.iyobox.adapter.sportsBroad.SportsCompetitionAdapter;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.controller.ScrollListView;
import com.minevex.iyobox.httpserver.ApiResponseHandler;
import com.minevex.iyobox.httpserver.api.CompetitionStateApi;
import com.minevex.iyobox.model.lusliceandhookupwith.VideoGroupTypeList;
import com.minevex.iyobox.model.sportsBroadModel.SportsLiveListModel;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;

import java.util.ArrayList;
import java.util.List;

public class SportsListActivity extends BaseActivity {
    @Bind(R.id.iv_titlebar_return)
    RelativeLayout mRlayoutReturn;
    @Bind(R.id.tv_titlebar_text)
    TextView mTvTitleBarText;
    @Bind(R.id.listview_basketball_game)
    ScrollListView mListBasketballGame;
    @Bind(R.id.gridview_basketball_game)
    ScrollGridView mGridViewBasketBallGame;
    @Bind(R.id.swipe_layout)
    SwipyRefreshLayout mSflayoutRefresh;
    Context context = this;
    SportsLiveListModel liveListModel;
    List<SportsLiveListModel.CompetitioninfoBean> competitionInfos;
    SportsCompetitionAdapter listAdapter;
    private List<VideoGroupTypeList> videoGroupTypes;
    /**
     * page is the last page requested and pageSize the count per request; loadData resets or
     * advances both at the start of every call.
     */
    private int page = 0;
    private int pageSize = 0;

    @OnClick(R.id.iv_titlebar_return)
    void returnLastActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_list);

        ButterKnife.bind(this);

        // SportsLiveActivity shows this same title in its schedule mode.
        mTvTitleBarText.setText("赛程");
        initView();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void initView() {

        // The adapter holds this list, so later loads must change it in place and call
        // notifyDataSetChanged rather than assign a new list.
        competitionInfos = new ArrayList<>();
        // loginUser is inherited from BaseActivity, and its user info must be present before this
        // screen builds its adapter.
        listAdapter = new SportsCompetitionAdapter(context, loginUser.userinfo.userid, competitionInfos);
        mListBasketballGame.setAdapter(listAdapter);
        mListBasketballGame.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            }
        });
        mSflayoutRefresh.setColorScheme(R.color.btn_no, R.color.btn_yes, R.color.surface_color, R.color.cantet_color);
        mSflayoutRefresh.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(SwipyRefreshLayoutDirection direction) {
                loadData(true);
            }
        });
        // The grid content comes from the serializable extra "alltype", cast unchecked to a list
        // of VideoGroupTypeList.
        videoGroupTypes = (List<VideoGroupTypeList>) getIntent().getSerializableExtra("alltype");
        VideoTypeAdapter videoTypeAdapter = new VideoTypeAdapter(videoGroupTypes, context);
        mGridViewBasketBallGame.setAdapter(videoTypeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the list restarts from page 1 each time.
        loadData(false);
    }

    /**
     * A false argument resets to page 1 and replaces the list, while true advances one page and
     * appends. For example, after onResume page is 1, and two refreshes then request pages 2 and 3
     * with 10 items each.
     */
    final void loadData(final boolean isRefresh) {
        if (!isRefresh) {
            pageSize = 10;
            page = 1;
        } else {
            pageSize = 10;
            page++;
        }
        // Captured so onFail can tell whether page still holds this request's number. If a later
        // onResume has reset page to 1, or another refresh has advanced it, the rollback leaves
        // page alone.
        final int requestedPage = page;
        CompetitionStateApi.getCompetitionList(loginUser.userinfo.userid, page, pageSize, new ApiResponseHandler(this) {
            @Override
            public void onSuccess(Object object) {
                liveListModel = (SportsLiveListModel) object;
                // a first-page load replaces the list, a refresh appends the next page
                if (!isRefresh) {
                    competitionInfos.clear();
                }
                competitionInfos.addAll(liveListModel.getCompetitioninfo());
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFail(int returnCode) {
                // the next page was not loaded, so step back to the last loaded one
                if (isRefresh && page == requestedPage) {
                    page--;
                }
            }
        });
        // The spinner is stopped as soon as the request is sent, not when the response arrives.
        mSflayoutRefresh.setRefreshing(false);
    }
}
