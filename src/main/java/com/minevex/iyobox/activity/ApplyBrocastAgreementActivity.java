/*
 * Agreement screen. It reads the RequestNum extra in onCreate and, when the agree button is
 * clicked, passes that value on unchanged to ApplyBrocastActivty. The return button closes this
 * screen.
 */
package com.minevex.iyobox.activity;

import android.content.Intent;
import android.os.Bundle;

import com.minevex.iyobox.R;

import butterknife.ButterKnife;
import butterknife.OnClick;

public class ApplyBrocastAgreementActivity extends BaseActivity {
    private int requestNum;

    @OnClick(R.id.agreement_click_return) void onClickReturn() {
        this.finish();
    }

    @OnClick(R.id.agreement_apply) void onClickAgree() {
        Intent intent = new Intent(this,ApplyBrocastActivty.class);
        // Uses the same "RequestNum" key that ApplyBrocastActivty.readRequestNum reads. This
        // screen is not finished, so it stays open beneath the form.
        intent.putExtra("RequestNum",requestNum);
        startActivity(intent);
    }

    @OnClick(R.id.agreement_not_apply) void onClickDisagree() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_brocast_agreement_a);
        ButterKnife.bind(this);
        requestNum = getIntent().getIntExtra("RequestNum",0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
