/*
 * Handles taps on the hustling list, choosing an action from the tapped user's playstate and from
 * the fragment's current tab, label and value. Playstate 4 opens a profile page. For playstates 1,
 * 2 and 3, an event goes out over EventBus when the first tab is showing and label differs from
 * the tapped room id; otherwise the tapped room is entered directly behind a wait dialog. The
 * show-play entry hands its dialog to HustlingDialogCallback, while the live/video entry closes
 * its dialog in an inline OperationCallback. Nothing happens for an empty list, a cleared fragment
 * reference or any other playstate.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.data.extra.PlaylistEvent;
import com.minevex.iyobox.data.extra.TipCloseShowRoomEvent;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingEssenceUserList;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.OperationCallback;
import com.minevex.iyobox.util.RoleTypeEnum;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.view.WaitProgressDialog;

class HustlingItemClickListener implements AdapterView.OnItemClickListener {
    final HustlingFragment fragment;
    HustlingItemClickListener(HustlingFragment fragment){this.fragment=fragment;}
    @Override
    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
        if (fragment.userList.size() > 0) {
            // Taps are ignored once fragmentRef no longer yields a fragment.
            if (fragment.fragmentRef.get() != null) {
                // position indexes userList directly, so the adapter behind this list view must
                // present userList in the same order.
                switch (fragment.userList.get(position).playstate) {
                    case 4:
                        Intent intent;
                        // SpecialRole users go to StarHomepagerActivity and everyone else to
                        // HisHomepage; both pages get the tapped user's puserid and userid as
                        // string extras.
                        if (RoleTypeEnum.SpecialRole(fragment.userList.get(position).role))
                            intent = new Intent(fragment.getActivity(), StarHomepagerActivity.class);
                        else
                            intent = new Intent(fragment.getActivity(), HisHomepage.class);
                        intent.putExtra("TargetPUserID", String.valueOf(fragment.userList.get(position).puserid));
                        intent.putExtra("SelectedUserID", String.valueOf(fragment.userList.get(position).userid));
                        fragment.startActivity(intent);
                        break;
                    case 1:
                        String otherID2 = null;
                        if (!TextUtils.isEmpty(String.valueOf(fragment.userList.get(position).userid)))
                            otherID2 = String.valueOf(fragment.userList.get(position).userid);
                        int porgCost2 = 0;
                        // The signed-in user's livebeans value becomes the int passed to
                        // enterShowPlayRoom below.
                        if (!TextUtils.isEmpty("" + fragment.userModel.userinfo.livebeans))
                            porgCost2 = fragment.userModel.userinfo.livebeans;
                        // Events are posted instead of entering only when currentIndex is 0 and
                        // label is non-empty and differs from the tapped troomid. label is
                        // dereferenced before its emptiness test, so it must be non-null here. For
                        // example, label "12" with a tapped troomid of 57 takes this branch, while
                        // a tapped troomid of 12 enters the room directly.
                        if (fragment.currentIndex == 0 && !fragment.label.equals(String.valueOf(fragment.userList.get(position).troomid)) && !TextUtils.isEmpty(fragment.label)) {
                            // A Host gets actionType "G" no matter which user was tapped.
                            if (fragment.value.equals("Host")) {
                                PlaylistEvent event = new PlaylistEvent();
                                event.role = "Host";
                                event.actionType = "G";
                                event.userId = String.valueOf(fragment.userList.get(position).userid);
                                event.nickname = String.valueOf(fragment.userList.get(position).nickname);
                                event.troomId = String.valueOf(fragment.userList.get(position).troomid);
                                event.troomNum = String.valueOf(fragment.userList.get(position).troomnum);
                                event.videoId = String.valueOf(fragment.userList.get(position).videoid);
                                EventBus.getDefault().post(event);
                            } else if (fragment.value.equals("Guest")) {
                                // Guests get "H" when the tapped user is the signed-in user and
                                // "G" otherwise; for example, own userid 88 tapping user 88 posts
                                // role "Guest" with "H".
                                if (fragment.userModel.userinfo.userid == fragment.userList.get(position).userid) {
                                    PlaylistEvent event = new PlaylistEvent();
                                    event.role = "Guest";
                                    event.actionType = "H";
                                    event.userId = String.valueOf(fragment.userList.get(position).userid);
                                    event.nickname = String.valueOf(fragment.userList.get(position).nickname);
                                    event.troomId = String.valueOf(fragment.userList.get(position).troomid);
                                    event.troomNum = String.valueOf(fragment.userList.get(position).troomnum);
                                    event.videoId = String.valueOf(fragment.userList.get(position).videoid);
                                    EventBus.getDefault().post(event);
                                } else {
                                    PlaylistEvent event = new PlaylistEvent();
                                    event.role = "Guest";
                                    event.actionType = "G";
                                    event.userId = String.valueOf(fragment.userList.get(position).userid);
                                    event.nickname = String.valueOf(fragment.userList.get(position).nickname);
                                    event.troomId = String.valueOf(fragment.userList.get(position).troomid);
                                    event.troomNum = String.valueOf(fragment.userList.get(position).troomnum);
                                    event.videoId = String.valueOf(fragment.userList.get(position).videoid);
                                    EventBus.getDefault().post(event);
                                }
                            } else {
                                // Any value other than "Host" or "Guest" is reported as
                                // "ShowRoomGuest", with the same H or G choice by user id.
                                if (fragment.userModel.userinfo.userid == fragment.userList.get(position).userid) {
                                    PlaylistEvent event = new PlaylistEvent();
                                    event.role = "ShowRoomGuest";
                                    event.actionType = "H";
                                    event.userId = String.valueOf(fragment.userList.get(position).userid);
                                    event.nickname = String.valueOf(fragment.userList.get(position).nickname);
                                    event.troomId = String.valueOf(fragment.userList.get(position).troomid);
                                    event.troomNum = String.valueOf(fragment.userList.get(position).troomnum);
                                    event.videoId = String.valueOf(fragment.userList.get(position).videoid);
                                    EventBus.getDefault().post(event);
                                } else {
                                    PlaylistEvent event = new PlaylistEvent();
                                    event.role = "ShowRoomGuest";
                                    event.actionType = "G";
                                    event.userId = String.valueOf(fragment.userList.get(position).userid);
                                    event.nickname = String.valueOf(fragment.userList.get(position).nickname);
                                    event.troomId = String.valueOf(fragment.userList.get(position).troomid);
                                    event.troomNum = String.valueOf(fragment.userList.get(position).troomnum);
                                    event.videoId = String.valueOf(fragment.userList.get(position).videoid);
                                    EventBus.getDefault().post(event);
                                }
                            }
                        } else {
                            // This dialog is closed by HustlingDialogCallback on either result,
                            // and on failure that callback also clears the fragment's loading
                            // state.
                            final WaitProgressDialog dialog = new WaitProgressDialog(fragment.getActivity());
                            dialog.show();
                            // Arguments: an empty first string, own and tapped user ids, the
                            // tapped troomid and troomnum, "VIDEO", "F", the livebeans value, the
                            // tapped videoid and false.
                            ShowPlayRoomServerUtils2.enterShowPlayRoom(fragment.getActivity(), "",
                                    String.valueOf(fragment.userModel.userinfo.userid), otherID2,
                                    String.valueOf(fragment.userList.get(position).troomid), String.valueOf(fragment.userList.get(position).troomnum),
                                    "VIDEO", "F", porgCost2, String.valueOf(fragment.userList.get(position).videoid), false,
                                    new HustlingDialogCallback(this, dialog));
                        }
                        break;
                    case 3:
                    case 2:
                        // Here value must be non-empty and label must differ from the tapped
                        // roomid, not the troomid used for playstate 1; both value and label are
                        // dereferenced, so both must be non-null. For example, on tab 0 with value
                        // "Host" and label "12", tapping a user in room 40 posts a
                        // TipCloseShowRoomEvent instead of entering room 40.
                        if (fragment.currentIndex == 0 && !fragment.value.equals("") && !fragment.label.equals(String.valueOf(fragment.userList.get(position).roomid))) {
                            TipCloseShowRoomEvent event = new TipCloseShowRoomEvent();
                            // The role copies value when it is "Host" or "Guest" and becomes
                            // "ShowRoomGuest" otherwise.
                            if (fragment.value.equals("Host"))
                                event.role = "Host";
                            else if (fragment.value.equals("Guest"))
                                event.role = "Guest";
                            else
                                event.role = "ShowRoomGuest";
                            // Every TipCloseShowRoomEvent posted here uses actionType "S",
                            // whatever the role.
                            event.actionType = "S";
                            event.userId = String.valueOf(fragment.userList.get(position).userid);
                            event.nickname = String.valueOf(fragment.userList.get(position).nickname);
                            // This event carries roomid, while the playstate 1 events carry
                            // troomid.
                            event.roomId = String.valueOf(fragment.userList.get(position).roomid);
                            event.troomNum = String.valueOf(fragment.userList.get(position).troomnum);
                            event.videoId = String.valueOf(fragment.userList.get(position).videoid);
                            EventBus.getDefault().post(event);
                        } else {
                            String otherID = null;
                            if (!TextUtils.isEmpty(String.valueOf(fragment.userList.get(position).userid)))
                                otherID = String.valueOf(fragment.userList.get(position).userid);
                            // Shown before enterRoom and closed by the inline callback on confirm
                            // or cancel.
                            final WaitProgressDialog dialog = DialogUtils.showWaitDialog(fragment.getActivity());
                            RoomEnterUtils.enterRoom(fragment.getActivity(),
                                    String.valueOf(fragment.userModel.userinfo.userid),
                                    String.valueOf(otherID), String.valueOf(otherID),
                                    3 == fragment.userList.get(position).playstate ? "LIVE" : "VIDEO", "",
                                    new OperationCallback() {
                                        @Override
                                        public void onConfirm() {
                                            DialogUtils.dismissDialog(dialog);
                                        }

                                        @Override
                                        public void onCancel() {
                                            DialogUtils.dismissDialog(dialog);
                                        }
                                    });
                        }
                        break;
                }
            }
        }
    }
}
