/*
 * Shows the about screen with the current version from AppConfig.versionName and hands clicks on
 * the check-update row to AboutFinishClickListener. Touch interception is switched on only after
 * setContentView and initViews, so BaseActivity drops quick repeat taps from then on.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.AppConfig;

public class AboutActivity extends BaseActivity {
    RelativeLayout checkUpdateLayout;
    private TextView versionText;

    public void initViews() {
        checkUpdateLayout = (RelativeLayout)findViewById(R.id.checkUpdateLayout);
        versionText = (TextView)findViewById(R.id.about_text);
        versionText.setText("当前版本：V"+AppConfig.versionName);

        checkUpdateLayout.setOnClickListener(new AboutFinishClickListener(this));
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initViews();
        setInterceptTouch(true);
    }
    @Override
    public void onBackPressed(){
        finish();
    }
}
