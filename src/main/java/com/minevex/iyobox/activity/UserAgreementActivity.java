/*
 * Shows the user agreement layout, with a title taken from string resources. The title bar's back
 * button closes the screen.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;

public class UserAgreementActivity extends BaseActivity {

    @Bind(R.id.tv_title)
    TextView mTitlebarText;

    private void initTitle() {
        mTitlebarText.setText(getResources().getText(R.string.iyobox_user_agreement));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iyobox_agreement);
        // Binding must come before initTitle, which reads the mTitlebarText field that this call
        // sets.
        ButterKnife.bind(this);
        initTitle();
    }

    /**
     * Attached by the generated binder through a debouncing click listener.
     */
    @OnClick(R.id.titlebar_back) public void backToLast(View view) {
        finish();
    }
    @Override protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
