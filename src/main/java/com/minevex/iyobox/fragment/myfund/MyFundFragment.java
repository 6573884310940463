/*
 * Shows the user's own fund page: onCreateView inflates and binds the layout, sets which income
 * rows appear according to the user's role, hooks the gift grid's item click and requests the
 * asset page through MyFundResponseHandler. Each time the page becomes visible to the user, it
 * also requests user info through UserInfoResponseHandler. handler, a MyFundHandler built with
 * this fragment, is created together with the instance.
 */
package com.minevex.iyobox.fragment.myfund;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.PurchaseApi;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.view.bscyFragment;

import java.util.List;

/**
 * 我的蜂蜜
 */

public class MyFundFragment extends bscyFragment {

    @Bind(R.id.gridMyfund)
    GridView gridMyfund;
    @Bind(R.id.incoming)
    RelativeLayout mIncome;
    @Bind(R.id.door_bg)
    ImageView mDoorBg;
    @Bind(R.id.door_linear)
    LinearLayout mLinearBg;
    @Bind(R.id.door_incoming)
    TextView mDoorIncome;
    @Bind(R.id.lead_salary)
    RelativeLayout leadSalary;
    @Bind(R.id.chupin_bean)
    RelativeLayout chupinBean;
    @Bind(R.id.salary_desc)
    TextView mSalaryDesc;
    @Bind(R.id.iv_salary)
    ImageView ivSalary;
    @Bind(R.id.salary_num)
    TextView mSalaryNum;
    @Bind(R.id.iv_chupinbean)
    ImageView ivChupinBean;
    @Bind(R.id.chupinbean_num)
    TextView mChupinBeanNum;
    @Bind(R.id.account_divider)
    ImageView mAccountDevide;
    private View rootView;
    NewMyFundModel model;
    List<NewMyFundModel.Owngift> ownGifts;
    com.minevex.iyobox.adapter.fund.OwnGiftAdapter adapter;
    Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.my_fund, container, false);
        ButterKnife.bind(this, rootView);
        // Runs after ButterKnife.bind because it touches bound views; the role is read only here,
        // so a later role change shows only after this is called again.
        updateIncomeVisibility(); //更新领导工资等显示
        loadMyFund();
        return rootView;
    }

    /**
     * 更新领导工资
     */
    public void updateIncomeVisibility(){
        //R0P、R0S 两种角色才显示
        if(!TextUtils.isEmpty(AppGlobal.userinfo.role) && (AppGlobal.userinfo.role.equals("R0P") || AppGlobal.userinfo.role.equals("R0S"))){
            // In both branches leadSalary and the divider end up visible; the role decides only
            // whether mIncome shows, whether mLinearBg is hidden and whether ivSalary gets the
            // default image.
            mIncome.setVisibility(View.VISIBLE);
            leadSalary.setVisibility(View.VISIBLE);
            mAccountDevide.setVisibility(View.VISIBLE);
        } else {
            // A null or empty role lands here, since TextUtils.isEmpty is true for both; mLinearBg
            // is hidden only in this branch, while the other branch leaves it as the layout set
            // it.
            mIncome.setVisibility(View.GONE);
            mLinearBg.setVisibility(View.GONE);
            leadSalary.setVisibility(View.VISIBLE);
            ivSalary.setBackgroundResource(R.drawable.default_headimg);
            mAccountDevide.setVisibility(View.VISIBLE);
        }
        // Attached whatever the role, after the visibility changes.
        gridMyfund.setOnItemClickListener(
                new GiftItemClickListener(this)
        );
    }

    /**
     * 调用我的蜂蜜接口
     */
    public void loadMyFund(){
        new ServerApi().getHomePageForMyAssets(String.valueOf(AppGlobal.userinfo.userid)
                , new MyFundResponseHandler(this, this));
    }

    /**
     * Created with the instance, so it exists before any request is sent.
     */
    public Handler handler = new MyFundHandler(this);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && AppGlobal != null){ // the pager sets the hint before onCreate
            // Runs every time the fragment turns visible, so user info is fetched again on each
            // return to this page, not just once.
            new PurchaseApi().getUserInfo(String.valueOf(AppGlobal.userinfo.userid), new UserInfoResponseHandler(this, this));
        }
    }
}
