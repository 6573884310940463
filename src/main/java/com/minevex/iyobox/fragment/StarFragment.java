/*
 * Shows a paged list of "star" items from HomePageApi, with pull-to-refresh and a back-to-top
 * button. onCreate sets the context, the user id from loginInfo and an empty items list.
 * onCreateView inflates the layout, builds the adapter over items and starts the first load. The
 * refresh and scroll-top listeners and StarResponseHandler each get this fragment, and the handler
 * also gets the reset flag.
 */
package com.minevex.iyobox.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ListView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.TelecastRoomHomePageAdapter;
import com.minevex.iyobox.httpserver.HomePageApi;
import com.minevex.iyobox.model.StarUser;
import com.minevex.iyobox.model.homepager.TelecastRoomHomePageForConcentrationByTypeModel.TypeinfolistEntity;
import com.minevex.iyobox.view.bscyFragment;
import com.orangegangsters.github.swipyrefreshlayout.library.SwipyRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 人气
 *
 */
public class StarFragment extends bscyFragment {

    private View rootView;
    private ImageButton backToTopButton;
    SwipyRefreshLayout swipeRefreshLayout;
    ListView listView;
    Context activity;
    private String userId;
    TelecastRoomHomePageAdapter adapter;
    List<StarUser> users = new ArrayList<StarUser>();
    ArrayList<TypeinfolistEntity> items;

    /**
     * Page number sent with each request, starting at 1; every request asks for 10 items.
     */
    int page = 1;

    private void initData() {
        activity = getActivity();
        // loginInfo must be non-null here; both branches give the same userId.
        if (TextUtils.isEmpty(loginInfo.userinfo.userid + "") == false) {
            userId = String.valueOf(loginInfo.userinfo.userid);
        } else {
            userId = String.valueOf(loginInfo.userinfo.userid);
        }

        // Must exist before initViews, because the adapter is built around this same list
        // instance.
        items = new ArrayList<TypeinfolistEntity>();
    }

    public void initViews() {
        listView = (ListView) rootView.findViewById(R.id.lv_users);
        swipeRefreshLayout = (SwipyRefreshLayout) rootView.findViewById(R.id.swipe_layout);
        // Takes the items list built in initData, so onCreate must run before onCreateView.
        adapter = new TelecastRoomHomePageAdapter(items, activity, userId, loginInfo);
        listView.setAdapter(adapter);
        swipeRefreshLayout.setColorScheme(2131558698, 2131558429, 2131558428, 2131558423);
        backToTopButton = (ImageButton) rootView.findViewById(R.id.btn_back_to_top);
        swipeRefreshLayout.setOnRefreshListener(new StarRefreshListener(this));
        backToTopButton.setOnClickListener(new StarScrollTopListener(this));
    }

    public void loadData(final boolean reset) {
        // A false reset sets page back to 1, while true keeps the current page. Example: with page
        // 4, reset true requests page 4 and reset false requests page 1.
        if (!reset) {
            page = 1;
        }
        HomePageApi.getConcentrationPageByType(userId, page, 10, "star", new StarResponseHandler(this, this, reset));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(2130903246, container, false);
        initViews();
        // The first load passes false, so it always starts from page 1.
        loadData(false);
        return rootView;
    }

}
