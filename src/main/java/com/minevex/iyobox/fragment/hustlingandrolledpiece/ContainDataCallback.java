/*
 * Refills the fragment's shared userList when a type is picked in the type selector, then switches
 * between the list and the empty view. The picked type is kept as the only entry of typeList. Each
 * server entry is copied into a fresh HustlingEssenceUserList for the fragment's adapter, which is
 * told to redraw only while the list stays visible.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.view.View;

import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.TypeSelectCallback;
import com.minevex.iyobox.model.lusliceandhookupwith.HustingContainModel;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingEssenceUserList;

class ContainDataCallback implements TypeSelectCallback{
    final HustlingContainFragment fragment;
    ContainDataCallback(HustlingContainFragment fragment){
        this.fragment=fragment;
    }

    @Override
    public void onTypeSelected(HustingContainModel model, String type) {
        // typeList is emptied even when the context is gone, so afterwards it holds either nothing
        // or just the type added below.
        if (fragment.typeList.size() > 0) {
            fragment.typeList.clear();
        }
        // Once the context reference has been cleared nothing else changes, so userList and the
        // views keep their earlier state.
        if (fragment.contextRef.get() != null) {
            fragment.typeList.add(type);
            if (fragment.userList.size() > 0) {
                fragment.userList.clear();
            }
            // Each entry becomes a new object built field by field, so userList never holds the
            // model's own entry objects.
            for (int i = 0; i < model.essenceuserlist.size(); i++) {
                HustlingEssenceUserList userData = new HustlingEssenceUserList();
                userData.userid = model.essenceuserlist.get(i).userid;
                userData.puserid = model.essenceuserlist.get(i).puserid;
                userData.nickname = model.essenceuserlist.get(i).nickname;
                userData.userimgurl = model.essenceuserlist.get(i).userimgurl;
                userData.sex = model.essenceuserlist.get(i).sex;
                userData.role = model.essenceuserlist.get(i).role;
                userData.totalgiftscore = model.essenceuserlist.get(i).totalgiftscore;
                userData.playstate = model.essenceuserlist.get(i).playstate;
                userData.videoid = model.essenceuserlist.get(i).videoid;
                userData.videoname = model.essenceuserlist.get(i).videoname;
                userData.videostatus = model.essenceuserlist.get(i).videostatus;
                userData.roomid = model.essenceuserlist.get(i).roomid;
                userData.troomid = model.essenceuserlist.get(i).troomid;
                userData.troomnum = model.essenceuserlist.get(i).troomnum;
                fragment.userList.add(userData);
            }
            // Only the "Live" type gets the empty view. For example, picking any other type with
            // zero users takes the else branch, which keeps the list and footer shown and redraws
            // an empty adapter. typeList.get(0) is safe because the type was added above.
            if (fragment.userList.size() == 0 && fragment.typeList.get(0).equals("Live")) {
                if (fragment.listView.getVisibility() == View.VISIBLE) {
                    fragment.listView.setVisibility(View.GONE);
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.footerView.setVisibility(View.GONE);
                }
            } else {
                if (fragment.listView.getVisibility() != View.VISIBLE) {
                    fragment.listView.setVisibility(View.VISIBLE);
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.footerView.setVisibility(View.VISIBLE);
                }
                fragment.adapter.notifyDataSetChanged();
            }
        }
    }
}
