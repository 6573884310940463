/*
 * Shows basketball competitions in two modes on one screen, chosen by isLivePage. The live page
 * shows the first three entries and a look-more entry, while schedule mode pages through ten at a
 * time. lookMoreBasketBallGame switches to schedule mode, and the return button or back key
 * switches back, or closes the screen from the live page. Each switch goes through updateLayout,
 * which resets paging, reloads and sets the title. loadData reads isLivePage and page, sends the
 * request, and its callbacks fill the competitionInfos list that the adapter shows.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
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

public class SportsLiveActivity extends BaseActivity {
    @Bind(R.id.iv_titlebar_return)
    RelativeLayout mRlayoutReturn;
    @Bind(R.id.textview_basket_ball_look_more)
    LinearLayout mLayoutBasketballLookmore;
    @Bind(R.id.tv_titlebar_text)
    TextView mTvTitleBarText;
    @Bind(R.id.listview_basketball_game)
    ScrollListView mListBasketballGame;
    @Bind(R.id.gridview_basketball_game)
    ScrollGridView mGridViewBasketBallGame;
    @Bind(R.id.layout_basket_ball)
    LinearLayout mLayoutBasketballLivePage;
    @Bind(R.id.swipe_layout)
    SwipyRefreshLayout mSflayoutRefresh;
    Context context = this;
    /**
     * True for the live page and false for schedule mode; loadData, onResume and both back paths
     * branch on it.
     */
    boolean isLivePage = true;
    SportsLiveListModel liveListModel;
    List<SportsLiveListModel.CompetitioninfoBean> competitionInfos;
    SportsCompetitionAdapter listAdapter;
    /**
     * page is the last page requested, and schedule mode sets it to 0 before loadData so that the
     * first increment asks for page 1.
     */
    int page = 0;
    private List<VideoGroupTypeList> videoGroupTypes;
    private int pageSize = 0;

    @OnClick(R.id.textview_basket_ball_look_more)
    void lookMoreBasketBallGame() {
        isLivePage = false;
        updateLayout();
    }

    @OnClick(R.id.iv_titlebar_return)
    void returnLastActivity() {
        if (isLivePage) {
            finish();
        } else {
            isLivePage = !isLivePage;
            updateLayout();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout as SportsListActivity, which must also hold the look-more and
        // live-page views that this activity's binder requires.
        setContentView(R.layout.activity_sports_list);

        ButterKnife.bind(this);

        mTvTitleBarText.setText("篮球直播");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void initView() {

        competitionInfos = new ArrayList<>();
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
                // On the live page this reloads the first three items, and in schedule mode it
                // appends the next page of ten.
                loadData(!isLivePage);
            }
        });
        videoGroupTypes = (List<VideoGroupTypeList>) getIntent().getSerializableExtra("alltype");
        VideoTypeAdapter videoTypeAdapter = new VideoTypeAdapter(videoGroupTypes, context);
        mGridViewBasketBallGame.setAdapter(videoTypeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to schedule mode restarts from page 1 with an emptied list instead of keeping
        // the earlier pages.
        if (isLivePage) {
            loadData(false);
        } else {
            if (competitionInfos != null)
                competitionInfos.clear();
            page = 0;
            loadData(true);
        }

    }

    final void loadData(final boolean isRefresh) {
        // Schedule mode always advances a page of ten, even when called with false; only the live
        // page with false asks for page 1 with three items. Trace: updateLayout into schedule mode
        // sets page to 0, so this requests page 1, and a swipe then requests page 2.
        if (isRefresh || !isLivePage) {
            pageSize = 10;
            page++;
        } else {
            pageSize = 3;
            page = 1;
        }
        CompetitionStateApi.getCompetitionList(loginUser.userinfo.userid, page, pageSize, new ApiResponseHandler(this) {
            @Override
            public void onSuccess(final Object object) {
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
                if (isRefresh) {
                    // For example, a failed page 3 request leaves page at 2, so the next swipe
                    // asks for page 3 again.
                    page--;
                }
            }

        });
        // The spinner is stopped right after the request is sent, without waiting for either
        // callback.
        mSflayoutRefresh.setRefreshing(false);

    }

    /**
     * Callers set isLivePage first, and this method then reloads for that mode and sets the title
     * and look-more visibility to match.
     */
    private void updateLayout() {
        if (isLivePage) {
            loadData(false);
            mTvTitleBarText.setText("篮球直播");
            mLayoutBasketballLookmore.setVisibility(View.VISIBLE);
        } else {
            if (competitionInfos != null)
                competitionInfos.clear();
            page = 0;
            loadData(true);
            mTvTitleBarText.setText("赛程");
            mLayoutBasketballLookmore.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // Only the first back press is handled here, in the same way as returnLastActivity;
        // repeats of a held back key and all other keys go to the default handling.
        if (keyCode == event.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (isLivePage) {
                finish();
            } else {
                isLivePage = true;
                updateLayout();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

}
