/*
 * Displays a gift-level screen: onCreateView inflates the layout, keeps the inflater, binds and
 * then looks up the two role containers, and requests the user's asset page with a
 * GiftRoleResponseHandler that receives the reply.
 */
package com.minevex.iyobox.fragment.myfund;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.view.bscyFragment;

/**
 * 礼物等级
 */

public class GiftRoleFragment extends bscyFragment {

    @Bind(R.id.signRole)
    LinearLayout signRole;
    @Bind(R.id.tranRole)
    LinearLayout tranRole;
    NewMyFundModel model;
    Context context;
    private View rootView;
    LayoutInflater inflater;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity(); //初始化上下文
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.gift_role, container, false);
        // Kept in a field so the inflater stays reachable after onCreateView returns.
        this.inflater = inflater;
        ButterKnife.bind(this, rootView);
        findRoleViews(); //查找视图
        loadGiftRole(); //调用送礼等级接口
        return rootView;
    }

    /**
     * Reads from rootView, so it works only after the layout is inflated; it assigns the same ids
     * that ButterKnife bound just before.
     */
    public void findRoleViews(){
        signRole = (LinearLayout) rootView.findViewById(R.id.signRole);
        tranRole = (LinearLayout) rootView.findViewById(R.id.tranRole);
    }

    public void loadGiftRole(){
        // The user id comes from the shared userinfo and is turned into a string for the API call.
        new ServerApi().getHomePageForMyAssets(String.valueOf(AppGlobal.userinfo.userid), new GiftRoleResponseHandler(this, this));
    }
}
