/*
 * Shows five text labels in a four-column grid once the view is inflated and bound, with taps
 * passed to a VideoTitleListener that holds this fragment.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter.TextGridAdapter;
import com.minevex.iyobox.controller.ScrollGridView;
import com.minevex.iyobox.util.UnusedHolder;
import com.minevex.iyobox.view.bscyFragment;

import java.util.ArrayList;
import java.util.List;

public class VideoTitleFragment extends bscyFragment{

    @Bind(R.id.gv_horizontal_stalk)
    ScrollGridView mGvHorizontal;

    private TextGridAdapter titleAdapter;
    private List<String> titles;

    public void initTitleList(){
        titles=new ArrayList<>();

        for (int i = 0; i < 5; i++) {
            // String concatenation appends the digit, giving 01, 11, 21, 31 and 41.
            titles.add(i+"1" );
        }
        new UnusedHolder();
        // With four columns, the five labels fill one row and put the last on a second.
        mGvHorizontal.setNumColumns(4);
        titleAdapter = new TextGridAdapter(getActivity(), titles,
                new VideoTitleListener(this));
        mGvHorizontal.setAdapter(titleAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_horizontal_video, container, false);

        ButterKnife.bind(this, v);
        // initTitleList creates its own list, so this one is replaced at once.
        titles=new ArrayList<>();
        initTitleList();
        return v;
    }
}
