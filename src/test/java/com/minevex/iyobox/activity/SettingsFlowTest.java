/*
 * Drives the settings screen and the account screens behind it through Robolectric against the
 * stub backend, with one signed-in user whose password is secret1. Each test starts on
 * PersonalSettingActivity, taps an entry, follows the intent it starts by opening that screen, and
 * then fills in and submits its form. Results are checked in three places: the screens' own views
 * and result codes, the backend store's tables and user rows, and the app's config preferences.
 * The user is created and logged in before every test and signed out after it, so no test relies
 * on another's state.
 */
package com.minevex.iyobox.activity;

import static com.minevex.iyobox.activity.A1Support.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.view.IphoneDialog;
import com.minevex.iyobox.testing.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonObject;

import java.util.concurrent.Callable;

import stub.backend.Store;

/** Bind a phone, change the password, and the settings screen's entries. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {
    /**
     * Each constant is passed to click on the settings screen in place of an R.id value, one per
     * entry the tests tap.
     */
    private static final int SAFETY = 2131624366, AGREEMENT = 2131624374, FEEDBACK = 2131624377,
            ABOUT = 2131624380, LOGOUT = 2131624383, APPLY = 2131624361;
    private Store.User user;
    private PersonalSettingActivity settings;

    @Before
    public void start() throws Exception {
        // The order matters: setUp prepares the environment, the user must exist in the store
        // before logIn, and the settings screen is opened only once a session exists.
        setUp();
        user = newUser(newPhone(), "secret1");
        logIn(user);
        settings = open(PersonalSettingActivity.class, new Intent());
    }

    /**
     * Always taps the entry on the settings screen held in the field, not on the screen opened
     * last, then asserts that the started intent targets the expected class and opens that class
     * with the same intent so its extras arrive.
     */
    private <T extends Activity> T follow(int entry, Class<T> screen) throws Exception {
        click(settings, entry);
        Intent next = nextStarted();
        assertStarted(next, screen);
        return open(screen, next);
    }

    @After
    public void signOut() {
        TestEnv.signOut();
    }

    @Test
    public void aboutShowsVersionAndAgreementItsTitle() throws Exception {
        AboutActivity about = follow(ABOUT, AboutActivity.class);
        // The expected text is built from AppConfig.versionName, so a versionName of 2.1 must read
        // 当前版本：V2.1.
        assertEquals("当前版本：V" + AppConfig.versionName, ((TextView) about.findViewById(R.id.about_text)).getText().toString());
        // This tap goes back to the settings screen through follow, so the agreement is reached
        // from settings rather than from the about screen.
        UserAgreementActivity agreement = follow(AGREEMENT, UserAgreementActivity.class);
        assertEquals(agreement.getString(R.string.iyobox_user_agreement), ((TextView) agreement.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void feedbackIsSentAndAcknowledged() throws Exception {
        final FeedBackActivity feedback = follow(FEEDBACK, FeedBackActivity.class);
        type(feedback, R.id.et_first_message, "the splash guide should have five pages");
        type(feedback, R.id.et_contact, "qq 1234");
        click(feedback, R.id.btn_feed_back);
        // The reply comes back asynchronously, so the test polls until the screen finishes itself
        // instead of asserting straight after the click.
        waitFor("the feedback answer", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return feedback.isFinishing();
            }
        });
        // The feedback screen finishes with result code 120 once the backend has answered.
        assertEquals(120, shadowOf(feedback).getResultCode());
        // Passes whenever the feedback table holds at least one row, however many rows earlier
        // sends left in it.
        assertEquals(1, backend.store.table("feedback").size() > 0 ? 1 : 0);
    }

    @Test
    public void logoutReturnsToLoginAndForgetsTheSession() throws Exception {
        click(settings, LOGOUT);
        assertStarted(nextStarted(), LoginActivity.class);
        // Logging out must drop the stored login record from the config preferences, not just
        // start the login screen.
        assertFalse(app().getSharedPreferences("config", Context.MODE_PRIVATE).contains("NEWLoginUserInfo"));
    }

    @Test
    public void applyToBroadcastShowsCountThenCongratulates() throws Exception {
        ApplyBrocastAgreementActivity agreement = follow(APPLY, ApplyBrocastAgreementActivity.class);
        click(agreement, R.id.agreement_apply);
        Intent next = nextStarted();
        assertStarted(next, ApplyBrocastActivty.class);
        ApplyBrocastActivty form = open(ApplyBrocastActivty.class, next);
        // The count comes from the RequestNum extra of the intent that opened the form, so with
        // RequestNum 12 the text must be 已有12主播认证成功.
        assertEquals("已有" + next.getIntExtra("RequestNum", -1) + "主播认证成功",
                ((TextView) form.findViewById(R.id.apply_description_text)).getText().toString());
        // The name and introduction hold an ampersand and a percent sign, which would break a
        // request if they were not encoded, and the later asserts compare them exactly.
        type(form, R.id.name_content, "Tom & Jerry");
        type(form, R.id.address_content, "I host film nights every friday, 100% free");
        type(form, R.id.phone_content, user.phone);
        click(form, R.id.submit_apply);
        waitFor("the congratulation dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof IphoneDialog && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        View thanks = ShadowDialog.getLatestDialog().findViewById(R.id.tv_thanks);
        assertEquals(View.VISIBLE, thanks.getVisibility());
        JsonObject sent = null;
        // Scans every stored host request and keeps the last row whose userid is this user's.
        for (JsonObject row : backend.store.table("hostRequests").values()) {
            if (user.userid.equals(row.get("userid").getAsString())) {
                sent = row;
            }
        }
        assertEquals("Tom & Jerry", sent.get("hostname").getAsString());
        assertEquals("I host film nights every friday, 100% free", sent.get("hostintro").getAsString());
    }

    @Test
    public void changePasswordThenBackToLogin() throws Exception {
        AccountSafety safety = follow(SAFETY, AccountSafety.class);
        click(safety, R.id.realNameLayout);
        Intent next = nextStarted();
        assertStarted(next, ResetPwdActivity.class);
        ResetPwdActivity change = open(ResetPwdActivity.class, next);
        type(change, R.id.oldpwd, "secret1");
        type(change, R.id.newpwd, "secret2");
        type(change, R.id.repeatnewpwd, "secret2");
        click(change, R.id.changepwd_save);
        assertStarted(nextStarted(), LoginregistActivity.class);
        // The backend keeps the password encrypted and updates the shared Store.User, so the new
        // password is compared in its SignUtil.encrypt form.
        assertEquals(SignUtil.encrypt("secret2"), user.pwd);
    }

    @Test
    public void thirdPartyUserBindsPhoneWithSmsCode() throws Exception {
        // Turns the user into a QQ account with no phone and logs in again, so the session carries
        // the third-party identity; the config preferences get the matching ThirdType and
        // ThirdUID.
        user.phone = "";
        user.tpName = "QQ";
        user.tpUid = "qq-" + user.userid;
        logIn(user);
        app().getSharedPreferences("config", Context.MODE_PRIVATE).edit()
                .putString("ThirdType", "QQ").putString("ThirdUID", user.tpUid).commit();
        final String phone = newPhone();
        AccountSafety safety = open(AccountSafety.class, new Intent());
        click(safety, R.id.bindMobileLayout);
        Intent next = nextStarted();
        assertStarted(next, BindPhoneActivity.class);
        final BindPhoneActivity bind = open(BindPhoneActivity.class, next);
        type(bind, R.id.et_phone_num, phone);
        type(bind, R.id.et_pwd, "secret3");
        click(bind, R.id.bt_get_code);
        // The code is read from the backend only after bt_get_code has asked it to send one to
        // this number.
        type(bind, R.id.et_code, smsCode(phone));
        click(bind, R.id.bt_finish);
        waitFor("the binding", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return bind.isFinishing();
            }
        });
        // Binding finishes the screen with result code 2, and the store's user row and the saved
        // login JSON must both now hold the new number.
        assertEquals(2, shadowOf(bind).getResultCode());
        assertEquals(phone, user.phone);
        assertTrue(app().getSharedPreferences("config", Context.MODE_PRIVATE).getString("NEWLoginUserInfo", "")
                .contains("\"mobile\":\"" + phone + "\""));
        // The safety screen and the bind screen are separate instances here, so the bind screen's
        // result intent is handed to the safety screen by hand with the same code 2.
        safety.onActivityResult(0, 2, shadowOf(bind).getResultIntent());
        assertEquals(View.VISIBLE, safety.findViewById(R.id.changeMobileLayout).getVisibility());
        assertEquals(phone, ((TextView) safety.findViewById(R.id.changeMobileNumber)).getText().toString());
    }

    @Test
    public void changePasswordRefusesWrongOldPassword() throws Exception {
        // Opened directly with an empty intent, not through the safety screen, because only the
        // refusal matters here.
        ResetPwdActivity change = open(ResetPwdActivity.class, new Intent());
        type(change, R.id.oldpwd, "notmine1");
        type(change, R.id.newpwd, "secret2");
        type(change, R.id.repeatnewpwd, "secret2");
        click(change, R.id.changepwd_save);
        waitToast("原始密码错误");
        // After the refusal toast the stored password must still be the encrypted secret1.
        assertEquals(SignUtil.encrypt("secret1"), user.pwd);
    }
}
