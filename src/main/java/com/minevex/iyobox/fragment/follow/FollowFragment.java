/*
 * Shows the current user's concern list as a paged ListView inside a pull-to-refresh layout with a
 * load-more footer. onCreateView binds the views, builds an empty list and adapter, installs the
 * pull and load-more listeners, then requests page 1. Each request carries a
 * FollowFragmentResponseHandler that clears the list on a fresh load, appends the page, advances
 * page and stops the spinner. onPageLoaded compares the returned count with pageSize to keep or
 * drop the footer and load-more listener. The concerns list, adapter and page counter are
 * package-private state shared with those helpers.
 */
package com.minevex.iyobox.fragment.follow;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnItemClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.adapter.follow.FollowmeAdapter;
import com.minevex.iyobox.controller.RefreshLayout;
import com.minevex.iyobox.httpserver.ConcernApi;
import com.minevex.iyobox.model.follow.ConcernPageForUserModel;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class FollowFragment extends bscyFragment {
    /**
     * Entries requested per page; a page returning fewer than 50 entries is treated as the last
     * one.
     */
    private final int pageSize = 50;

    @Bind(R.id.lv_follow)
    ListView mLvFollow;
    @Bind(R.id.swipe_refresh_msg)
    RefreshLayout mSwipeRefreshMsgs;

    /**
     * Backing list handed to the adapter; loads mutate this same instance instead of replacing it,
     * so the adapter keeps seeing the current data.
     */
    ArrayList<ConcernPageForUserModel.ConcernListEntity> concerns;
    FollowmeAdapter adapter;
    /**
     * Next page number to request; set to 1 before a fresh load and incremented by the response
     * handler after each successful page.
     */
    int page = 1;

    /**
     * Must run after initConcernList so the adapter wraps the list instance that later loads fill.
     */
    private void setupAdapter() {
        adapter = new FollowmeAdapter(getActivity(), concerns);
        mLvFollow.setAdapter(adapter);
        mSwipeRefreshMsgs.attachFooter(getActivity(), mLvFollow);
    }

    /**
     * Appends the page's entries to the shared list and notifies the adapter so the ListView
     * redraws; entries are not de-duplicated.
     */
    void addConcerns(ConcernPageForUserModel concerns) {
        this.concerns.addAll(concerns.ConcernList);
        adapter.notifyDataSetChanged();
    }

    // loadMore == false replaces the list with the first page
    void requestPage(boolean loadMore) {
        // Sends the logged-in user's id with the current page value, so callers set page before
        // calling.
        ConcernApi.getConcernPageForUser(
                String.valueOf(AppGlobal.userinfo.userid),
                page, pageSize,
                new FollowFragmentResponseHandler(this, this, loadMore)
        );
    }

    /**
     * Example with pageSize 50: a fresh load of 30 entries removes the footer and load-more
     * listener, while a fresh load of 50 re-attaches the footer and reinstalls both listeners; a
     * load-more page under 50 also removes them, and a full load-more page changes nothing.
     */
    final void onPageLoaded(boolean loadMore, int size) {
        if(!loadMore) {
            if(size < pageSize) {
                mSwipeRefreshMsgs.removeFooter();
                mSwipeRefreshMsgs.clearLoadListener();
            } else {
                mSwipeRefreshMsgs.attachFooter(getActivity(), mLvFollow);
                setListeners();
            }
        } else {
            if(loadMore && size < pageSize) {
                mSwipeRefreshMsgs.removeFooter();
                mSwipeRefreshMsgs.clearLoadListener();
            }
        }
    }

    private void setListeners() {
        mSwipeRefreshMsgs.setOnLoadListener(new FollowFragmentLoadMoreListener(this));
        mSwipeRefreshMsgs.setOnPullListener(new FollowFragmentRefreshListener(this));
    }

    final void setRefreshing(boolean refreshing) {
        mSwipeRefreshMsgs.setRefreshing(refreshing);
    }


    private void initConcernList() {
        concerns = new ArrayList<>();
    }

    @OnItemClick(R.id.lv_follow)
    void clickItem(AdapterView<?> parent, View view, int position, long id) {
        // The entry is taken from the adapter, so position indexes the data exactly as the
        // ListView shows it.
        ConcernPageForUserModel.ConcernListEntity item = (ConcernPageForUserModel.ConcernListEntity)parent.getAdapter().getItem(position);

        Intent intent = new Intent();
        intent.putExtra("TargetPUserID", String.valueOf(item.PUID));
        intent.putExtra("SelectedUserID", String.valueOf(item.UserID));
        // A non-empty isstar decides alone: "T" opens StarHomepagerActivity, anything else
        // HisHomepage. Role is consulted only when isstar is empty: "R0S", "R0V" or "R0P" open
        // StarHomepagerActivity and other roles HisHomepage; with both empty HisHomepage opens.
        if(!TextUtils.isEmpty(item.isstar))
            intent.setClass(getActivity(),
                    "T".equals(item.isstar)? StarHomepagerActivity.class : HisHomepage.class);
        else if(!TextUtils.isEmpty(item.Role)) {
            intent.setClass(getActivity(),
                    !"R0S".equals(item.Role) && !"R0V".equals(item.Role) && !"R0P".equals(item.Role)? HisHomepage.class : StarHomepagerActivity.class);
        } else {
            intent.setClass(getActivity(), HisHomepage.class);
        }
        startActivity(intent);
    }

    /**
     * Shows the spinner and reloads from page 1, replacing any existing entries.
     */
    private void startLoading() {
        mSwipeRefreshMsgs.setRefreshing(true);
        page = 1;
        requestPage(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_common_list, container, false);
        // Order matters: views must be bound before setupAdapter uses them, and the list and
        // adapter must exist before the first response arrives.
        ButterKnife.bind(this, view);
        initConcernList();
        setupAdapter();
        setListeners();
        startLoading();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound view fields when the view goes away.
        ButterKnife.unbind(this);
    }
}
