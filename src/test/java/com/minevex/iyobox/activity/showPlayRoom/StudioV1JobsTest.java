package com.minevex.iyobox.activity.showPlayRoom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.minevex.iyobox.testing.TestEnv;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;

import stub.backend.Store;

/** Issue #10: studio rooms, first version. */
@RunWith(RobolectricTestRunner.class)
public class StudioV1JobsTest {

    /** Job 1: my studio is not set up yet; I name it, lock it with a password and enter it as its host. */
    @Test
    public void createMyStudioAndEnter() throws Exception {
        Store.User host = TestEnv.user("开演播室的人");
        TestEnv.signIn(host);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ShowPlayRoomServerUtils.startRoom(home, host.userid, host.userid, "", "", "VIDEO", "T", 0);
        Intent create = started(home);
        assertEquals(CreateStudioRoom.class.getName(), create.getComponent().getClassName());

        CreateStudioRoom c = Robolectric.buildActivity(CreateStudioRoom.class, create).setup().get();
        c.tv_room_name.setText("周末电影");
        click(c.imb_ok);
        click(c.imb_ok);
        c.met_mima.setText("1234");
        click(c.mim_into_studio);
        Intent open = started(c);
        assertEquals(HosterShowPlayRoom.class.getName(), open.getComponent().getClassName());
        JsonObject room = roomOf(host);
        assertEquals("周末电影", room.get("troomname").getAsString());
        assertEquals("ENC", room.get("way").getAsString());
        assertEquals("1234", room.get("code").getAsString());
        assertEquals(1, room.get("playstate").getAsInt());
    }

    /** A tap as the user makes it: ButterKnife's listeners take one tap per looper turn. */
    static void click(android.view.View v) {
        v.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    static JsonObject roomOf(Store.User host) {
        for (JsonObject t : TestEnv.backend().store.table("troom").values()) {
            if (host.userid.equals(t.get("userid").getAsString())) {
                return t;
            }
        }
        throw new AssertionError("no studio");
    }

    static Intent started(final Activity from) {
        final Intent[] next = new Intent[1];
        TestEnv.waitFor(new Callable<Boolean>() {
            public Boolean call() {
                return (next[0] = shadowOf(from).getNextStartedActivity()) != null;
            }
        }, 8000);
        assertNotNull(next[0]);
        return next[0];
    }
}
