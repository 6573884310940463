/*
 * onCreate runs initData first, then ButterKnife.bind, then initViews, then afterInitViews. So
 * only initViews and afterInitViews can use bound views.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;

import butterknife.ButterKnife;

public abstract class BaseActivityV2 extends BaseActivity {

    public abstract void afterInitViews();

    public abstract void initViews();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // runs before the views are bound
        initData();

        ButterKnife.bind(this);

        initViews();

        afterInitViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


}
