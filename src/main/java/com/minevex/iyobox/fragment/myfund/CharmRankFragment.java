/*
 * Shows a charm ranking screen: it inflates its layout, binds views, hooks the receive-gift button
 * and asks the server for the user's asset page. The reply goes to CharmRankResponseHandler, which
 * stores model and userList on this fragment and posts message 124; CharmRankHandler then fills
 * the owner row and the ranking list. The package-private fields are the state these same-package
 * helpers read and write.
 */
package com.minevex.iyobox.fragment.myfund;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.view.bscyFragment;

/**
 * 魅力排行
 */

public class CharmRankFragment extends bscyFragment {

    @Bind(R.id.iv_own_img)
    ImageView iv_own_img;
    @Bind(R.id.fansCharmRank)
    ListView fansCharmRank;
    @Bind(R.id.tvOwnFundRank)
    TextView tvOwnFundRank;
    @Bind(R.id.btReceiverGift)
    Button btReceiverGift;
    NewMyFundModel model;
    Context context;
    private View rootView;
    com.minevex.iyobox.adapter.fund.TopUserAdapter adapter;
    NewMyFundModel.Userlist userList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.charm_rank, container, false);
        // Must run before bindListeners, since btReceiverGift stays null until it is bound here.
        ButterKnife.bind(this, rootView);
        bindListeners();
        loadCharmRank();
        return rootView;
    }

    public void bindListeners(){
        btReceiverGift.setOnClickListener(
                new ReceiveGiftClickListener(this)
        );
    }

    public void loadCharmRank(){
        new ServerApi().getHomePageForMyAssets(String.valueOf(AppGlobal.userinfo.userid), new CharmRankResponseHandler(this, this));
    }

    /**
     * Created with the fragment instance, before any lifecycle call, so it exists before a
     * response can post to it; the no-argument Handler uses the looper of the thread that
     * constructs the fragment.
     */
    Handler handler = new CharmRankHandler(this);
}
