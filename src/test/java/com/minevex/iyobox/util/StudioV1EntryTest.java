package com.minevex.iyobox.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.minevex.iyobox.activity.showPlayRoom.GuestShowPlayRoom;
import com.minevex.iyobox.activity.showPlayRoom.StudioV1JobsTest;
import com.minevex.iyobox.testing.TestEnv;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Store;

/**
 * Entering someone else's studio, first version, through the room entry dialog's password
 * and ticket answers (RoomPasswordInputCallback, DetectRoomEnterListener: joinRoom).
 */
@RunWith(RobolectricTestRunner.class)
public class StudioV1EntryTest {

    @After
    public void signOut() {
        TestEnv.signOut();
    }

    /** A wrong password is refused as the server says; the right one opens the guest's room. */
    @Test
    public void passwordProtectedStudio() throws Exception {
        Store.User host = TestEnv.user("上锁的主人");
        JsonObject room = StudioV1JobsTest.studio(host, "1234", 0, 1001);
        Store.User guest = TestEnv.user("猜密码的客人");
        TestEnv.signIn(guest);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        enter(from, guest, host, room, "0000");
        assertTrue(TestEnv.waitFor(TestEnv.toast("密码错误"), 20000));
        assertNull(shadowOf(from).getNextStartedActivity());

        enter(from, guest, host, room, "1234");
        Intent open = TestEnv.started(from);
        assertEquals(GuestShowPlayRoom.class.getName(), open.getComponent().getClassName());
        assertTrue(room.getAsJsonObject("guests").has(guest.userid));
    }

    /** Too few beans for the ticket is answered as the code says; with enough the ticket is paid. */
    @Test
    public void ticketedStudio() throws Exception {
        Store.User host = TestEnv.user("卖票的主人");
        JsonObject room = StudioV1JobsTest.studio(host, "", 10, 1001);
        Store.User guest = TestEnv.user("买票的客人");
        guest.livebeans = 5;
        TestEnv.signIn(guest);
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();

        enter(from, guest, host, room, "");
        assertTrue(TestEnv.waitFor(TestEnv.toast("出品豆余额不足"), 20000));
        assertEquals(5, guest.livebeans);

        guest.livebeans = 30;
        enter(from, guest, host, room, "");
        assertEquals(GuestShowPlayRoom.class.getName(), TestEnv.started(from).getComponent().getClassName());
        assertEquals(20, guest.livebeans);
    }

    /**
     * The studio's entry as home's studio banner starts it (startRoom), answered in the entry
     * dialog's one row: the password typed, or the ticket taken.
     */
    static void enter(Activity from, Store.User guest, Store.User host, JsonObject room, String password) {
        ShowPlayRoomServerUtils.startRoom(from, guest.userid, host.userid, room.get("troomid").getAsString(),
                room.get("troomnum").getAsString(), "VIDEO", "", guest.livebeans);
        ((android.widget.EditText) StudioV1JobsTest.find(from, com.minevex.iyobox.R.id.et_dialog_input)).setText(password);
        StudioV1JobsTest.find(from, com.minevex.iyobox.R.id.ib_dialog_input).performClick();
    }

    /** joinRoom as the entry dialog's answers call it. */
    public static void join(Activity from, Store.User guest, Store.User host, JsonObject room, String password, String ticket) {
        ShowPlayRoomServerUtils.joinRoom(from, guest.userid, host.userid, room.get("troomid").getAsString(),
                room.get("troomnum").getAsString(), password, ticket, true);
    }
}
