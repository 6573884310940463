/*
 * Receives the HTTP response for the contain list, parses it into HustingContainModel and copies
 * its users into the fragment's userList, either replacing or appending depending on refreshOnly.
 * An errorid of 1 counts as success and redraws the adapter. Any other errorid shows the server's
 * errorinfo as a toast, or the no-data string when errorinfo is empty. Each outcome also stops the
 * swipe-refresh spinner, except a success that finds the context reference already cleared.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.lusliceandhookupwith.HustingContainModel;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingEssenceUserList;
import com.minevex.iyobox.util.JsonUtil;
import com.minevex.iyobox.util.Toaster;
import com.minevex.iyobox.util.async.ActivityResponseHandler;

import org.apache.http.Header;

class ContainResponseHandler  extends ActivityResponseHandler<Fragment> {
    final HustlingContainFragment fragment;
    // when set, the loaded users are appended instead of replacing the current list
    final boolean refreshOnly;
    /**
     * owner is handed to ActivityResponseHandler, while fragment is the one whose list and views
     * are updated.
     */
    ContainResponseHandler(HustlingContainFragment fragment, Fragment owner,boolean refreshOnly) {
        super(owner);
        this.fragment=fragment;
        this.refreshOnly=refreshOnly;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        // The body is decoded with the platform default charset before JSON parsing; a null model
        // only stops the spinner.
        String result = new String(bytes);
        HustingContainModel model = JsonUtil.fromJson(result, HustingContainModel.class);
        if (model != null) {
            switch (model.errorid) {
                case 1:
                    // For example, with refreshOnly true, 20 users shown and 10 in the response,
                    // userList ends with 30 entries; with refreshOnly false it ends with 10.
                    if (fragment.userList.size() > 0&&!refreshOnly)
                        fragment.userList.clear();
                    // If the context reference is gone the method returns here, after the possible
                    // clear above, without copying users, notifying the adapter or stopping the
                    // spinner.
                    if (fragment.contextRef.get() != null) {
                        for (int num = 0; num < model.essenceuserlist.size(); num++) {
                            HustlingEssenceUserList userData = new HustlingEssenceUserList();
                            userData.userid = model.essenceuserlist.get(num).userid;
                            userData.puserid = model.essenceuserlist.get(num).puserid;
                            userData.nickname = model.essenceuserlist.get(num).nickname;
                            userData.userimgurl = model.essenceuserlist.get(num).userimgurl;
                            userData.sex = model.essenceuserlist.get(num).sex;
                            userData.role = model.essenceuserlist.get(num).role;
                            userData.totalgiftscore = model.essenceuserlist.get(num).totalgiftscore;
                            userData.playstate = model.essenceuserlist.get(num).playstate;
                            userData.videoid = model.essenceuserlist.get(num).videoid;
                            userData.videoname = model.essenceuserlist.get(num).videoname;
                            userData.videostatus = model.essenceuserlist.get(num).videostatus;
                            userData.roomid = model.essenceuserlist.get(num).roomid;
                            userData.troomid = model.essenceuserlist.get(num).troomid;
                            userData.troomnum = model.essenceuserlist.get(num).troomnum;
                            fragment.userList.add(userData);
                        }
                        fragment.adapter.notifyDataSetChanged();
                        break;
                    }
                    else
                        return;
                // Reached only for errorids other than 1, since case 1 either breaks or returns.
                default:
                    if (TextUtils.isEmpty(model.errorinfo))
                        Toaster.showToast(fragment.getActivity(), R.string.tv_no_data);
                    else
                        Toaster.showToastText(fragment.getActivity(), model.errorinfo);
                    break;
            }
            fragment.mSwipeRefreshMsgs.setRefreshing(false);
        }
        else
            fragment.mSwipeRefreshMsgs.setRefreshing(false);
    }
    /**
     * A failed request leaves userList unchanged and only stops the spinner.
     */
    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
        fragment. mSwipeRefreshMsgs.setRefreshing(false);
    }
}
