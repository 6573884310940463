/*
 * Shows a paged list of video history records for a key passed in the fragment arguments.
 * newInstance stores the key, and onCreate creates an empty record list on page 1. onCreateView
 * then binds the views, reads the key, hands the list to the adapter and requests the first page
 * with the refresh spinner showing. Requests go through ShowRecordApi with a page size of 10.
 * VideoHistoryResponseHandler answers them and receives each call's onFresh flag.
 */
package com.minevex.iyobox.fragment.starHistory;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.starHistory.VideoHistoryRecordAdapter;
import com.minevex.iyobox.httpserver.ShowRecordApi;
import com.minevex.iyobox.model.starHistory.ShowRoomRecordFirstShowListModel;
import com.minevex.iyobox.util.SwipdRefreshLayout;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;

public class VideoHistoryRecordFragment extends bscyFragment {

    View rootView;
    @Bind(R.id.recordListView)
    ListView mListView;

    @Bind(R.id.swiperefresh)
    SwipdRefreshLayout mSwipyRefreshLayout;

    @Bind(R.id.include_back)
    View mIncludeBack;


    ArrayList<ShowRoomRecordFirstShowListModel.SroomRecordListEntity> records;
    VideoHistoryRecordAdapter recordAdapter;
    private final int pageSize = 10;
    int pageNumber = 1;
    String userKey;

    /**
     * onCreateView reads the key with getArguments() and no null check, so the fragment depends on
     * the arguments set here.
     */
    public static final
    bscyFragment newInstance(String key) {
        bscyFragment fragment = new VideoHistoryRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key", key);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The record list must exist before onCreateView, where initList gives it to the adapter.
        resetPaging();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_video_history, null);
        ButterKnife.bind(this, rootView);
        userKey = getArguments().getString("key");
        initList();
        // The spinner is turned on before the first request so it shows while the page loads.
        mSwipyRefreshLayout.setRefreshing(true);
        loadRecords(false);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ButterKnife.unbind(this);
    }

    private void resetPaging() {
        pageNumber = 1;
        records = new ArrayList<ShowRoomRecordFirstShowListModel.SroomRecordListEntity>();


    }


    /**
     * With onFresh false the page number is reset, so a pageNumber of 3 still requests page 1 with
     * 10 rows. With onFresh true the current pageNumber is sent unchanged.
     */
    void loadRecords(boolean onFresh) {
        if (!onFresh) {
            pageNumber = 1;
        }
        ShowRecordApi.getFirstShowList(String.valueOf(AppGlobal.userinfo.userid), userKey,
                String.valueOf(pageSize),
                String.valueOf(pageNumber),
                new VideoHistoryResponseHandler(this, this, onFresh)

        );
    }

    private void initList() {
        recordAdapter = new VideoHistoryRecordAdapter(getActivity(), records);
        mListView.setAdapter(recordAdapter);
        mListView.setOnItemClickListener(new VideoHistoryItemClickListener(this));

        mSwipyRefreshLayout.setOnRefreshListener(new VideoHistoryRefreshListener(this));

    }
}
