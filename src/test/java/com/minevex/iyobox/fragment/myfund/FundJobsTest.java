/*
 * Robolectric tests that drive the fund screens (my assets, recharge, gift rules), the charm
 * ranking and the studio gift call against a test backend whose store tables and users the tests
 * read and edit directly. Most tests sign in a user made by me with a chosen bean balance. They
 * then open an activity either through fund or through the intent the home drawer starts, find the
 * fragment with page, and poll with await until the asynchronous answer reaches the views before
 * asserting. Clicks are enabled before each test and the user is signed out after it. Tests that
 * hold back a backend route keep the original route and put it back in a finally block, so later
 * tests get normal answers.
 */
package com.minevex.iyobox.fragment.myfund;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BindPhoneActivity;
import com.minevex.iyobox.activity.CharismaRankActivity;
import com.minevex.iyobox.activity.MyFundActivity;
import com.minevex.iyobox.activity.hookUpWithActivity.HomeSupport;
import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.GiftSendListener;
import com.minevex.iyobox.util.LoveGiftApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stub.backend.Backend;
import stub.backend.Req;
import stub.backend.Store;

/** One test a job of my assets, recharge, gift rules, charm ranking and buying a gift, then the studio gift rule. */
@RunWith(RobolectricTestRunner.class)
public class FundJobsTest {

    /**
     * Runs before every test, so each one starts with the click setting that TestEnv.clicksEnabled
     * applies.
     */
    @Before
    public void clicksEnabled() {
        TestEnv.clicksEnabled();
    }

    /**
     * Polls c through TestEnv.waitFor for up to 10000 ms and fails the test with the given label
     * if it never returns true. Every asynchronous answer in these tests is awaited this way
     * before its fields are read.
     */
    private static void await(String what, Callable<Boolean> c) {
        assertTrue("timed out waiting for " + what, TestEnv.waitFor(c, 10000));
    }

    /**
     * Makes a user whose name ends in the bean count, so me(30) makes "fund30" with 30 livebeans.
     * The beans are set before sign-in, and the returned store object is the one the tests later
     * check for the debited balance.
     */
    private static Store.User me(int beans) {
        Store.User u = TestEnv.user("fund" + beans);
        u.livebeans = beans;
        TestEnv.signIn(u);
        return u;
    }

