/*
 * Application form screen. ButterKnife fills the annotated views, the count passed in the
 * RequestNum extra appears in the description text, and the submit button goes to
 * ApplyBrocastClickListener. onCreate has to bind before it calls readRequestNum and initViews,
 * because initViews uses the bound fields and requestNum.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;

import butterknife.Bind;
import butterknife.ButterKnife;

public class ApplyBrocastActivty extends BaseActivity {
    @Bind(R.id.apply_description_text)
    TextView mApplyDesc;
    @Bind(R.id.name_content)
    EditText mApplyerName;
    @Bind(R.id.address_content)
    EditText mApplyerDesc;
    @Bind(R.id.phone_content)
    EditText mApplyerPhone;
    @Bind(R.id.submit_apply)
    Button mSubmitApply;
    @Bind(R.id.accountsafety_back)
    RelativeLayout accountsafety_back;
    String userId;
    int requestNum;
    String applicantName,applicantDesc,applicantPhone;
    private void readRequestNum() {
        // If the extra is missing the count is 0, so the description then shows 0.
        requestNum = getIntent().getIntExtra("RequestNum",0);
    }
    private void initViews() {
        accountsafety_back.setOnClickListener(new FinishClickListener(this));
        // Uses loginInfo, which BaseActivity.onCreate set before this method runs.
        userId = String.valueOf(loginInfo.userinfo.userid);
        mApplyDesc.setText("已有"+requestNum+"主播认证成功");
        mSubmitApply.setOnClickListener(new ApplyBrocastClickListener(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_brocast_a);
        ButterKnife.bind(this);
        // Has to run before initViews, which writes requestNum into mApplyDesc.
        readRequestNum();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
