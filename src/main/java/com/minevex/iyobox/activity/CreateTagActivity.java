/*
 * Shows the form for creating a tag. It loads the saved login model, when one exists, into
 * loginInfo2 and hands this activity to a text watcher on the tag input and to the cancel and
 * confirm click listeners.
 */
package com.minevex.iyobox.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.JsonUtil;

public class CreateTagActivity extends BaseActivity {
    LoginGetInfoModel loginInfo2;

    RelativeLayout cancelLayout;
    RelativeLayout confirmLayout;
    EditText tagInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_tag);

        SharedPreferences sp = getSharedPreferences("config", MODE_PRIVATE);
        String NEWloginInfo2 = sp.getString("NEWLoginUserInfo", "wuxiao");
        setInterceptTouch(true);
        // The default "wuxiao" marks a missing entry, in which case loginInfo2 stays null.
        if (!NEWloginInfo2.equals("wuxiao")) {
            loginInfo2 = JsonUtil.fromJson(NEWloginInfo2,
                    LoginGetInfoModel.class);
        }

        tagInput = (EditText) findViewById(R.id.create_tag_edittext);
        tagInput.addTextChangedListener(new TagLengthWatcher(CreateTagActivity.this));

        cancelLayout = (RelativeLayout) findViewById(R.id.create_tag_cancel);
        cancelLayout.setOnClickListener(new OpenTagClickListener(CreateTagActivity.this));

        confirmLayout = (RelativeLayout) findViewById(R.id.create_tag_confirm);
        confirmLayout.setOnClickListener(new CreateTagClickListener(CreateTagActivity.this));
    }
}
