package com.minevex.iyobox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minevex.iyobox.R;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.MultiUserChatHelper;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.view.HeartLayout;
import com.minevex.iyobox.view.NewRoomAttDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import stub.backend.Store;

/** Watching someone's live: chat, gifts and love hearts from my beans, the host's card, recharge, leave. */
@RunWith(RobolectricTestRunner.class)
public class LiveViewerTest {
    A3Phone hostPhone;

    @Before
    public void setUp() throws Exception {
        A3Support.setUp();
    }

    @After
    public void tearDown() throws Exception {
        if (hostPhone != null) {
            hostPhone.leave();
        }
    }

    static GridView firstGrid(View v) {
        if (v instanceof GridView) {
            return (GridView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GridView g = firstGrid(((ViewGroup) v).getChildAt(i));
                if (g != null) {
                    return g;
                }
            }
        }
        return null;
    }

    /** Opens the host's card from the title's head picture; its follow label, once the card shows him. */
    static TextView hostCard(OtherBrocastActivity room) {
        room.mTileHeadImage.performClick();
        A1Support.waitFor("the host's card", new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof NewRoomAttDialog && d.isShowing()
                        && "主播".equals(((TextView) d.findViewById(R.id.tv_name)).getText().toString());
            }
        });
        return (TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_is_att);
    }

    /** Taps the gift of this key in the open gift pager. */
    static void tapGift(OtherBrocastActivity room, String key) {
        for (int i = 0; i < room.giftList.size(); i++) {
            if (room.giftList.get(i).getGiftSpecKey().equals(key)) {
                GridView grid = firstGrid(room.mSendGiftGrid);
                grid.performItemClick(grid.getAdapter().getView(i, null, grid), i, i);
                A1Support.idle();
                return;
            }
        }
        throw new AssertionError("no gift " + key);
    }

    /** The host's card: "follow" tapped before the card has loaded does nothing, and the card loads. */
    @Test
    public void followTappedBeforeTheHostsCardLoads() throws Exception {
        Store.User host = A3Support.newUser("主播", 0);
        Store.User viewer = A3Support.newUser("观众", 0);
        A3Support.signIn(viewer);
        final Dialog card = new NewRoomAttDialog(A3Support.home(), viewer.userid, host.userid);
        card.show();
        card.findViewById(R.id.btn_change_att).performClick();
        A1Support.waitFor("the host's card", new Callable<Boolean>() {
            public Boolean call() {
                return card.isShowing() && "主播".equals(((TextView) card.findViewById(R.id.tv_name)).getText().toString());
            }
        });
        card.dismiss();
    }

    @Test
    public void viewerChatsSendsHeartsAndGiftsAndIsSentToRecharge() throws Exception {
        final Store.User host = A3Support.newUser("主播", 0);
        hostPhone = new A3Phone(host);
        hostPhone.goLive();
        final Store.User viewer = A3Support.newUser("观众", 3);
        // the host follows me; I don't follow him yet
        A3Support.backend.store.table("follows").put(host.userid + ">" + viewer.userid, new JsonObject());
        A3Support.signInWithChat(viewer);
        Activity home = A3Support.home();
        RoomEnterUtils.enterRoom(home, viewer.userid, host.userid, hostPhone.room.get("sroom_id").getAsString(),
                "LIVE", "", new LiveRoomEntryTest.Outcome());
        Intent intent = A1Support.nextStarted();
        A1Support.assertStarted(intent, OtherBrocastActivity.class);
        final OtherBrocastActivity room = Robolectric.buildActivity(OtherBrocastActivity.class, intent).setup().get();
        A1Support.waitFor("the gift pager", new Callable<Boolean>() {
            public Boolean call() {
                return room.giftPagerAdapter != null && firstGrid(room.mSendGiftGrid) != null;
            }
        });
        room.findViewById(R.id.mBtnSendGift).performClick();
        A1Support.idle();

        // the host's words show in the chat list; mine go to the room
        hostPhone.say("欢迎大家");
        A1Support.waitFor("the host's chat line", new Callable<Boolean>() {
            public Boolean call() {
                return !room.messages.isEmpty() && room.messages.get(room.messages.size() - 1).getContent().equals("欢迎大家");
            }
        });
        room.mTvSendmsg.setText("主播好");
        room.findViewById(R.id.mBtnSendMsg).performClick();
        A1Support.waitFor("the host to hear me", new Callable<Boolean>() {
            public Boolean call() {
                return hostPhone.heardSomething("主播好");
            }
        });

        // a free love heart, then a flower paid from my 3 beans
        tapGift(room, "love");
        A1Support.waitFor("the heart to reach the host", new Callable<Boolean>() {
            public Boolean call() {
                return hostPhone.heardSomething("观众送出一个红心");
            }
        });
        // the refreshes of my beans that the heart started (its answer, its echo in the room) land before the flower is paid
        TestEnv.settle(1000);
        tapGift(room, "flower");
        A1Support.waitFor("my balance to drop", new Callable<Boolean>() {
            public Boolean call() {
                return room.tv_chupinbean_num.getText().toString().startsWith("2");
            }
        });
        assertEquals(2, viewer.livebeans);
        assertEquals(2, A3Support.room(host).get("totalgiftscore").getAsInt());

        // the fans rank lists me now; danmaku can be switched off; the audience strip fills
        room.findViewById(R.id.mImgBtnRank).performClick();
        A1Support.waitFor("the fans rank", new Callable<Boolean>() {
            public Boolean call() {
                return room.mLvRank.getAdapter() != null && room.mLvRank.getAdapter().getCount() == 1;
            }
        });
        room.findViewById(R.id.mImgBtnDanmaku).performClick();
        A1Support.idle();
        assertEquals(View.GONE, room.mDanmakuView.getView().getVisibility());
        A1Support.waitFor("the audience strip", new Callable<Boolean>() {
            public Boolean call() {
                return room.roomUserListModel != null && room.roomUserListModel.getUserList().size() >= 1;
            }
        });

        // the host's card, from the title's head picture: not followed; I follow him there, and the card says so when it opens again
        assertEquals(room.getString(R.string.follow), hostCard(room).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_change_att).performClick();
        A1Support.waitFor("the follow", new Callable<Boolean>() {
            public Boolean call() {
                return A3Support.backend.store.follows(viewer.userid, host.userid);
            }
        });
        ShadowDialog.getLatestDialog().dismiss();
        assertEquals(room.getString(R.string.already_follow), hostCard(room).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // a car costs 100 beans: the app offers the recharge page
        tapGift(room, "car");
        A1Support.waitFor("the buy-beans offer", new Callable<Boolean>() {
            public Boolean call() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d instanceof AlertDialog && d.isShowing();
            }
        });
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        A1Support.assertStarted(A1Support.nextStarted(), MyFundActivity.class);
        assertEquals(2, viewer.livebeans);

        room.findViewById(R.id.btn_tile_return).performClick();
        A1Support.idle();
        assertTrue(room.isFinishing());
    }

    /** A heart floats up drawn on the heart picture, at the picture's size. */
    @Test
    public void aHeartIsTheHeartPictureSize() throws Exception {
        Activity home = A3Support.home();
        HeartLayout hearts = new HeartLayout(home);
        hearts.addHeart(Color.RED);
        Bitmap shown = ((BitmapDrawable) ((ImageView) hearts.getChildAt(0)).getDrawable()).getBitmap();
        Bitmap heart = BitmapFactory.decodeResource(home.getResources(), R.drawable.heart_browser_live);
        assertEquals(heart.getWidth() + "x" + heart.getHeight(), shown.getWidth() + "x" + shown.getHeight());
    }

    /** A host goes live and I, a viewer signed in to chat, enter it: the live's screen, set up. */
    private ActivityController<OtherBrocastActivity> enterTheLive() throws Exception {
        Store.User host = A3Support.newUser("主播", 0);
        hostPhone = new A3Phone(host);
        hostPhone.goLive();
        Store.User viewer = A3Support.newUser("观众", 0);
        A3Support.signInWithChat(viewer);
        RoomEnterUtils.enterRoom(A3Support.home(), viewer.userid, host.userid, hostPhone.room.get("sroom_id").getAsString(),
                "LIVE", "", new LiveRoomEntryTest.Outcome());
        return Robolectric.buildActivity(OtherBrocastActivity.class, A1Support.nextStarted()).setup();
    }

    /** Leaving the live releases the danmaku screen: it keeps no comments and no clock. */
    @Test
    public void leavingTheLiveReleasesTheDanmaku() throws Exception {
        ActivityController<OtherBrocastActivity> c = enterTheLive();
        final master.flame.danmaku.a.y danmaku = c.get().mDanmakuView;
        A1Support.waitFor("the danmaku prepared", new Callable<Boolean>() {
            public Boolean call() {
                return danmaku.a();
            }
        });
        c.get().findViewById(R.id.btn_tile_return).performClick();
        c.pause().stop().destroy();
        assertFalse(danmaku.a());
    }

    /** The host moves the live to another chat room: my chat follows and leaves the old room. */
    @Test
    public void aRoomChangeLeavesTheOldChatRoom() throws Exception {
        ActivityController<OtherBrocastActivity> c = enterTheLive();
        final OtherBrocastActivity room = c.get();
        final MultiUserChatHelper old = room.chatHelper;
        assertTrue(old.isJoined());
        hostPhone.tell(hostPhone.room.get("sroom_oproom_id").getAsString() + "b", 112);
        A1Support.waitFor("my chat to follow the host", new Callable<Boolean>() {
            public Boolean call() {
                return room.chatHelper != old;
            }
        });
        assertFalse(old.isJoined());
        c.pause().stop().destroy();
    }

    /** The host moves the live to another chat room and back: my chat follows him both ways. */
    @Test
    public void aRoomChangeBackReturnsToTheFirstChatRoom() throws Exception {
        ActivityController<OtherBrocastActivity> c = enterTheLive();
        final String first = hostPhone.room.get("sroom_oproom_id").getAsString();
        A3Phone second = new A3Phone(A3Support.newUser("观众二", 0));
        second.join(first + "b");
        final OtherBrocastActivity room = c.get();
        hostPhone.tell(first + "b", 112);
        A1Support.waitFor("my chat in the second room", new Callable<Boolean>() {
            public Boolean call() {
                return room.chatHelper.getChat().getRoom().startsWith(first + "b@") && room.chatHelper.isJoined();
            }
        });
        second.tell(first, 112);
        A1Support.waitFor("my chat back in the first room", new Callable<Boolean>() {
            public Boolean call() {
                return room.chatHelper.getChat().getRoom().startsWith(first + "@") && room.chatHelper.isJoined();
            }
        });
        c.pause().stop().destroy();
        second.leave();
    }
}
