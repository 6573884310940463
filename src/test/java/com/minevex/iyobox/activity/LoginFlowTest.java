/*
 * Robolectric tests of the login screen against the stub backend, covering phone and password
 * login, its error toasts, and third-party login through ShareSDK test identities. Most helpers,
 * such as setUp, open, type, click, nextStarted, waitToast and backend, come statically from
 * A1Support. Each test drives LoginActivity, then checks either the next started intent or a toast
 * with no activity started. start resets the environment before each test and signOut ends the
 * login afterwards, so no test inherits a signed-in user.
 */
package com.minevex.iyobox.activity;

import static com.minevex.iyobox.activity.A1Support.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import cn.sharesdk.framework.ShareSDK;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.testing.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Store;

/** Phone and password login with its error answers; QQ login via the sign-in stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginFlowTest {

    @Before
    public void start() throws Exception {
        setUp();
    }

    @After
    public void signOut() {
        TestEnv.signOut();
    }

    @Test
    public void phoneLoginGoesHomeAndRemembersPhone() throws Exception {
        Store.User u = newUser(newPhone(), "secret1");
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.et_telephone, u.phone);
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        assertStarted(nextStarted(), HookUpWithActivity.class);
        // The signed-in id is turned into a string before it is compared with the store's id.
        assertEquals(u.userid, app().getLoginInfo().userinfo.userid + "");
        // A successful login saves the phone under PhoneNumber in the private config preferences;
        // the empty default makes a missing entry fail the check.
        assertEquals(u.phone, app().getSharedPreferences("config", Context.MODE_PRIVATE).getString("PhoneNumber", ""));
        // A second LoginActivity is opened to show that the saved number comes back prefilled in
        // phoneEdit.
        LoginActivity again = open(LoginActivity.class, new Intent());
        assertEquals(u.phone, again.phoneEdit.getText().toString());
    }

    @Test
    public void wrongPasswordIsAnswered() throws Exception {
        Store.User u = newUser(newPhone(), "secret1");
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.et_telephone, u.phone);
        type(login, R.id.et_password, "wrong99");
        click(login, R.id.btn_login);
        // A wrong password must give the error toast and start no activity, which a null from
        // getNextStartedActivity confirms.
        waitToast("账号或密码错误");
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void emptyPhoneIsAnswered() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.et_telephone, "");
        type(login, R.id.et_password, "secret1");
        click(login, R.id.btn_login);
        waitToast("账号不能为空");
    }

    @Test
    public void emptyPasswordIsAnswered() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        type(login, R.id.et_telephone, newPhone());
        // Only the phone is typed, so the password field stays empty.
        click(login, R.id.btn_login);
        waitToast("密码不能为空");
    }

    @Test
    public void firstQqLoginGoesToCompleteProfile() throws Exception {
        // With a QQ test identity set, the login button authorizes as this uid and name; a first
        // login for the uid leads to completing the profile rather than going home.
        ShareSDK.setTestIdentity("QQ", "qq-" + newPhone(), "QQ Tester");
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.btn_qq_login);
        Intent next = nextStarted();
        assertStarted(next, NewUserRegistActivity.class);
        // The registration screen learns from string extras that the login came from a third
        // party, and it takes the QQ name as the default nickname.
        assertEquals("true", next.getStringExtra("isThirdLogin"));
        assertEquals("QQ Tester", next.getStringExtra("ThirdName"));
        NewUserRegistActivity profile = open(NewUserRegistActivity.class, next);
        assertEquals("QQ Tester", ((android.widget.EditText) profile.findViewById(R.id.newreg_firstfragment_nickname)).getText().toString());
    }

    @Test
    public void qqProfileIsSavedWithItsPhotoAfterACancelledPick() throws Exception {
        String uid = "qq-" + newPhone();
        ShareSDK.setTestIdentity("QQ", uid, "QQTester");
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.btn_qq_login);
        Intent next = nextStarted();
        assertStarted(next, NewUserRegistActivity.class);
        NewUserRegistActivity profile = open(NewUserRegistActivity.class, next);
        type(profile, R.id.et_birthdayPlus, "1990/5/6");
        // the user opens the gallery, then backs out of it
        profile.onActivityResult(0, android.app.Activity.RESULT_CANCELED, null);
        click(profile, R.id.btn_a1_submit);
        assertStarted(nextStarted(), RecommendActivity.class);
        assertEquals("QQTester", backend.store.byThirdParty("QQ", uid).nickname);
        assertEquals("1990/5/6", backend.store.byThirdParty("QQ", uid).birthday);
    }

    @Test
    public void qqLoginWithoutSignedInUserStaysOnLogin() throws Exception {
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.btn_qq_login);
        // No test identity is set here, and the test expects the share_failed toast and no new
        // screen.
        waitToast(login.getString(R.string.share_failed));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void qqLoginTheServerRefusesStaysOnLogin() throws Exception {
        String server = com.minevex.iyobox.util.AppConfig.iyotvServerUrl;
        // The identity's uid is empty, which the test expects the server to refuse.
        ShareSDK.setTestIdentity("QQ", "", "QQ Tester");
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.btn_qq_login);
        waitToast("出现问题了，再试一次吧");
        // A refused login must leave the configured server address as it was before the attempt.
        assertEquals(server, com.minevex.iyobox.util.AppConfig.iyotvServerUrl);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void weChatLoginCreatesItsAccount() throws Exception {
        String uid = "wx-" + newPhone();
        ShareSDK.setTestIdentity(cn.sharesdk.wechat.friends.Wechat.NAME, uid, "WX Tester");
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.btn_wechat_login);
        Intent next = nextStarted();
        assertStarted(next, NewUserRegistActivity.class);
        // WeChat logins are tagged WX both in the extras and in the store, where the account
        // already exists with this uid before the profile is completed.
        assertEquals("WX", next.getStringExtra("ThirdType"));
        assertEquals(uid, backend.store.byThirdParty("WX", uid).tpUid);
    }
}
