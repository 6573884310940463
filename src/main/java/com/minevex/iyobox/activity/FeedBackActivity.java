/*
 * Collects user feedback and sends it. The submit button reaches addToStack through clicksure.
 * addToStack checks the message and turns the contact into an empty string when it is blank or
 * equals its placeholder. It then passes the user id, message and contact to FeedbackUtils with a
 * FeedBackResponseHandler.
 */
package com.minevex.iyobox.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.FeedbackUtils;
import com.minevex.iyobox.util.ToastUtils;

public class FeedBackActivity extends BaseActivity {
    /**
     * Text equal to this placeholder counts as empty when the message is checked.
     */
    private static final String DEFAULT_FEEDBACK = "请输入你的问题或建议，你的每一个反馈都将提交到出品LIVE的产品经理那里，感谢你帮助我们走得更好";

    @Bind(R.id.titlebar_text)
    TextView titlebar_text;
    @Bind(R.id.et_first_message)
    EditText et_first_message;
    @Bind(R.id.et_contact)
    EditText et_contact;
    @Bind(R.id.rl_return)
    RelativeLayout btn_return;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // bind must come before setText, since titlebar_text is null until then.
        ButterKnife.bind(this);
        titlebar_text.setText("意见反馈");
    }

    /**
     * 提交意见反馈
     */
    public void addToStack() {
        String feedbackContent = et_first_message.getText().toString();

        // Blank or placeholder text fails first, then anything under 10 characters, so a
        // 9-character message is rejected and exactly 10 is sent.
        if (TextUtils.isEmpty(feedbackContent) || DEFAULT_FEEDBACK.equals(feedbackContent)) {
            ToastUtils.showToast(FeedBackActivity.this, "内容不能为空！亲~请再次输入");
            return;
        } else if (feedbackContent.length() < 10) {
            ToastUtils.showToast(FeedBackActivity.this, "输入反馈的字数应超过10个！亲~请再次输入");
            return;
        }

        String contact = et_contact.getText().toString();
        contact = TextUtils.isEmpty(contact) || "你的QQ、微信、邮箱或者电话".equals(contact) ? "" : contact;
        // The user id comes from the inherited loginInfo, which must be set by the time the button
        // is pressed.
        FeedbackUtils.sendFeedback(String.valueOf(loginInfo.userinfo.userid), feedbackContent,
                contact, new FeedBackResponseHandler(FeedBackActivity.this));
    }

    @OnClick(R.id.rl_return)
    public void buck() {
        finish();
    }

    /*
     * 点击按钮
     */
    @OnClick(R.id.btn_feed_back)
    public void clicksure() {
        addToStack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
