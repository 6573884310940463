/*
 * Robolectric tests of homepages, follows, reports, profile editing, tags, fans lists, homepage
 * claims, live-room entry, and the FlowLayout that lays out homepage tags. Users are made in the
 * test backend's store. Screens are opened through open, which lets MiscUtils pick the activity by
 * the target's role, or through build on the next started intent, so the same start path the app
 * uses is followed. Each test waits with waitFor until the views show the answer, then checks both
 * the screen and the store tables. Tests that hold back or fail a backend route keep the original
 * route and restore it in finally. Private and static fields are read by reflection through field.
 */
package com.minevex.iyobox.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.FollowActivity;
import com.minevex.iyobox.activity.PClassActivity;
import com.minevex.iyobox.activity.ShowingUsersActivity;
import com.minevex.iyobox.activity.hookUpWithActivity.HookUpWithActivity;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.MiscUtils;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ScreenSizeUtil;
import com.minevex.iyobox.view.FlowLayout;
import com.minevex.iyobox.view.ReportResultDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stub.backend.Backend;
import stub.backend.Store;

/** One test a job of profiles and the social graph, then the rules they rest on. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    /** Lets the answers still on their way reach this test's screens, not the next test's. */
    @After
    public void settle() {
        TestEnv.settle(1000);
        // Signing out follows the one-second settle, so answers still in flight are handled while
        // the test's user is still signed in.
        TestEnv.signOut();
    }

    private static Store store() {
        return TestEnv.backend().store;
    }

    /** Follows as any client of the main server does. */
    private static void follow(Store.User from, Store.User to) throws Exception {
        // Calls ConcernSetUser with State=T over HTTP on the main server's URL and closes the
        // stream without reading the body. The tests use this to set up follows without going
        // through a screen.
        new URL(TestEnv.backend().mainUrl() + "/ConcernSetUser?State=T&UserID=" + from.userid + "&TargetUserID="
                + to.userid).openStream().close();
    }

    private static boolean follows(Store.User from, Store.User to) {
        // A follow is stored under the key from.userid + ">" + to.userid, so direction matters:
        // follows(a, b) and follows(b, a) check different keys.
        return store().table("follows").containsKey(from.userid + ">" + to.userid);
    }

    private static Activity build(Intent next) throws Exception {
        // The intent is passed to the builder so its extras reach the activity. A component that
        // is not an Activity subclass fails at asSubclass.
        return Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class),
                next).setup().get();
    }

    private static Intent nextStarted() {
        // Reads the next started intent from the application's shadow, because the starting
        // activity is not kept. It gives null when nothing was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens a homepage the way the lists do: MiscUtils picks the screen by role. */
    private static Activity open(Store.User viewer, Store.User target) throws Exception {
        // The viewer is signed in first, so open(me, me) opens the viewer's own page, which the
        // tests check by its "my homepage" title.
        TestEnv.signIn(viewer);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The target's role picks the screen: the plain role gives HisHomepage, and R0S gives
        // StarHomepagerActivity.
        MiscUtils.openUserHomepage(from, target.userid, target.role, "F", String.valueOf(target.puid));
        return build(nextStarted());
    }

    private static boolean waitFor(Callable<Boolean> c) {
        // A 10000 ms limit for every wait in this class.
        return TestEnv.waitFor(c, 10000);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of every row the list's adapter makes. */
    private static String rows(AbsListView list) {
        StringBuilder sb = new StringBuilder();
        ListAdapter ad = list.getAdapter();
        // Builds a fresh view for every adapter position, including rows that are off screen, so
        // text that is not yet laid out still counts. A missing adapter gives an empty string.
        for (int i = 0; ad != null && i < ad.getCount(); i++) {
            collect(ad.getView(i, null, list), sb);
        }
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            // Each text is followed by '|', so a row with texts A and B adds "A|B|".
            sb.append(((TextView) v).getText()).append('|');
        }
        // The walk is depth-first: a group's children are visited in order, and any view that is
        // not a ViewGroup stops the loop at once.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), sb);
        }
    }

    private static Object field(Class<?> c, Object o, String name) throws Exception {
        // getDeclaredField only sees fields declared on c itself. Passing a null o reads a static
        // field, as is done for RoomEnterUtils.
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static Store.User star(String name) {
        Store.User s = TestEnv.user(name);
        // R0S is the role for which open() starts the star homepage instead of HisHomepage.
        s.role = "R0S";
        return s;
    }

    @Test
    public void homepagesByRole() throws Exception {
        Store.User me = TestEnv.user("阿明"), other = TestEnv.user("小红"), star = star("李明");
        // Both follows are made by me, so me appears among the fans of the other user and of the
        // star.
        follow(me, other);
        follow(me, star);
        final Activity his = open(me, other);
        assertEquals("HisHomepage", his.getClass().getSimpleName());
        assertTrue(waitFor(() -> text(his, R.id.hirecord_title).equals("小红的主页")));
        // The fans grid is read through rows, so every adapter row counts, not just the laid-out
        // ones.
        assertTrue(rows((AbsListView) his.findViewById(R.id.grid_userfans)).contains("阿明"));

        final Activity mine = open(me, me);
        assertTrue(waitFor(() -> text(mine, R.id.hirecord_title).equals("我的主页")));
        // On one's own page the follow icon is gone.
        assertEquals(View.GONE, mine.findViewById(R.id.record_homeicon).getVisibility());

        final Activity page = open(me, star);
        assertEquals("StarHomepagerActivity", page.getClass().getSimpleName());
        assertTrue(waitFor(() -> text(page, R.id.activity_title).equals("李明的主页")));
        // banner, works (the seeded group where 李明 acts), fans rank
        assertEquals(1, ((ViewPager) page.findViewById(R.id.personalviewpager)).getAdapter().getCount());
        assertEquals(1, ((android.support.v7.widget.RecyclerView) page.findViewById(R.id.profile_middle_works_videolv))
                .getAdapter().getItemCount());
        assertTrue(rows((AbsListView) page.findViewById(R.id.profile_fans_ranking_listview)).contains("阿明"));
    }

    /** From the home screen: the drawer's avatar opens my homepage, its menu my follows. */
    @Test
    public void fromHome() throws Exception {
        Store.User me = TestEnv.user("主页入口");
        TestEnv.signIn(me);
        HookUpWithActivity home = Robolectric.buildActivity(HookUpWithActivity.class).setup().get();
        // Tapping the drawer avatar starts the homepage, and build runs that activity so its title
        // can be checked.
        home.findViewById(R.id.nagivationAvatarImageView).performClick();
        final Activity mine = build(nextStarted());
        assertTrue(waitFor(() -> text(mine, R.id.hirecord_title).equals("我的主页")));
        // For the drawer's follow item only the started class is checked; that activity is not
        // built.
        home.onNavigationItemSelected(new RoboMenuItem(R.id.myFollowItem));
        assertEquals(FollowActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void followAndUnfollow() throws Exception {
        Store.User me = TestEnv.user("关注者"), other = TestEnv.user("被关注"), star = star("大明星");
        final Activity his = open(me, other);
        assertTrue(waitFor(() -> text(his, R.id.hirecord_title).equals("被关注的主页")));
        // Reads the private followState before the tap, so a later change shows the page took the
        // server's answer.
        final Object unfollowed = field(his.getClass(), his, "followState");
        his.findViewById(R.id.record_homeicon).performClick();
        // the page takes the answer before the second tap, as a user sees the button change
        assertTrue(waitFor(() -> follows(me, other) && !unfollowed.equals(field(his.getClass(), his, "followState"))));
        // The second tap on the same icon now unfollows, which removes the follows key.
        his.findViewById(R.id.record_homeicon).performClick();
        assertTrue(waitFor(() -> !follows(me, other)));

        final Activity page = open(me, star);
        assertTrue(waitFor(() -> text(page, R.id.activity_title).equals("大明星的主页")));
        // On a star page the follow control is im_addpeople, not record_homeicon.
        page.findViewById(R.id.im_addpeople).performClick();
        assertTrue(waitFor(() -> follows(me, star)));
    }

    @Test
    public void messageFromHomepage_callOnOwnStarPage() throws Exception {
        // The viewer has the star role, so the viewer's own page opens as the star homepage with a
        // call button.
        Store.User me = star("主播甲"), other = TestEnv.user("路人乙");
        final Activity his = open(me, other);
        assertTrue(waitFor(() -> text(his, R.id.hirecord_title).equals("路人乙的主页")));
        his.findViewById(R.id.hirecord_msgicon).performClick();
        Intent chat = nextStarted();
        // The short class name is stripped to the part after its last dot, so only the simple name
        // is compared.
        assertEquals("UserChatActivity", chat.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(other.userid, chat.getStringExtra("userid"));
        assertEquals("路人乙", chat.getStringExtra("username"));

        final Activity own = open(me, me);
        assertTrue(waitFor(() -> text(own, R.id.activity_title).equals("我的主页")));
        own.findViewById(R.id.im_callman).performClick();
        // The call tap leaves the static newRoomType at LIVE and startAsHost at true. The
        // live-users test checks the same statics with startAsHost false, so each test sets them
        // through its own tap.
        assertEquals("LIVE", field(RoomEnterUtils.class, null, "newRoomType"));
        assertEquals(true, field(RoomEnterUtils.class, null, "startAsHost"));
    }

    @Test
    public void reportUser() throws Exception {
        Store.User me = TestEnv.user("举报人"), other = TestEnv.user("被举报");
        final Activity his = open(me, other);
        assertTrue(waitFor(() -> text(his, R.id.hirecord_title).equals("被举报的主页")));
        // On another user's page this button opens the report dialog. On one's own page, as in
        // editProfile, it starts the edit screen.
        his.findViewById(R.id.hirecord_homebutton).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // A reason is chosen first; reportNeedsAReason shows that a send without a reason is
        // refused.
        report.findViewById(R.id.report_reason_2).performClick();
        report.findViewById(R.id.btn_report).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof ReportResultDialog));
        boolean found = false;
        for (JsonObject r : store().table("reports").values()) {
            // Passes if any report row names the target and has a non-empty reason. The |= keeps
            // found true once a row has matched.
            found |= other.userid.equals(r.get("targetuserid").getAsString()) && !r.get("reason").getAsString().isEmpty();
        }
        assertTrue(found);
    }

    @Test
    public void editProfile_photoWall_tags() throws Exception {
        final Store.User me = TestEnv.user("旧名字");
        final Activity mine = open(me, me);
        assertTrue(waitFor(() -> text(mine, R.id.hirecord_title).equals("我的主页")));
        // On one's own page the home button starts the edit screen.
        mine.findViewById(R.id.hirecord_homebutton).performClick();
        final Activity edit = build(nextStarted());
        final ViewGroup wall = (ViewGroup) edit.findViewById(R.id.ab_seven_photos);
        // The sixth photo slot gets a background once the photo wall has loaded, and only then is
        // the crop result handed in.
        assertTrue(waitFor(() -> wall.getChildAt(5).getBackground() != null));
        // the crop app hands back a picture for the first slot
        Intent crop = new Intent().putExtra("data", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // onActivityResult is protected on Activity, so it is called by reflection with request
        // code 5000, RESULT_OK, and a Bitmap under "data".
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(edit, 5000, Activity.RESULT_OK, crop);
        ((EditText) edit.findViewById(R.id.tv_name)).setText("新名字");
        // The secrecy button is tapped before save, and afterwards the store user's secrecy reads
        // "T".
        edit.findViewById(R.id.bt_baomi_editpersonactivity).performClick();
        edit.findViewById(R.id.rl_save_to_personalHomepage).performClick();
        assertTrue(waitFor(() -> edit.isFinishing()));
        assertEquals("新名字", me.nickname);
        assertEquals("T", me.secrecy);
        // The uploaded picture is stored under a path starting with /files/photos/.
        assertTrue(me.imgurl.startsWith("/files/photos/"));

        // tags: choose one, then create one
        TestEnv.signIn(me);
        final Activity tags = Robolectric.buildActivity(com.minevex.iyobox.activity.TagActivity.class).setup().get();
        final AbsListView list = (AbsListView) tags.findViewById(R.id.lv_tag);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0));
        list.performItemClick(list.getChildAt(0), 0, 0);
        // Choosing row 0 stores the key userid + ":1" in usertags, so the first row is the tag
        // with key 1.
        assertTrue(waitFor(() -> store().table("usertags").containsKey(me.userid + ":1")));
        // This button starts the create-tag screen, which is built from the started intent.
        tags.findViewById(R.id.ws_back2).performClick();
        final Activity create = build(nextStarted());
        ((EditText) create.findViewById(R.id.create_tag_edittext)).setText("猫咪");
        create.findViewById(R.id.create_tag_confirm).performClick();
        assertTrue(waitFor(() -> create.isFinishing()));
        boolean made = false;
        // Finds the created tag by name, then checks that this user is linked to the tag's key in
        // usertags.
        for (java.util.Map.Entry<String, JsonObject> t : store().table("tags").entrySet()) {
            made |= "猫咪".equals(t.getValue().get("name").getAsString())
                    && store().table("usertags").containsKey(me.userid + ":" + t.getKey());
        }
        assertTrue(made);
        // my homepage shows the tags I chose
        final Activity tagged = open(me, me);
        // The homepage strip shows two tags: the one chosen and the one created.
        assertTrue(waitFor(() -> ((ViewGroup) tagged.findViewById(R.id.flow_tags)).getChildCount() == 2));
    }

    /** A save tapped while the photos are still on their way does nothing; the one after them saves, and a hidden birthday stays hidden. */
    @Test
    public void saveBeforePhotosArrive_birthdayStaysHidden() throws Exception {
        final Store.User me = TestEnv.user("慢网络");
        // Secrecy is "T" before editing, and the check at the end shows that the save kept it as
        // "T".
        me.secrecy = "T";
        TestEnv.signIn(me);
        final CountDownLatch slow = new CountDownLatch(1);
        final Backend.Route photos = TestEnv.backend().route(Backend.MAIN, "GetAllPthtoByUserId");
        // Holds the photos answer until the latch is released, answering null if 20 s pass.
        TestEnv.backend().on(Backend.MAIN, "GetAllPthtoByUserId", r -> slow.await(20, TimeUnit.SECONDS) ? photos.handle(r) : null);
        try {
            final Activity edit = Robolectric.buildActivity(com.minevex.iyobox.activity.EditPersonalInfoActivity.class)
                    .setup().get();
            final ViewGroup wall = (ViewGroup) edit.findViewById(R.id.ab_seven_photos);
            ((EditText) edit.findViewById(R.id.tv_name)).setText("新昵称");
            // This first save is tapped while the photo wall is still empty.
            edit.findViewById(R.id.rl_save_to_personalHomepage).performClick();
            slow.countDown();
            // The second save is tapped only after the wall has loaded.
            assertTrue(waitFor(() -> wall.getChildAt(5).getBackground() != null));
            edit.findViewById(R.id.rl_save_to_personalHomepage).performClick();
            assertTrue(waitFor(() -> edit.isFinishing()));
        } finally {
            // Counting down again frees a held handler if an assertion failed before the release,
            // and the route is then restored.
            slow.countDown();
            TestEnv.backend().on(Backend.MAIN, "GetAllPthtoByUserId", photos);
        }
        assertEquals("新昵称", me.nickname);
        assertEquals("T", me.secrecy);
    }

    /** A follow tap whose request fails leaves the page usable: the wait dialog closes and the toast says why. */
    @Test
    public void failedFollowClosesTheWaitDialog() throws Exception {
        Store.User me = TestEnv.user("想关注"), other = TestEnv.user("没关上");
        final Activity his = open(me, other);
        assertTrue(waitFor(() -> text(his, R.id.hirecord_title).equals("没关上的主页")));
        final Backend.Route concern = TestEnv.backend().route(Backend.MAIN, "ConcernSetUser");
        // The route throws instead of answering, so the client's follow request fails.
        TestEnv.backend().on(Backend.MAIN, "ConcernSetUser", r -> {
            throw new java.io.IOException("server down");
        });
        try {
            his.findViewById(R.id.record_homeicon).performClick();
            // The toast text explains the failed network request.
            assertTrue(waitFor(TestEnv.toast("取消关注失败~请检查网络")));
        } finally {
            TestEnv.backend().on(Backend.MAIN, "ConcernSetUser", concern);
        }
        // The latest dialog is the wait dialog of the tap, and it must be closed after the
        // failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // No follows key was written for the failed tap.
        assertFalse(follows(me, other));
    }

    /** Two tags deleted one after the other, the second before the server answered the first: just those two leave the list. */
    @Test
    public void deleteTwoTagsInQuickSuccession() throws Exception {
        Store.User me = TestEnv.user("删标签");
        TestEnv.signIn(me);
        final Activity tags = Robolectric.buildActivity(com.minevex.iyobox.activity.TagActivity.class).setup().get();
        final AbsListView list = (AbsListView) tags.findViewById(R.id.lv_tag);
        // More than two tags are needed, so a third one is left to check at the end.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 2));
        final String first = textOf(list.getAdapter().getView(0, null, list)),
                second = textOf(list.getAdapter().getView(1, null, list)),
                third = textOf(list.getAdapter().getView(2, null, list));
        // The first UPDATETAGSTATUS call waits on answers[0], and every later call waits on
        // answers[1] through Math.min(count, 1). For example, calls 0, 1 and 2 use latches 0, 1
        // and 1.
        final CountDownLatch[] answers = {new CountDownLatch(1), new CountDownLatch(1)};
        final java.util.concurrent.atomic.AtomicInteger asked = new java.util.concurrent.atomic.AtomicInteger();
        final Backend.Route status = TestEnv.backend().route(Backend.MAIN, "UPDATETAGSTATUS");
        TestEnv.backend().on(Backend.MAIN, "UPDATETAGSTATUS",
                r -> answers[Math.min(asked.getAndIncrement(), 1)].await(20, TimeUnit.SECONDS) ? status.handle(r) : null);
        try {
            deleteTag(list, 0);
            // The second delete is tapped only after the first request has reached the server, so
            // both requests are pending at once.
            assertTrue(waitFor(() -> asked.get() == 1));
            deleteTag(list, 1);
            // Releasing the answers in order removes the first row, then after the second release
            // the second row.
            answers[0].countDown();
            assertTrue(waitFor(() -> !rows(list).contains(first)));
            answers[1].countDown();
            assertTrue(waitFor(() -> !rows(list).contains(second)));
        } finally {
            answers[0].countDown();
            answers[1].countDown();
            TestEnv.backend().on(Backend.MAIN, "UPDATETAGSTATUS", status);
        }
        // The third tag survived both deletes.
        assertTrue(rows(list).contains(third));
    }

    /** A long press on the tag's row, then the dialog's one item, 删除标签. */
    private static void deleteTag(AbsListView list, int position) {
        // Calls the long-click listener directly with a fresh row view, passing position as both
        // the position and the id.
        list.getOnItemLongClickListener().onItemLongClick(list, list.getAdapter().getView(position, null, list), position, position);
        // The latest dialog must be a MaterialDialog, and row 0 of its list is tapped.
        android.widget.ListView items = ((com.afollestad.materialdialogs.MaterialDialog) ShadowDialog.getLatestDialog()).getListView();
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
    }

    @Test
    public void fansList_followTabs() throws Exception {
        final Store.User me = TestEnv.user("我自己"), idol = TestEnv.user("偶像"), fan = TestEnv.user("粉丝");
        // me follows the idol and the fan follows me, so the idol appears in my follows tab and
        // the fan in my fans list and in the second tab.
        follow(me, idol);
        follow(fan, me);
        final Activity mine = open(me, me);
        assertTrue(waitFor(() -> text(mine, R.id.hirecord_title).equals("我的主页")));
        // The fans container on my homepage starts the fans list screen.
        mine.findViewById(R.id.line_fanscontainer).performClick();
        final Activity fans = build(nextStarted());
        final AbsListView fansList = (AbsListView) fans.findViewById(R.id.cardlist_friend_fans_list_layout);
        assertTrue(waitFor(() -> rows(fansList).contains("粉丝")));

        FragmentActivity tabs = Robolectric.buildActivity(FollowActivity.class).setup().get();
        final Fragment follow = ((android.support.v4.app.FragmentPagerAdapter) ((ViewPager) tabs.findViewById(R.id.vppager))
                .getAdapter()).getItem(0);
        final Fragment followMe = ((android.support.v4.app.FragmentPagerAdapter) ((ViewPager) tabs.findViewById(R.id.vppager))
                .getAdapter()).getItem(1);
        assertTrue(waitFor(() -> rows((AbsListView) follow.getView().findViewById(R.id.lv_follow)).contains("偶像")));
        ((ViewPager) tabs.findViewById(R.id.vppager)).setCurrentItem(1);
        final AbsListView meList = (AbsListView) waitView(followMe);
        assertTrue(waitFor(() -> rows(meList).contains("粉丝")));
        // follow back from the fans tab (a row on screen: its click is debounced through the window)
        assertTrue(waitFor(() -> meList.getChildCount() > 0 && textOf(meList.getChildAt(0)).contains("粉丝")));
        // The fans-state button on the fan's row follows the fan back, which adds the follows key
        // from me to the fan.
        meList.getChildAt(0).findViewById(R.id.rl_fans_state).performClick();
        assertTrue(waitFor(() -> follows(me, fan)));
    }

    private static View waitView(final Fragment f) {
        // A fragment's view is null until it is created, so the list is looked up only after that.
        assertTrue(waitFor(() -> f.getView() != null));
        return f.getView().findViewById(R.id.lv_follow);
    }

    @Test
    public void claimProfessionalHomepage() throws Exception {
        Store.User me = TestEnv.user("认领人"), pro = TestEnv.user("周老师");
        pro.role = "R0P";
        // The puid is 95000 plus nanoTime % 4000, so it changes between runs.
        pro.puid = 95000 + (int) (System.nanoTime() % 4000);
        TestEnv.signIn(me);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PClassActivity.class)
                .putExtra("SelectedUserID", pro.userid).putExtra("TargetPUserID", String.valueOf(pro.puid));
        final Activity page = Robolectric.buildActivity(PClassActivity.class, intent).setup().get();
        assertTrue(waitFor(() -> text(page, R.id.tv_first_name).equals("周老师")));
        page.findViewById(R.id.btnApplyFor).performClick();
        // The claim is stored in claims under the puid as its key.
        assertTrue(waitFor(() -> store().table("claims").containsKey(String.valueOf(pro.puid))));
        // The success toast's text is read from the app's string resource.
        assertTrue(waitFor(() -> page.getString(R.string.application_seccess).equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void usersLiveNow_enterRoom() throws Exception {
        Store.User me = TestEnv.user("看客"), host = TestEnv.user("正在直播的人");
        // the host's live room on air, as the live-room area keeps it
        JsonObject room = new JsonObject();
        // store.next gives a new sroom id. The row names the host and has play state ZB, and with
        // it the live list shows the host.
        String rid = String.valueOf(store().next("sroom", 1));
        room.addProperty("sroom_id", rid);
        room.addProperty("sroom_userid", host.userid);
        room.addProperty("sroom_play_state", "ZB");
        store().table("sroom").put(rid, room);
        TestEnv.signIn(me);
        Activity page = Robolectric.buildActivity(ShowingUsersActivity.class).setup().get();
        final AbsListView list = (AbsListView) page.findViewById(R.id.lvUsers);
        assertTrue(waitFor(() -> rows(list).contains("正在直播的人")));
        View row = null;
        // Walks the adapter positions until the host's row is found. The earlier wait proved such
        // a row exists, so the loop ends.
        for (int i = 0; row == null; i++) {
            View v = list.getAdapter().getView(i, null, list);
            row = textOf(v).contains("正在直播的人") ? v : null;
        }
        row.findViewById(R.id.img_v_pic).performClick();
        assertEquals("LIVE", field(RoomEnterUtils.class, null, "newRoomType"));
        // As a viewer the room opens as LIVE with startAsHost false.
        assertEquals(false, field(RoomEnterUtils.class, null, "startAsHost"));
    }

    private static String textOf(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    @Test
    public void reportNeedsAReason() throws Exception {
        Store.User me = TestEnv.user("甲方"), other = TestEnv.user("乙方");
        final Activity his = open(me, other);
        assertTrue(waitFor(() -> text(his, R.id.hirecord_title).equals("乙方的主页")));
        // The report count is read before the send, so a new row would show as growth.
        int before = store().table("reports").size();
        his.findViewById(R.id.hirecord_homebutton).performClick();
        // Send is tapped with no reason chosen.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_report).performClick();
        assertEquals("请选择一个举报原因~", ShadowToast.getTextOfLatestToast());
        // Waits 300 ms so that a request, had one been sent, would land before the count is
        // compared.
        TestEnv.settle(300);
        assertEquals(before, store().table("reports").size());
    }

    @Test
    public void nicknameLongerThanSevenIsRefused() throws Exception {
        final Store.User me = TestEnv.user("短名");
        TestEnv.signIn(me);
        final Activity edit = Robolectric.buildActivity(com.minevex.iyobox.activity.EditPersonalInfoActivity.class)
                .setup().get();
        ((EditText) edit.findViewById(R.id.tv_name)).setText("一二三四五六七八");
        edit.findViewById(R.id.rl_save_to_personalHomepage).performClick();
        assertEquals("昵称长度最多为七个字符", ShadowToast.getTextOfLatestToast());
        TestEnv.settle(300);
        // The store nickname is unchanged and the screen stays open.
        assertEquals("短名", me.nickname);
        assertFalse(edit.isFinishing());
    }

    /** The homepage's tag strip, as its layout makes it, this wide: 40 px high tags of these widths, measured then laid out. */
    private static FlowLayout tagStrip(Activity a, int width, int... tagWidths) {
        FlowLayout strip = new FlowLayout(a, null);
        for (int w : tagWidths) {
            // Each tag is a plain View with the given width and a fixed height of 40 px.
            View tag = new View(a);
            tag.setLayoutParams(new ViewGroup.LayoutParams(w, 40));
            strip.addView(tag);
        }
        return laidOut(strip, width);
    }

    private static FlowLayout laidOut(FlowLayout strip, int width) {
        // The width is EXACTLY and the height UNSPECIFIED, so FlowLayout chooses its own height,
        // which is then used for the layout.
        strip.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        strip.layout(0, 0, width, strip.getMeasuredHeight());
        return strip;
    }

    /** One tag on a screen-wide strip: the strip is one row high, down to the tag's bottom. */
    @Test
    public void oneTagStripIsOneRowHigh() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        // loadScreenSize fills AppConfig.screenWidth, which sets the strip's width below.
        ScreenSizeUtil.loadScreenSize(a);
        FlowLayout strip = tagStrip(a, AppConfig.screenWidth, 100);
        // A single 40 px tag ends at 40, and the strip is exactly that high.
        assertEquals(40, strip.getChildAt(0).getBottom());
        assertEquals(40, strip.getMeasuredHeight());
    }

    /** Tags each wider than half the strip: each takes a row of its own, and the strip is as high as the four rows. */
    @Test
    public void wideTagsTakeARowEach() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenSizeUtil.loadScreenSize(a);
        int w = AppConfig.screenWidth / 2 + 1;
        FlowLayout strip = tagStrip(a, AppConfig.screenWidth, w, w, w, w);
        // Two tags of width/2 + 1 exceed the width, so each wraps to its own row. Four rows of 40
        // with a 5 px gap between them give 4*40 + 3*5 = 175.
        assertEquals(4 * 40 + 3 * 5, strip.getChildAt(3).getBottom());
        assertEquals(4 * 40 + 3 * 5, strip.getMeasuredHeight());
    }

    /** A tag twice as high as the row above it that wraps starts right below that row, and the strip ends at its bottom. */
    @Test
    public void aTallTagThatWrapsStartsRightBelowTheRowAbove() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenSizeUtil.loadScreenSize(a);
        int w = AppConfig.screenWidth / 2 + 1;
        FlowLayout strip = tagStrip(a, AppConfig.screenWidth, w, w);
        // The second tag's height is changed after the first layout, and laidOut measures and lays
        // out again.
        strip.getChildAt(1).setLayoutParams(new ViewGroup.LayoutParams(w, 80));
        laidOut(strip, AppConfig.screenWidth);
        // The wrapped tag's top is 40 + 5 = 45: the first row's height plus the gap, not the
        // taller tag's height.
        assertEquals(40 + 5, strip.getChildAt(1).getTop());
        // The strip ends at the tall tag's bottom: 45 + 80 = 125.
        assertEquals(40 + 5 + 80, strip.getMeasuredHeight());
    }

    /** A strip half the screen wide wraps its third tag there, and is measured two rows high, not one as on the whole screen. */
    @Test
    public void aNarrowStripWrapsAtItsOwnWidth() throws Exception {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        ScreenSizeUtil.loadScreenSize(a);
        // Tags of width/5 on a strip of width/2: two fit, since 2/5 is under 1/2, and the third
        // wraps, so its bottom is 2*40 + 5 = 85.
        int w = AppConfig.screenWidth / 5;
        FlowLayout strip = tagStrip(a, AppConfig.screenWidth / 2, w, w, w);
        assertEquals(2 * 40 + 5, strip.getChildAt(2).getBottom());
        assertEquals(2 * 40 + 5, strip.getMeasuredHeight());
    }

    @Test
    public void existingTagIsNotCreatedTwice() throws Exception {
        Store.User me = TestEnv.user("标签人");
        TestEnv.signIn(me);
        final Activity create = Robolectric.buildActivity(com.minevex.iyobox.activity.CreateTagActivity.class)
                .setup().get();
        ((EditText) create.findViewById(R.id.create_tag_edittext)).setText("音乐");
        create.findViewById(R.id.create_tag_confirm).performClick();
        // The name is already in the store, so confirm gives the "already exists" toast and the
        // screen stays open.
        assertTrue(waitFor(() -> "标签已存在".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(create.isFinishing());
    }

    @Test
    public void tagConfirmWithoutStoredLoginSendsNothing() throws Exception {
        // Signed out, so there is no stored login when confirm is tapped.
        TestEnv.signOut();
        final Activity create = Robolectric.buildActivity(com.minevex.iyobox.activity.CreateTagActivity.class)
                .setup().get();
        ((EditText) create.findViewById(R.id.create_tag_edittext)).setText("无人标签");
        create.findViewById(R.id.create_tag_confirm).performClick();
        // After 300 ms the screen is still open and no tag with this name exists.
        TestEnv.settle(300);
        assertFalse(create.isFinishing());
        for (JsonObject t : store().table("tags").values()) {
            assertFalse("无人标签".equals(t.get("name").getAsString()));
        }
    }

    @Test
    public void aClaimedHomepageCannotBeClaimedAgain() throws Exception {
        Store.User first = TestEnv.user("先来"), second = TestEnv.user("后到"), pro = TestEnv.user("王编剧");
        pro.role = "R0P";
        pro.puid = 99000 + (int) (System.nanoTime() % 900);
        // Both users claim the same puid in turn. The toast is reset each round, so each wait sees
        // only that round's toast.
        for (Store.User u : new Store.User[] {first, second}) {
            TestEnv.signIn(u);
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PClassActivity.class)
                    .putExtra("SelectedUserID", pro.userid).putExtra("TargetPUserID", String.valueOf(pro.puid));
            final Activity page = Robolectric.buildActivity(PClassActivity.class, intent).setup().get();
            assertTrue(waitFor(() -> text(page, R.id.tv_first_name).equals("王编剧")));
            ShadowToast.reset();
            page.findViewById(R.id.btnApplyFor).performClick();
            assertTrue(waitFor(() -> ShadowToast.getTextOfLatestToast() != null));
        }
        // The last toast, from the second user, refuses the claim, and the claim row still names
        // the first user.
        assertEquals("该主页已被认领", ShadowToast.getTextOfLatestToast());
        assertEquals(first.userid, store().table("claims").get(String.valueOf(pro.puid)).get("userid").getAsString());
    }
}
