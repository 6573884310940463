/*
 * Exercises HookUpWithActivity, the home screen, against the stub backend, with the signed-in user
 * and their rooms set up through HomeSupport. Each test builds home through an ActivityController
 * and then polls for up to eight seconds for asynchronous loads to show up in the screen's public
 * fields and views. Some tests change backend state between lifecycle calls and restart the
 * controller so that home loads again. Tests that change the seed's JSON restore it in a finally
 * block. tearDown destroys whatever controller is still live, clears the static version fields in
 * AppConfig, and signs out.
 */
package com.minevex.iyobox.activity.hookUpWithActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StartAppActivity;
import com.minevex.iyobox.activity.UserChatListActivity;
import com.minevex.iyobox.fragment.hustlingandrolledpiece.HustlingFragment;
import com.minevex.iyobox.fragment.hustlingandrolledpiece.RolledPieceFragment;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.BindPhoneDialog;
import com.minevex.iyobox.view.BroacstStartDialog;
import com.minevex.iyobox.view.TodayResignDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import stub.backend.Store;

/** The main screen: tabs and drawer, the room bar, my live, the daily gift, updates and unread badges. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * The live home screen; tests that build several in turn destroy the earlier one themselves,
     * so tearDown only ends the last.
     */
    private ActivityController<HookUpWithActivity> controller;

    @After
    public void tearDown() {
        // The activity is taken through pause, stop and destroy in lifecycle order before the
        // static state and session are cleared.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        // The update test leaves these static fields set; clearing them keeps a later test from
        // offering the update again.
        AppConfig.appVersion = null;
        AppConfig.versionTip = null;
        TestEnv.signOut();
    }

    private static String tab(HookUpWithActivity a, int i) {
        // The tab strip's first child is the container of the tab views, so the i-th tab's label
        // is read from that child.
        return ((TextView) ((ViewGroup) a.mTabs.getChildAt(0)).getChildAt(i)).getText().toString();
    }

    private static boolean wait(Callable<Boolean> c) {
        // Polls the condition for up to 8000 ms and returns whether it became true, so callers
        // wrap it in assertTrue.
        return TestEnv.waitFor(c, 8000);
    }

    /** The two tabs named and ordered by the server, the drawer menu and my homepage. */
    @Test
    public void mainScreenTabsAndDrawer() {
        // The third argument picks the role: in the my-live test R0G hides the My live button and
        // R0S shows it.
        HomeSupport.signedIn("阿明", "M", "R0G");
        controller = HomeSupport.home();
        HookUpWithActivity a = controller.get();
        assertEquals("找伙伴", tab(a, 0));
        assertEquals("看视频", tab(a, 1));
        // The page order follows the tab order: 找伙伴 maps to HustlingFragment and 看视频 to
        // RolledPieceFragment.
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) a.mRecommendPager.getAdapter()).getItem(0) instanceof HustlingFragment);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) a.mRecommendPager.getAdapter()).getItem(1) instanceof RolledPieceFragment);

        // Fires the drawer's chat-list item as if it had been tapped, which must start
        // UserChatListActivity.
        a.navigationView.getMenu().performIdentifierAction(R.id.chatListItem, 0);
        assertEquals(UserChatListActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        a.mHeaderAvatar.performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(HisHomepage.class.getName(), home.getComponent().getClassName());
        // Homepage ids are passed as strings, so the numeric user id is turned into a string
        // before comparing.
        assertEquals(String.valueOf(a.loginInfo.userinfo.userid), home.getStringExtra("SelectedUserID"));
    }

    /** The bar shows the studio I host; closing it asks first. */
    @Test
    public void myCurrentRoomBar() {
        Store.User me = HomeSupport.signedIn("阿杰", "M", "R0G");
        // HomeSupport.studio returns the store's own studio row, so the playstate read at the end
        // shows what the backend did.
        final JsonObject studio = HomeSupport.studio(me, 1021);
        controller = HomeSupport.home();
        final HookUpWithActivity a = controller.get();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return a.mLlIndexBottom.getVisibility() == View.VISIBLE;
            }
        }));
        // The bar only appears after the rooms load, so its texts and the Host role are read once
        // it is visible.
        assertEquals("第1集", a.mTvIndexBottomName.getText().toString());
        assertEquals("我正在演播", a.mTvIndexBottomWhoStudio.getText().toString());
        assertEquals("Host", a.mRoleType);

        a.mCloseRoom.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof MaterialDialog && confirm.isShowing());
        ((MaterialDialog) confirm).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return a.mLlIndexBottom.getVisibility() == View.GONE;
            }
        }));
        assertEquals(0, studio.get("playstate").getAsInt());
    }

    /** Closing asked, the studio ended meanwhile and home came back without it: 确定 leaves home standing. */
    @Test
    public void closeConfirmedAfterTheStudioEnded() throws Exception {
        Store.User me = HomeSupport.signedIn("阿森", "M", "R0G");
        JsonObject studio = HomeSupport.studio(me, 1021);
        controller = HomeSupport.home();
        final HookUpWithActivity a = controller.get();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return a.mLlIndexBottom.getVisibility() == View.VISIBLE;
            }
        }));
        a.mCloseRoom.performClick();
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();

        // Ends the studio through the backend endpoint while the confirmation dialog is still
        // open, then cycles the activity so home loads its rooms again and finds none.
        TestEnv.get("TelecastRoomClose.ashx?UserID=" + me.userid + "&TRoomID=" + studio.get("troomid").getAsString());
        controller.pause().stop().restart().start().resume();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return a.mLlIndexBottom.getVisibility() == View.GONE;
            }
        }));
        assertTrue(a.mTRooms.isEmpty());
        // Confirms the dialog opened for a studio that no longer exists; after a 500 ms settle
        // home must still be running.
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        TestEnv.settle(500);
        assertFalse(a.isFinishing());
    }

    /** A guest of another user's studio sees whose studio it is. */
    @Test
    public void roomIAmIn() {
        Store.User host = HomeSupport.other("主播丽丽", "F", "R0G");
        Store.User me = HomeSupport.signedIn("阿林", "M", "R0G");
        // The third argument makes this user a guest of the host's studio, so the bar names the
        // host and the role is Guest.
        HomeSupport.studio(host, 1001, me);
        controller = HomeSupport.home();
        final HookUpWithActivity a = controller.get();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return a.mLlIndexBottom.getVisibility() == View.VISIBLE;
            }
        }));
        assertEquals("主播丽丽正在陪看", a.mTvIndexBottomWhoStudio.getText().toString());
        assertEquals("Guest", a.mRoleType);
    }

    /** Back home from a live I watched, the bar's × and 确定 leave it: the bar hides, home stays. */
    @Test
    public void leaveTheLiveIWatchedFromTheBar() throws Exception {
        String h = HomeSupport.other("主播阿东", "M", "R0S").userid;
        // As the host, asks the backend for a show room and starts a LIVE show in it with the
        // returned sroom_id, before the viewer signs in.
        String id = new JsonParser().parse(TestEnv.get("ShowRoomEnterDetect.ashx?UserID=" + h + "&SRoomUserID=" + h
                + "&SRoomID=0&SRoomType=LIVE&VideoID=10000")).getAsJsonObject().get("sroom_id").getAsString();
        TestEnv.get("ShowRoomShowStart.ashx?UserID=" + h + "&SRoomID=" + id + "&PlayType=LIVE&SRoomWay=OP&VideoID=10000");
        Store.User me = HomeSupport.signedIn("看直播", "F", "R0G");
        controller = HomeSupport.home();
        final HookUpWithActivity a = controller.get();
        // Enters the live as the viewer, then cycles home so that it comes back and shows the bar
        // for the room just entered.
        RoomEnterUtils.enterRoom(a, me.userid, h, id, "LIVE", "", null);
        TestEnv.started(a);
        controller.pause().stop().restart().start().resume();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return a.mLlIndexBottom.getVisibility() == View.VISIBLE;
            }
        }));
        assertEquals("主播阿东正在直播", a.mTvIndexBottomWhoStudio.getText().toString());

        a.mCloseRoom.performClick();
        // Tapping × loads the other user's show rooms first; the confirmation is only answered
        // once that single room is present.
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return a.mOtherUserShowRooms.size() == 1;
            }
        }));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                // After confirming, the room stays in the list but is marked with LeaveTag 1, and
                // the bar is hidden while home stays open.
                return a.mOtherUserShowRooms.size() == 1 && a.mOtherUserShowRooms.get(0).LeaveTag == 1;
            }
        }));
        assertEquals(View.GONE, a.mLlIndexBottom.getVisibility());
        assertFalse(a.isFinishing());
    }

    /** "My live" only for the special roles. */
    @Test
    public void myLiveOnlyForSpecialRoles() throws Exception {
        HomeSupport.signedIn("普通人", "M", "R0G");
        controller = HomeSupport.home();
        assertEquals(View.GONE, controller.get().mBtnMyPlayer.getVisibility());
        // The first home is destroyed before signing in as the second user, so only one home
        // screen is live at a time.
        controller.pause().stop().destroy();

        HomeSupport.signedIn("明星", "F", "R0S");
        controller = HomeSupport.home();
        assertEquals(View.VISIBLE, controller.get().mBtnMyPlayer.getVisibility());
        controller.get().mBtnMyPlayer.performClick();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof BroacstStartDialog;
            }
        }));

        // a cover from the gallery; the crop app writes the file it was given and answers OK with no data
        Dialog start = ShadowDialog.getLatestDialog();
        start.findViewById(R.id.btn_upload_img).performClick();
        // The dialog keeps its photo popup in a private field, so reflection reaches it to tap the
        // pick-photo entry.
        Field popup = BroacstStartDialog.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        ((PopupWindow) popup.get(start)).getContentView().findViewById(R.id.mPickPhoto).performClick();
        ShadowActivity home = shadowOf(controller.get());
        Intent pick = home.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the gallery pick with a media URI, after which home must start the crop intent.
        home.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = home.getNextStartedActivityForResult().intent;
        // Writes a real 160 by 90 JPEG to the path in the crop intent's EXTRA_OUTPUT, since the
        // crop result comes back with no data and only that file carries the image.
        File out = new File(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        out.getParentFile().mkdirs();
        FileOutputStream jpeg = new FileOutputStream(out);
        Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        jpeg.close();
        home.receiveResult(crop, Activity.RESULT_OK, null);
        // Once the cover is set, the upload button is hidden with INVISIBLE.
        assertEquals(View.INVISIBLE, start.findViewById(R.id.btn_upload_img).getVisibility());
    }

    /** The daily gift pops up once a day; without a bound phone the bind prompt comes. */
    @Test
    public void dailyGiftAndBindPhone() {
        final Store.User me = HomeSupport.signedIn("签到人", "F", "R0G");
        controller = HomeSupport.home();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof TodayResignDialog;
            }
        }));
        // Opening home records the day's sign-in and credits the gift; the flower row is keyed by
        // user id and gift name and must hold 3.
        assertTrue(TestEnv.backend().store.table("signin").containsKey(me.userid));
        assertEquals(3, TestEnv.backend().store.table("user_gift").get(me.userid + "/flower").get("amount").getAsInt());
        controller.pause().stop().destroy();

        // Clears the recorded dialogs so the earlier gift dialog cannot satisfy the check; after
        // 1500 ms a second opening the same day must show none.
        ShadowDialog.reset();
        controller = HomeSupport.home();
        TestEnv.settle(1500);
        assertFalse(ShadowDialog.getLatestDialog() instanceof TodayResignDialog);
        controller.pause().stop().destroy();

        // A new user whose phone is emptied before signing in, so home shows the bind-phone prompt
        // rather than the gift.
        Store.User noPhone = HomeSupport.other("没手机", "M", "R0G");
        noPhone.phone = "";
        HomeSupport.signIn(noPhone);
        controller = HomeSupport.home();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() instanceof BindPhoneDialog;
            }
        }));
        final BindPhoneDialog bind = (BindPhoneDialog) ShadowDialog.getLatestDialog();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                // The prompt fills its how-to-get-gift list asynchronously, so the test waits
                // until it holds two entries.
                return ((android.view.ViewGroup) bind.findViewById(R.id.llHowGetGift)).getChildCount() == 2;
            }
        }));
    }

    /** A newer version (the seed's) comes with the launcher's login and is offered; the button opens its link. */
    @Test
    public void versionUpdatePrompt() {
        JsonObject version = TestEnv.backend().store.seed().getAsJsonObject("appVersion");
        String current = version.get("version").getAsString();
        // Raises the seed's version to 99.0 only while the launcher and home are built, so the
        // update is offered to them, and puts the old value back in finally for later tests.
        version.addProperty("version", "99.0");
        try {
            HomeSupport.signedIn("升级", "M", "R0G");
            // The launcher is run first because, as the test's own comment says, the version
            // arrives with the launcher's login.
            TestEnv.started(Robolectric.buildActivity(StartAppActivity.class).setup().get());
            controller = HomeSupport.home();
        } finally {
            version.addProperty("version", current);
        }
        MaterialDialog d = null;
        for (Dialog x : ShadowDialog.getShownDialogs()) {
            // Several dialogs may be shown, so the update prompt is picked out as the
            // MaterialDialog whose text equals the seed's tip.
            if (x instanceof MaterialDialog && version.get("tip").getAsString().equals(String.valueOf(((MaterialDialog) x).getContentView().getText()))) {
                d = (MaterialDialog) x;
            }
        }
        assertNotNull(d);
        d.getActionButton(DialogAction.NEGATIVE).performClick();
        Intent open = shadowOf(controller.get()).getNextStartedActivity();
        // Skips any other started activities until the ACTION_VIEW intent that the negative button
        // opens.
        while (open != null && !Intent.ACTION_VIEW.equals(open.getAction())) {
            open = shadowOf(controller.get()).getNextStartedActivity();
        }
        assertNotNull(open);
        // The link is compared after the backend has resolved it to an absolute address.
        assertEquals(TestEnv.backend().abs(version.get("link").getAsString()), open.getDataString());
    }

    /** Unread badges for the message centre and for chats. */
    @Test
    public void unreadBadges() {
        Store.User me = HomeSupport.signedIn("有消息", "F", "R0G");
        JsonObject notice = new JsonObject();
        notice.addProperty("owner", me.userid);
        notice.addProperty("read", false);
        // Puts an unread notice for this user straight into the store, so home must light the
        // message centre's badge.
        TestEnv.backend().store.table("notices").put("a2test-" + me.userid, notice);
        controller = HomeSupport.home();
        final HookUpWithActivity a = controller.get();
        assertTrue(wait(new Callable<Boolean>() {
            public Boolean call() {
                return a.mMessageMenuItem.findViewById(R.id.menu_point).getVisibility() == View.VISIBLE;
            }
        }));

        // A null packet is enough to make home recount unread chats; after 200 ms the chat badge
        // must be visible and show mUnreadCount.
        a.onPacket(null);
        TestEnv.settle(200);
        assertEquals(View.VISIBLE, a.mChatListMenuItem.findViewById(R.id.tv_unrend).getVisibility());
        assertEquals(String.valueOf(a.mUnreadCount),
                ((TextView) a.mChatListMenuItem.findViewById(R.id.tv_unrend)).getText().toString());
    }

    /** The server's tab order picks the page order; without two named tabs the defaults stand. */
    @Test
    public void tabOrderFromServerElseDefaults() {
        JsonArray tabs = TestEnv.backend().store.seed().getAsJsonArray("homeTabs");
        JsonArray saved = new JsonArray();
        // Copies the seed's tabs so that the finally block can restore them after the in-place
        // edits below.
        saved.addAll(tabs);
        try {
            // Moves the first tab to the end, so the old second tab comes first and the pages must
            // follow that order.
            JsonElement first = tabs.remove(0);
            tabs.add(first);
            HomeSupport.signedIn("换顺序", "M", "R0G");
            controller = HomeSupport.home();
            HookUpWithActivity a = controller.get();
            assertEquals("看视频", tab(a, 0));
            assertTrue(((android.support.v4.app.FragmentPagerAdapter) a.mRecommendPager.getAdapter()).getItem(0) instanceof RolledPieceFragment);
            controller.pause().stop().destroy();

            // With no tabs from the server, the two default tabs must appear in their default
            // order.
            while (tabs.size() > 0) {
                tabs.remove(0);
            }
            controller = HomeSupport.home();
            assertEquals("找伙伴", tab(controller.get(), 0));
            assertEquals("看视频", tab(controller.get(), 1));
        } finally {
            // Empties the list before adding the saved tabs back, whatever state the edits left it
            // in.
            while (tabs.size() > 0) {
                tabs.remove(0);
            }
            tabs.addAll(saved);
        }
    }
}
