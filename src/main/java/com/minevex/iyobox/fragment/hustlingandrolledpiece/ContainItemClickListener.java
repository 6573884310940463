/*
 * Handles taps on the contain list by the tapped user's playstate: 4 opens a profile page, 1
 * starts a video room through ShowPlayRoomServerUtils, and 2 or 3 enter a live room behind a wait
 * dialog that ContainDialogCallback closes. It reads the shared userList and the signed-in user's
 * info from the fragment. Nothing happens for an empty list, a cleared context reference or any
 * other playstate.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingEssenceUserList;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.RoleTypeEnum;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

class ContainItemClickListener implements AdapterView.OnItemClickListener{
    final HustlingContainFragment fragment;
    ContainItemClickListener(HustlingContainFragment fragment){this.fragment=fragment;}
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (fragment.userList.size() > 0) {
            if (fragment.contextRef.get() != null) {
                // position indexes userList directly, so the adapter behind this list view must
                // present userList in the same order.
                switch (fragment.userList.get(position).playstate) {
                    case 4:
                        Intent intent;
                        // Users whose role passes RoleTypeEnum.SpecialRole open
                        // StarHomepagerActivity and all others open HisHomepage; both pages get
                        // the tapped user's puserid and userid as string extras.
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
                        // The signed-in user's livebeans value is passed as the final int argument
                        // of startRoom.
                        if (!TextUtils.isEmpty("" + fragment.userModel.userinfo.livebeans))
                            porgCost2 = fragment.userModel.userinfo.livebeans;
                        new ShowPlayRoomServerUtils();
                        // Own user id, the tapped user's id and the tapped room's troomid and
                        // troomnum are passed as strings, with "VIDEO" and "F" as fixed arguments.
                        ShowPlayRoomServerUtils.startRoom(fragment.getActivity(),
                                String.valueOf(fragment.userModel.userinfo.userid),
                                otherID2, String.valueOf(fragment.userList.get(position).troomid),
                                String.valueOf(fragment.userList.get(position).troomnum),
                                "VIDEO", "F", porgCost2);
                        break;
                    case 3:
                    case 2:
                        String otherID = null;
                        if (!TextUtils.isEmpty(String.valueOf(fragment.userList.get(position).userid)))
                            otherID = String.valueOf(fragment.userList.get(position).userid);
                        // The dialog is shown before enterRoom is called and is closed only
                        // through the callback's confirm or cancel result.
                        final WaitProgressDialog dialog = DialogUtils.showWaitDialog(fragment.getActivity());
                        // The tapped user's id fills both id parameters, and "LIVE" is used for
                        // playstate 2 as well as 3 in this list.
                        RoomEnterUtils.enterRoom(fragment.getActivity(),
                                String.valueOf(fragment.userModel.userinfo.userid),
                                String.valueOf(otherID), String.valueOf(otherID),
                                "LIVE", "", new ContainDialogCallback(this, dialog));
                        break;
                }
            }
        }
    }

}
