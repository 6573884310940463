/*
 * Shows the host's fans ranking: onCreateView inflates the fans-rank layout and binds ButterKnife
 * to it. Nothing else is set up.
 */
package com.minevex.iyobox.fragment.showplayroom;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class HosterShowRoomFansRankFragment extends Fragment {

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view is kept in a field and returned; it is inflated on every onCreateView
        // call.
        rootView = inflater.inflate(R.layout.fragment_showroom_fans_rank, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

}
