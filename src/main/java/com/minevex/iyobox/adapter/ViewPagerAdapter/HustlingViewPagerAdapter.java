/*
 * Drives a banner ViewPager of focus images that, when tapped, open a web page, a profile, a video
 * group or a room, depending on each entry's attid code. With no focus entries it shows three
 * built-in images that have no click action. Taps go through an ItemClickListener made with this
 * adapter and the page position. The login info supplies the user id handed to the server and room
 * helpers, and the fragment is passed on to the video-group response handler.
 */
package com.minevex.iyobox.adapter.ViewPagerAdapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.HisHomepage;
import com.minevex.iyobox.activity.StarHomepagerActivity;
import com.minevex.iyobox.activity.WebViewActivity;
import com.minevex.iyobox.fragment.hustlingandrolledpiece.HustlingFragment;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.StarAppModel;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingModel;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils2;
import com.minevex.iyobox.view.WaitProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class HustlingViewPagerAdapter extends PagerAdapter {
    List<StarAppModel.ScreenimglistEntity> screenList = new ArrayList<>();
    List<HustlingModel.FocusinfolistEntity> focusList = new ArrayList<>();
    /**
     * Fallback images, shown when focusList is null or empty; getCount then returns 3, which keeps
     * defaultImages[position] in range.
     */
    int[] defaultImages = {R.drawable.flagship, R.drawable.flagship, R.drawable.flagship};
    /**
     * Reassigned on every instantiateItem call, so it holds only the most recently made page.
     */
    ImageView imageView;
    Context context;
    LoginGetInfoModel loginInfo;
    HustlingFragment fragment;

    public HustlingViewPagerAdapter(Context context, List<HustlingModel.FocusinfolistEntity> focusList, LoginGetInfoModel loginInfo, HustlingFragment fragment) {
        this.context = context;
        this.focusList = focusList;
        this.loginInfo = loginInfo;
        this.fragment = fragment;
    }

    @Override
    public int getCount() {
        // Example: five focus entries give five pages; a null or empty list gives
        // defaultImages.length, which is 3.
        return focusList != null && focusList.size() > 0 ? focusList.size() : defaultImages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        imageView = new ImageView(context);
        if (focusList != null && focusList.size() > 0) {
            ImageLoaderHelper.displayThumbnail(focusList.get(position).focusimgurl, imageView);
            // Only pages made from focus entries get a click listener, bound to their position.
            imageView.setOnClickListener(new ItemClickListener(HustlingViewPagerAdapter.this, position));
        } else {
            imageView.setBackgroundResource(defaultImages[position]);
        }
        // The 300 by 300 size is in pixels; CENTER_CROP then fills that box and crops whatever
        // overflows it.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(300, 300));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The page view is both added to the container and returned as its key, which
        // isViewFromObject compares by identity.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page view by the same key that instantiateItem returned.
        container.removeView((View) object);
    }

    public void requestVideoAction(int videoviewgroupid, Context context) {
        // Without a network only a message is shown and no dialog opens; with one, the wait dialog
        // goes to HustlingResponseHandler along with the fragment and context.
        if (NetworkUtil.isNetworkAvailable()) {
            WaitProgressDialog progressDialog = DialogUtils.showWaitDialog(context);
            ServerApi api = new ServerApi();
            api.getVideoListByGroupId(String.valueOf(videoviewgroupid), String.valueOf(loginInfo.userinfo.userid), "800", "1", new HustlingResponseHandler(HustlingViewPagerAdapter.this, fragment, progressDialog, context));
        } else {
            DialogUtils.showResMessage(context, R.string.no_available_network_prompt_toast);
        }
    }

    public void handleFocusClick(String attid, int index, List<HustlingModel.FocusinfolistEntity> list, Context context) {
        // Dispatches on attid, which must not be null because a switch on a null String throws
        // NullPointerException; codes not listed do nothing, and index must be a valid position in
        // list.
        switch (attid) {
            case "WEB":
                // This case starts from the context passed in, while the other cases start
                // activities and dialogs from the adapter's own context.
                Intent intent_webView = new Intent(context, WebViewActivity.class);
                intent_webView.putExtra("url", list.get(index).attlinkurl);
                intent_webView.putExtra("name", list.get(index).focussummary);
                context.startActivity(intent_webView);
                break;
            case "PZY":
                Intent intent_userInfo;
                // Entries whose role is R0P, R0S or R0V open StarHomepagerActivity; any other
                // role, null included, opens HisHomepage, and both get puserid and userid as
                // extras.
                if ("R0P".equals(list.get(index).role) || "R0S".equals(list.get(index).role) || "R0V".equals(list.get(index).role)) {
                    intent_userInfo = new Intent(this.context, StarHomepagerActivity.class);
                } else {
                    intent_userInfo = new Intent(this.context, HisHomepage.class);
                }
                intent_userInfo.putExtra("TargetPUserID", list.get(index).puserid);
                intent_userInfo.putExtra("SelectedUserID",String.valueOf(list.get(index).userid));
                this.context.startActivity(intent_userInfo);
                break;
            case "VG":
                // The entry's videoid is sent as the group id of the video-list request.
                requestVideoAction(list.get(index).videoid, context);
                break;
            case "FYS":
                // The chosen id is passed as both the third and fourth arguments of enterRoom,
                // followed by the mode LIVE and an empty string.
                String enterStudioUserId = TextUtils.isEmpty(String.valueOf(list.get(index).puserid)) ? String.valueOf(list.get(index).userid) : String.valueOf(list.get(index).puserid);
                // The dialog is shown before the request starts and is handed to
                // ProgressDismissCallback together with this adapter.
                WaitProgressDialog progressDialog = DialogUtils.showWaitDialog(this.context);
                RoomEnterUtils.enterRoom(
                        this.context,
                        String.valueOf(loginInfo.userinfo.userid),
                        String.valueOf(enterStudioUserId),
                        String.valueOf(enterStudioUserId), "LIVE", "",
                        new ProgressDismissCallback(HustlingViewPagerAdapter.this, progressDialog)
                );
                break;
            case "YBS":
                String SName = TextUtils.isEmpty(String.valueOf(list.get(index).puserid)) ? String.valueOf(list.get(index).userid) : String.valueOf(list.get(index).puserid);
                int money = 0;
                // The user's livebeans balance is what goes into the room call as money.
                if (!TextUtils.isEmpty(loginInfo.userinfo.livebeans + ""))
                    money = loginInfo.userinfo.livebeans;
                String sTelecastroomid = list.get(index).telecastroomid + "";//对应明星直播间ID
                String sTroomnum = list.get(index).troomnum + "";//对应明星直播间号
                // Shown before entering and handed to DialogDismissListener together with this
                // adapter.
                WaitProgressDialog startVideoDlg = new WaitProgressDialog(this.context);
                startVideoDlg.show();
                ShowPlayRoomServerUtils2.enterShowPlayRoom(
                                this.context,
                                "",
                                String.valueOf(loginInfo.userinfo.userid),
                                SName,
                                sTelecastroomid,
                                sTroomnum,
                        "VIDEO",
                        "F",
                        money, String.valueOf(list.get(index).videoid), false,
                        new DialogDismissListener(HustlingViewPagerAdapter.this, startVideoDlg)
                );
                break;
        }
    }
}
