/*
 * Robolectric tests that drive a viewer through sharing a live room and check what the stub
 * backend records. Each test builds its scene with shareSheetOfALive, which puts a host live on
 * hostPhone, enters the room as the viewer and waits for the share sheet. shareIcon then finds a
 * platform's icon in that sheet's grid by its label, and lastShare reads a share record from the
 * backend store. hostPhone is the state shared with tearDown, which takes the host off air after
 * each test that created one.
 */
package com.minevex.iyobox.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.minevex.iyobox.R;
import com.minevex.iyobox.util.RoomEnterUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import stub.backend.Backend;

import stub.backend.Store;

/** Sharing a live room, with the server's share record and the room's screenshot. */
@RunWith(RobolectricTestRunner.class)
public class LiveShareTest {
    /**
     * Set only by shareSheetOfALive, so it stays null when a test fails before creating it;
     * tearDown checks for that.
     */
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

    /** The share icon whose label reads this text, in the open share sheet (a grid of icons). */
    public static View shareIcon(View v, String label) {
        // Each adapter row is built anew with getView(i, null, grid) rather than taken from the
        // grid's children, so a row that is not laid out is still searched; the icon returned
        // belongs to that new row.
        if (v instanceof GridView && ((GridView) v).getAdapter() != null) {
            GridView grid = (GridView) v;
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View item = grid.getAdapter().getView(i, null, grid);
                TextView text = (TextView) item.findViewById(R.id.share_label);
                if (text != null && label.equals(text.getText().toString())) {
                    return item.findViewById(R.id.share_icon);
                }
            }
        }
        // A depth-first search through the children where the first match wins; null comes back
        // when no grid in the tree has the label.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shareIcon(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Keeps the last value the share table yields, so which record counts as last depends on that
     * table's iteration order; the result is null when the table is empty.
     */
    static JsonObject lastShare() {
        JsonObject last = null;
        for (JsonObject s : A3Support.backend.store.table("share").values()) {
            last = s;
        }
        return last;
    }

    /** A host goes live, the viewer signs in, enters it and opens its share sheet: the live's screen. */
    private OtherBrocastActivity shareSheetOfALive(Store.User viewer) throws Exception {
        Store.User host = A3Support.newUser("主播", 0);
        hostPhone = new A3Phone(host);
        hostPhone.goLive();
        A3Support.signInWithChat(viewer);
        RoomEnterUtils.enterRoom(A3Support.home(), viewer.userid, host.userid, hostPhone.room.get("sroom_id").getAsString(),
                "LIVE", "", new LiveRoomEntryTest.Outcome());
        // The activity is built from the intent that enterRoom queued, so the room screen gets
        // whatever extras enterRoom put in it.
        final OtherBrocastActivity room = Robolectric.buildActivity(OtherBrocastActivity.class, A1Support.nextStarted()).setup().get();
        room.findViewById(R.id.iv_other_share).performClick();
        A1Support.waitFor("the share sheet", new Callable<Boolean>() {
            public Boolean call() {
                return shareIcon(room.getWindow().getDecorView(), "QQ") != null;
            }
        });
        return room;
    }

    @Test
    public void viewerSharesTheRoomToQq() throws Exception {
        Store.User viewer = A3Support.newUser("观众", 0);
        final OtherBrocastActivity room = shareSheetOfALive(viewer);
        // Opening the sheet has already made a share record, and it is read before any icon is
        // tapped.
        final JsonObject share = lastShare();
        assertEquals(viewer.userid, share.get("userid").getAsString());
        assertEquals(hostPhone.room.get("sroom_id").getAsString(), share.get("roomid").getAsString());
        // The screenshot path comes from the store's current share sequence, so a sequence of 4
        // gives share/share_4.jpg.
        final String shot = "share/share_" + A3Support.backend.store.seq.get("share") + ".jpg";
        A1Support.waitFor("the room's screenshot", new Callable<Boolean>() {
            public Boolean call() throws Exception {
                return A3Support.backend.store.file(shot) != null;
            }
        });

        shareIcon(room.getWindow().getDecorView(), "QQ").performClick();
        // This polls the JsonObject read before the tap, so it passes only if the backend updates
        // that record in place; a places value of 2 is what the QQ tap should leave.
        A1Support.waitFor("the share record", new Callable<Boolean>() {
            public Boolean call() {
                return "2".equals(share.get("places").getAsString());
            }
        });
    }

    /** Tapping QQ in the share sheet shares the QQ text the server gave, not another platform's. */
    @Test
    public void viewerSharesTheQqTextToQq() throws Exception {
        // The original ShareGetInfo handler is kept so the wrapper can delegate to it and the
        // finally block can restore it.
        final Backend.Route info = A3Support.backend.route(Backend.MAIN, "ShareGetInfo");
        A3Support.backend.on(Backend.MAIN, "ShareGetInfo", r -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> answer = (Map<String, Object>) info.handle(r);
            answer.put("sharetextqq", "QQ 好友来看");
            return answer;
        });
        final AtomicReference<Object> shared = new AtomicReference<Object>();
        ShareSDK.getPlatform(QQ.NAME).setPlatformActionListener(new PlatformActionListener() {
            public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
                // Only a completed share's title is captured; an error or cancel leaves shared
                // null, and the wait below then times out.
                shared.set(res.get("title"));
            }
            public void onError(Platform platform, int action, Throwable t) {
            }
            public void onCancel(Platform platform, int action) {
            }
        });
        try {
            final OtherBrocastActivity room = shareSheetOfALive(A3Support.newUser("观众", 0));
            shareIcon(room.getWindow().getDecorView(), "QQ").performClick();
            A1Support.waitFor("the QQ share", new Callable<Boolean>() {
                public Boolean call() {
                    return shared.get() != null;
                }
            });
            assertEquals("QQ 好友来看", shared.get());
        } finally {
            // Restoring the listener and the route keeps this test's overrides away from later
            // tests that use ShareSDK and the backend.
            ShareSDK.getPlatform(QQ.NAME).setPlatformActionListener(null);
            A3Support.backend.on(Backend.MAIN, "ShareGetInfo", info);
        }
    }
}
