/*
 * Checks the tag typed on the create-tag screen and, when a login is stored, sends a signed
 * request to create it; TagCreateHandler handles the reply. Empty input, or input containing a
 * space, is rejected with a toast and nothing is sent.
 */
package com.minevex.iyobox.activity;

import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.lidroid.xutils.HttpUtils;

class CreateTagClickListener implements View.OnClickListener {

  final CreateTagActivity activity;

  CreateTagClickListener(CreateTagActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    new HttpUtils();

    if (TextUtils.isEmpty(activity.tagInput.getText().toString())) {
      ToastUtils.showToastText(activity, "无法创建空标签~");
    } else if (activity.tagInput.getText().toString().contains(" ")) {
      ToastUtils.showToastText(activity, "标签中不能包含空格~");
    } else if (activity.loginInfo2 != null) {
      // Without a stored login there is no user to create the tag for, so nothing is sent.
      long time = System.currentTimeMillis();
      // The query holds the user id, a fixed status value and the tag name, e.g. user 42 and tag
      // abc give UserID=42&Status=S0A&TagName=abc.
      String source = "UserID=" + activity.loginInfo2.userinfo.userid + "&Status=S0A" + "&TagName=" + activity.tagInput.getText().toString();
      // The timestamp follows the tag name with no separator. The text signed here and the query
      // placed in the URL must stay identical.
      String sourceString = source + "" + time;
      String auth = SignUtil.sign(sourceString);
      String url = AppConfig.iyotvServerUrl + "/INSETTAG.ashx?" + source + "" + time + "&auth=" + auth;
      HttpUtil.requestWithCallback(url, new TagCreateHandler(this, activity));
    }
  }
}
