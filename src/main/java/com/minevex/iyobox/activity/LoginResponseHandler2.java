/*
 * Handles the login server's reply for both account logins and third-party logins. On errorid 1 it
 * branches on userinfo.isfinish. The value "F" saves the raw reply and sends the user to
 * registration, adding third-party profile extras when isThirdLogin is set. Any other value stores
 * the login model in the application and preferences, saves the third-party state and moves on to
 * HookUpWithActivity. Known error ids map to fixed toasts, and the progress dialog is closed at
 * the end unless the activityRef check returns early.
 */
package com.minevex.iyobox.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class LoginResponseHandler2 extends ActivityResponseHandler<Activity>
        {
            final LoginActivity activity;
            /**
             * Id given to the application's setOpId; the third-party extras instead read the
             * activity's own userId field.
             */
            final String userId;
            /**
             * True for a third-party platform login; it chooses which extras and preference keys
             * are written.
             */
            final boolean isThirdLogin;

            LoginResponseHandler2(LoginActivity activity, Activity context, String userId, boolean isThirdLogin) {
                super(context);
                this.activity = activity;
                this.userId = userId;
                this.isThirdLogin = isThirdLogin;
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] response) {
                String responseString = new String(response);

                // This one editor writes the login-info strings, while the third-party keys below
                // each open a fresh editor. Every apply() writes asynchronously.
                SharedPreferences.Editor sql = activity.preferences.edit();
                LoginGetInfoModel modelLogin = JsonUtil.fromJson(responseString, LoginGetInfoModel.class);
                // A null parse, meaning an unreadable body, skips every toast and only closes the
                // progress dialog below.
                if (modelLogin != null) {
                    if (modelLogin.errorid == 1) {
                        // This early return also skips the dismissDialog call at the end of
                        // onSuccess.
                        if (activity.activityRef == null) return;
                        Log.i("USERIDQQ", "UserID:" + userId);
                        // userinfo and isfinish are dereferenced directly here, so the reply must
                        // contain both.
                        if (modelLogin.userinfo.isfinish.equals("F")) {
                            ((BscyApplication) activity.getApplicationContext()).setOpId(userId);
                            // The reply string is stored as received, whereas the finished branch
                            // re-serialises the model with toJson2.
                            sql.putString("unFinishRegistUserInfo", responseString.toString()).apply();
                            if (isThirdLogin) {
                                Intent intentNew = new Intent();
                                intentNew.setClass(activity, NewUserRegistActivity.class);
                                // All extras are strings, including "true" for isThirdLogin.
                                intentNew.putExtra("isThirdLogin", "true");
                                intentNew.putExtra("ThirdType", activity.platformName);
                                intentNew.putExtra("ThirdName", activity.userName);
                                intentNew.putExtra("ThirdUID", activity.userId);
                                intentNew.putExtra("ThirdPhoto", activity.userIcon);
                                intentNew.putExtra("ThirdSex", activity.userGender);
                                activity.startActivity(intentNew);
                            }else {
                                ActivityNavigator.startActivity(activity, NewUserRegistActivity.class);
                            }
                            // The toast asks the user to continue an unfinished registration, and
                            // the login screen is not finished on this path.
                            ToastUtils.showToastText(activity,"您有未完成的注册信息，请继续注册");
                        }else {
                            ((BscyApplication) activity.getApplicationContext()).setOpId(userId);
                            ((BscyApplication) activity.getApplicationContext()).setLoginInfo(modelLogin); // 将登陆用于信息保存在公共变量里
                            // Saved under "NEWLoginUserInfo", a key separate from
                            // "unFinishRegistUserInfo"; nothing here removes the older entry.
                            sql.putString("NEWLoginUserInfo", JsonUtil.toJson2(modelLogin)).apply();
                            if (isThirdLogin) {
                                // A third-party login saves the platform fields together with
                                // isThird "T". An account login writes only isThird "F" and leaves
                                // any earlier third-party keys in place.
                                activity.preferences.edit().putString("ThirdType", activity.platformName).apply();
                                activity.preferences.edit().putString("ThirdName", activity.userName).apply();
                                activity.preferences.edit().putString("ThirdUID", activity.userId).apply();
                                activity.preferences.edit().putString("isThird", "T").apply();
                            }else{
                                activity.preferences.edit().putString("isThird", "F").apply();
                            }
                            ActivityNavigator.startActivity(activity, HookUpWithActivity.class); // 跳转至关联第三方界面
                            // Finishing removes the login screen from the back stack, so pressing
                            // back on the next screen does not return here.
                            activity.finish();
                        }
                    } else if (modelLogin.errorid == 2) {
                        ToastUtils.showToastText(activity, "用户不存在");
                    } else if (modelLogin.errorid == 512) {
                        ToastUtils.showToastText(activity, "数据异常");
                    } else if (modelLogin.errorid == 513) {
                        ToastUtils.showToastText(activity, "超时");
                    } else if (modelLogin.errorid == 514) {
                        ToastUtils.showToastText(activity, "数据异常");
                    } else {
                        // Ids 512 and 514 above share one message. An unlisted id is appended to
                        // the error_code text, so errorid 7 shows that text followed by "7".
                        ToastUtils.showToastText(activity, activity.getResources().getString(R.string.error_code) + modelLogin.errorid);
                    }
                }
                DialogUtils.dismissDialog(activity.progressDialog);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable throwable) {
                // A network or HTTP failure shows server_error and closes the progress dialog
                // without writing any preferences.
                ToastUtils.showToast(activity, R.string.server_error);
                DialogUtils.dismissDialog(activity.progressDialog);
            }
        }