    /**
     * Returns the first attached fragment that is an instance of type, so a subclass also matches.
     * The AssertionError fails the test when the activity has not attached such a fragment.
     */
    private static <T extends Fragment> T page(MyFundActivity a, Class<T> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * With charge true the intent carries extra "charge" = "1", which every recharge test passes.
     * The gift-rules test passes false.
     */
    private static MyFundActivity fund(boolean charge) {
        Intent i = new Intent();
        if (charge) {
            i.putExtra("charge", "1");
        }
        return Robolectric.buildActivity(MyFundActivity.class, i).setup().get();
    }

    /** What the home screen's drawer item starts, as the user opens it after login. */
    private static Intent fromHome(int item) {
        HookUpWithActivity home = Robolectric.buildActivity(HookUpWithActivity.class).setup().get();
        // The fake menu item only needs its id. The returned intent is whatever the drawer handler
        // started, or null if it started nothing.
        home.onNavigationItemSelected(new RoboMenuItem(item));
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * Counts the recharge_order rows that belong to u, carry this platform and are still UNPAID.
     * The recharge tests use this count as the proof that an order reached the server.
     */
    private static int orders(Store.User u, String platform) {
        int n = 0;
        for (JsonObject o : TestEnv.backend().store.table("recharge_order").values()) {
            // Each matching row adds 1 through the ternary, so one alipay tap gives a count of 1.
            n += o.get("userid").getAsString().equals(u.userid) && o.get("platform").getAsString().equals(platform)
                    && o.get("state").getAsString().equals("UNPAID") ? 1 : 0;
        }
        return n;
    }

    /**
     * Signing out after every test means the next me(...) call signs in a fresh user.
     */
    @After
    public void signOut() {
        TestEnv.signOut();
    }

    @Test
    public void myAssetsShowBeansGiftsAndCharm() {
        Store.User u = me(120);
        // Set on the store user before the screen is built, so the charm total read at the end is
        // this 37.
        u.score = 37;
        JsonObject flowers = new JsonObject();
        flowers.addProperty("amount", 3);
        // Seeds 3 flowers for this user, keyed by user id and gift key joined with '/'.
        TestEnv.backend().store.table("user_gift").put(u.userid + "/flower", flowers);
        // The intent comes from the drawer's fund item, so the home activity is built and runs its
        // startup first. That is where the extra 3 flowers counted below come from.
        final MyFundFragment f = page(Robolectric.buildActivity(MyFundActivity.class,
                fromHome(R.id.myFundItem)).setup().get(), MyFundFragment.class);
        // The grid adapter is set only once the assets answer arrives, so a non-null adapter shows
        // the fragment's fields below are filled.
        await("my assets", new Callable<Boolean>() {
            public Boolean call() {
                return f.gridMyfund.getAdapter() != null;
            }
        });
        assertEquals("120", f.mChupinBeanNum.getText().toString());
        // Four grid entries. Index 1 is the flower, and index 2 is the hearts that the purchase
        // test buys.
        assertEquals(4, f.gridMyfund.getAdapter().getCount());
        assertEquals("flower", f.ownGifts.get(1).getGiftSpecKey());
        // my 3 and the 3 of the daily sign-in gift the home screen asked for
        assertEquals(6, f.ownGifts.get(1).getAmount());
        assertEquals(37, f.model.getUserlist().getOwninfo().get(0).getTotalGiftScore());
    }

    /** A gift of mine bought with beans: too many for my beans are refused; then its new count and what is left of my beans show. */
    @Test
    public void buyGiftWithBeans() {
        Store.User u = me(30);
        final MyFundFragment f = page(Robolectric.buildActivity(MyFundActivity.class,
                fromHome(R.id.myFundItem)).setup().get(), MyFundFragment.class);
        await("my assets", new Callable<Boolean>() {
            public Boolean call() {
                return f.gridMyfund.getAdapter() != null;
            }
        });
        // the hearts, 5 beans each
        f.gridMyfund.performItemClick(null, 2, 2);
        Dialog buy = ShadowDialog.getLatestDialog();
        ((EditText) buy.findViewById(R.id.et_inputnum)).setText("7");
        // 7 hearts at 5 beans each cost 35, which is more than the 30 held, so the buy is refused
        // with a toast.
        buy.findViewById(R.id.bt_buybean).performClick();
        await("the refusal", TestEnv.toast("出品豆不足,去充值吧！"));
        ((EditText) buy.findViewById(R.id.et_inputnum)).setText("4");
        // 4 hearts cost 20, leaving 30 - 20 = 10. Both the balance text and the store user must
        // show 10.
        buy.findViewById(R.id.bt_buybean).performClick();
        await("the purchase", new Callable<Boolean>() {
            public Boolean call() {
                return "10".equals(f.mChupinBeanNum.getText().toString());
            }
        });
        // The heart count is exactly the 4 bought, so the user held none before the purchase.
        assertEquals(4, f.ownGifts.get(2).getAmount());
        assertEquals(10, u.livebeans);
    }

    /** Alipay: the order is placed and signed, the billing stand-in answers unpaid: no beans. */
    @Test
    public void alipayRechargeUnpaidCreditsNothing() {
        final Store.User u = me(50);
        final RechargeFragment f = page(fund(true), RechargeFragment.class);
        await("the goods", new Callable<Boolean>() {
            public Boolean call() {
                // Both the goods grid and the balance text arrive asynchronously, so the wait
                // needs both before the balance of 50 is compared.
                return f.mGridView.getAdapter() != null && "50".equals(f.mChupinBeanNum.getText().toString());
            }
        });
        // Two goods are offered, and position 1 is picked.
        assertEquals(2, f.mGridView.getAdapter().getCount());
        f.mGridView.performItemClick(null, 1, 1);
        f.btZhiFuBao.performClick();
        // The wait is for the toast with this escaped text, which follows the unpaid answer.
        await("the unpaid answer", TestEnv.toast("\u652F\u4ED8\u5931\u8D25"));
        // Exactly one UNPAID alipay order exists for this user, and the balance stays 50 in the
        // store and on screen.
        assertEquals(1, orders(u, "alipay"));
        assertEquals(50, u.livebeans);
        assertEquals("50", f.mChupinBeanNum.getText().toString());
    }

    /** WeChat pay: the order is placed, the pay request is not taken, the balance is reloaded unchanged. */
    @Test
    public void weixinRechargeUnpaidCreditsNothing() {
        final Store.User u = me(70);
        final RechargeFragment f = page(fund(true), RechargeFragment.class);
        await("the goods", new Callable<Boolean>() {
            public Boolean call() {
                return f.mGridView.getAdapter() != null;
            }
        });
        f.mGridView.performItemClick(null, 0, 0);
        f.btWeiXin.performClick();
        // No toast is asserted on this path, so the order row is the only sign that the tap
        // reached the server.
        await("the order", new Callable<Boolean>() {
            public Boolean call() {
                return orders(u, "weixin") == 1;
            }
        });
        // Clearing the text first makes the next wait prove that a fresh reload wrote 70, not that
        // the first load's value was left in place.
        f.mChupinBeanNum.setText("");
        await("the balance reloaded", new Callable<Boolean>() {
            public Boolean call() {
                return "70".equals(f.mChupinBeanNum.getText().toString());
            }
        });
        assertEquals(70, u.livebeans);
    }

    @Test
    public void rechargeWithoutPhoneAsksToBindFirst() {
        final Store.User u = me(10);
        // An empty phone makes the pay tap stop at the bind-phone dialog instead of placing an
        // order.
        u.phone = "";
        MyFundActivity a = fund(true);
        final RechargeFragment f = page(a, RechargeFragment.class);
        await("the goods", new Callable<Boolean>() {
            public Boolean call() {
                return f.mGridView.getAdapter() != null;
            }
        });
        f.mGridView.performItemClick(null, 0, 0);
        f.btZhiFuBao.performClick();
        await("the bind-phone answer", new Callable<Boolean>() {
            public Boolean call() {
                // The latest alert dialog is null until one is built, so it is checked before
                // isShowing.
                return ShadowAlertDialog.getLatestAlertDialog() != null
                        && ShadowAlertDialog.getLatestAlertDialog().isShowing();
            }
        });
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\u8BF7\u5148\u7ED1\u5B9A\u624B\u673A\u518D\u8D2D\u4E70\u51FA\u54C1\u8C46",
                shadowOf(d).getMessage().toString());
        // The positive button starts the next screen, and TestEnv.settle(100) lets the click's
        // work run before the started intent is read.
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestEnv.settle(100);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(BindPhoneActivity.class.getName(), next.getComponent().getClassName());
        // No alipay order was placed, so the dialog stopped the purchase before any request.
        assertEquals(0, orders(u, "alipay"));
    }

    @Test
    public void giftRulesListTheDailyAndPlayGifts() {
        // Any signed-in user will do, because the bean count plays no part in the rules.
        me(0);
        final GiftRoleFragment f = page(fund(false), GiftRoleFragment.class);
        await("the rules", new Callable<Boolean>() {
            public Boolean call() {
                // Both rule lists must have rows before their first child is read.
                return f.signRole.getChildCount() > 0 && f.tranRole.getChildCount() > 0;
            }
        });
        assertEquals("\u6BCF\u65E5\u767B\u5F55\u9001\u9C9C\u82B1",
                ((TextView) f.signRole.getChildAt(0).findViewById(0x7f0e04d6)).getText().toString());
        // The first daily rule gives 3, the same 3 that the assets test counts as added on top of
        // its seeded flowers.
        assertEquals("3", ((TextView) f.signRole.getChildAt(0).findViewById(0x7f0e04d9)).getText().toString());
        assertEquals("\u5F00\u6F14\u64AD\u5BA4\u6EE130\u5206\u949F\u9001\u7231\u5FC3",
                ((TextView) f.tranRole.getChildAt(0).findViewById(0x7f0e04d6)).getText().toString());
    }

    /** The gift rule of the studios: paid from beans, the host's charm raised; too few beans point to recharge. */
    @Test
    public void giftInStudioDebitsBeansOrAsksToRecharge() {
        final Store.User host = TestEnv.user("gifthost");
        // The studio made for the host supplies the troomid that both sends target.
        final String room = HomeSupport.studio(host, 0).get("troomid").getAsString();
        Store.User fan = me(7);
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous listener write its outcome: 1 on success, the
        // error code on failure, and 0 while nothing has arrived.
        final int[] heard = {0};
        GiftSendListener l = new GiftSendListener() {
            public void onSuccess() {
                heard[0] = 1;
            }

            public void onError(int code) {
                heard[0] = code;
            }
        };
        // The car is refused for a fan holding 7 beans. The listener gets code 7 and the recharge
        // toast is shown.
        LoveGiftApi.sendGiftToUser(a, fan.userid, "car", 1, "TROOM", 0, room, "1", l);
        await("the too-few-beans answer", new Callable<Boolean>() {
            public Boolean call() {
                return heard[0] != 0;
            }
        });
        assertEquals(7, heard[0]);
        assertEquals("出品豆不足,请去充值", ShadowToast.getTextOfLatestToast());
        // Reset to 0 so the next wait only sees the second answer.
        heard[0] = 0;
        // A heart costs 5, so 7 - 5 = 2 beans are left and the host's score rises from 0 to 5.
        LoveGiftApi.sendGiftToUser(a, fan.userid, "heart", 1, "TROOM", 0, room, "1", l);
        await("the gift sent", new Callable<Boolean>() {
            public Boolean call() {
                return heard[0] != 0;
            }
        });
        assertEquals(1, heard[0]);
        assertEquals(2, fan.livebeans);
        assertEquals(5, host.score);
    }

    @Test
    public void charismaRankingShowsTopListMineAndOpensHomepage() {
        Store.User top = TestEnv.user("topstar");
        // Scores of 9000000, 8000000 and 7000000 put the users in the order top, second, then me.
        top.score = 9000000;
        final Store.User second = TestEnv.user("second");
        second.score = 8000000;
        second.sex = "M";
        me(0).score = 7000000;
        final CharismaRankActivity a = Robolectric.buildActivity(CharismaRankActivity.class,
                fromHome(R.id.charismaItem)).setup().get();
        final ListView list = (ListView) a.findViewById(R.id.lv_rank);
        await("the ranking", new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter().getCount() > 0;
            }
        });
        assertEquals("topstar", ((TextView) a.findViewById(R.id.tv_first_name)).getText().toString());
        // The charm number is shown in units of 10000 with a W suffix: 9000000 / 10000 = 900, and
        // for me 7000000 gives 700W.
        assertEquals("900W", ((TextView) a.findViewById(R.id.tv_charisma_num)).getText().toString());
        // Me holds the third-highest score, so the own-rank field names that place.
        assertEquals("\u7B2C3\u540D", ((TextView) a.findViewById(R.id.tv_own_rank)).getText().toString());
        assertEquals("700W", ((TextView) a.findViewById(R.id.tv_own_charisma_num)).getText().toString());
        // The top user sits in the header fields, so list row 0 is the second user, and tapping it
        // opens that user's homepage.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(second.userid, next.getStringExtra("SelectedUserID"));
    }

    /** The first place tapped while the ranking is still on its way: nothing opens, and the screen stays. */
    @Test
    public void charismaFirstPlaceTappedBeforeTheRankingArrives() {
        me(0);
        final CountDownLatch slow = new CountDownLatch(1);
        // The original route is kept so the held handler can answer through it and so it can be
        // restored afterwards.
        final Backend.Route glamour = TestEnv.backend().route(Backend.MAIN, "UserListByGlamour");
        TestEnv.backend().on(Backend.MAIN, "UserListByGlamour", new Backend.Route() {
            public Object handle(Req r) throws Exception {
                // Blocks the server's handler for up to 20 s. Once released it answers normally,
                // and it answers null if the wait timed out.
                return slow.await(20, TimeUnit.SECONDS) ? glamour.handle(r) : null;
            }
        });
        try {
            final CharismaRankActivity a = Robolectric.buildActivity(CharismaRankActivity.class,
                    fromHome(R.id.charismaItem)).setup().get();
            // The header is tapped while the ranking is still held back, so no first-place user is
            // known yet and nothing may start.
            a.findViewById(R.id.iv_header).performClick();
            assertNull(shadowOf(a).getNextStartedActivity());
            // Releasing the answer then lets the header fill, which shows the screen stayed usable
            // after the early tap.
            slow.countDown();
            await("the ranking", new Callable<Boolean>() {
                public Boolean call() {
                    return ((TextView) a.findViewById(R.id.tv_first_name)).getText().length() > 0;
                }
            });
        } finally {
            // Counting down again frees the blocked handler if an assertion failed before the
            // first release. Putting the route back keeps later tests on the normal answer.
            slow.countDown();
            TestEnv.backend().on(Backend.MAIN, "UserListByGlamour", glamour);
        }
    }
}
