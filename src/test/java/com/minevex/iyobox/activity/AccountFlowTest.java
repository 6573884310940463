/*
 * Robolectric tests that drive the account screens against the test backend from A1Support. Each
 * test opens a screen with open, types and clicks by view id, and takes the Intent the app starts
 * next with nextStarted. It then opens that screen from the Intent, reading SMS codes from the
 * backend's code file along the way. Assertions check both the chain of Intents and the backend's
 * Store records, which the screens change through their requests.
 */
package com.minevex.iyobox.activity;

import static com.minevex.iyobox.activity.A1Support.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ListView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.testing.TestEnv;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import stub.backend.Store;

/**
 * Registration with the SMS code, password reset by SMS, then completing the new
 * profile and following the recommended users.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    /**
     * Raw resource ids of the phone, code, get-code and next views, going by the constant names;
     * they match only while the generated R class keeps these numbers.
     */
    private static final int PHONE = 2131624155, CODE = 2131624156, GET_CODE = 2131624098, NEXT = 2131624449;

    @Before
    public void start() throws Exception {
        // Fetches the shared backend and clears the ShareSDK test identities before every test.
        setUp();
    }

    @After
    public void signOut() {
        // Each test ends signed out so the next one starts from the same state.
        TestEnv.signOut();
    }

    @Test
    public void registerWithSmsCodeThenCompleteProfile() throws Exception {
        final String phone = newPhone();
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.btn_register);
        Intent next = nextStarted();
        assertStarted(next, RegistActivity.class);
        RegistActivity regist = open(RegistActivity.class, next);
        type(regist, PHONE, phone);
        click(regist, GET_CODE);
        // smsCode blocks until the backend has written a code line for this phone, which the
        // GET_CODE click above triggers.
        type(regist, CODE, smsCode(phone));
        click(regist, NEXT);
        next = nextStarted();
        assertStarted(next, Regist_SetPwd.class);
        // The phone number travels to the password screen as the PhoneNumber extra.
        assertEquals(phone, next.getStringExtra("PhoneNumber"));
        Regist_SetPwd setPwd = open(Regist_SetPwd.class, next);
        type(setPwd, 2131624095, "secret1");
        click(setPwd, R.id.btn_a1_submit);
        next = nextStarted();
        assertStarted(next, NewUserRegistActivity.class);
        Store.User u = backend.store.byPhone(phone);
        assertNotNull(u);
        // The store holds the password as SignUtil.encrypt output, so the same call produces the
        // expected value.
        assertEquals(SignUtil.encrypt("secret1"), u.pwd);
        // Setting the password also leaves the app holding the new user's id as its op id.
        assertEquals(u.userid, app().getOpId());

        // complete the profile, then follow the recommended users
        newUser(newPhone(), "other11");
        final NewUserRegistActivity profile = open(NewUserRegistActivity.class, next);
        type(profile, R.id.newreg_firstfragment_nickname, "Newbie");
        click(profile, R.id.user_female_button);
        type(profile, R.id.et_birthdayPlus, "1990/5/6");
        Intent crop = new Intent();
        crop.putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888));
        // Delivers a 40 by 40 bitmap under data with result code -1 (Activity.RESULT_OK), as a
        // returning crop would, so the submit has an avatar.
        profile.onActivityResult(1, -1, crop);
        click(profile, R.id.btn_a1_submit);
        next = nextStarted();
        assertStarted(next, RecommendActivity.class);
        // u is the store's own record, so these fields show what the profile submit wrote to the
        // backend.
        assertEquals("T", u.isfinish);
        assertEquals("Newbie", u.nickname);
        assertEquals("F", u.sex);

        final RecommendActivity recommend = open(RecommendActivity.class, next);
        // The recommendations load asynchronously, so this waits until the list has at least one
        // row.
        waitFor("the recommended users", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ((ListView) recommend.findViewById(2131624448)).getAdapter().getCount() > 0;
            }
        });
        click(recommend, 2131624445);
        waitFor("follow all", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "T".equals(recommend.concernList.get(0).FansStatus);
            }
        });
        // Follow records in the store's follows table are keyed as follower id, then a
        // greater-than sign, then followed id.
        assertEquals(true, backend.store.table("follows").containsKey(u.userid + ">" + recommend.concernList.get(0).UserID));
        click(recommend, 2131624443);
        assertStarted(nextStarted(), HookUpWithActivity.class);
    }

    @Test
    public void resetForgottenPasswordBySms() throws Exception {
        final String phone = newPhone();
        final Store.User u = newUser(phone, "oldpass1");
        LoginActivity login = open(LoginActivity.class, new Intent());
        click(login, R.id.tv_forget_pwd);
        Intent next = nextStarted();
        assertStarted(next, ResetPassword_CheckPhone.class);
        ResetPassword_CheckPhone check = open(ResetPassword_CheckPhone.class, next);
        type(check, PHONE, phone);
        click(check, GET_CODE);
        type(check, CODE, smsCode(phone));
        click(check, NEXT);
        next = nextStarted();
        assertStarted(next, ResetPassword_SetPwd.class);
        ResetPassword_SetPwd setPwd = open(ResetPassword_SetPwd.class, next);
        type(setPwd, R.id.et_pwd_retrieve, "newpass2");
        click(setPwd, R.id.btn_a1_submit);
        assertStarted(nextStarted(), LoginActivity.class);
        // Same record as u, so the reset shows up as its new encrypted password.
        assertEquals(SignUtil.encrypt("newpass2"), u.pwd);
    }

    @Test
    public void registrationRefusesWrongCodeAndTakenPhone() throws Exception {
        final String phone = newPhone();
        RegistActivity regist = open(RegistActivity.class, new Intent());
        type(regist, PHONE, phone);
        click(regist, GET_CODE);
        waitToast("验证码已发送");
        String code = smsCode(phone);
        // Picks a code that is sure to differ from the real one: 111111 when the sent code is
        // 000000, otherwise 000000.
        type(regist, CODE, code.equals("000000") ? "111111" : "000000");
        click(regist, NEXT);
        waitToast("验证码错误！");

        RegistActivity taken = open(RegistActivity.class, new Intent());
        // Uses the phone of an already registered user, which the get-code step refuses with a
        // toast.
        type(taken, PHONE, newUser(newPhone(), "secret1").phone);
        click(taken, GET_CODE);
        waitToast("手机号已经注册过");
    }
}
