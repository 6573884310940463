/*
 * Fills a ViewPager with one image page per focus entry, loading each entry's focus image url. A
 * click goes through PieceItemClickListener back to handleItemClick, which acts on the entry's
 * jump type: it opens a web page, a user homepage, a video group lookup, a live room or a
 * show-play room. The video group lookup goes through openVideo, which shows a wait dialog and
 * hands it to PieceResponseHandler, and live room entry hands its dialog to PieceDialogCallback.
 * With a null or empty focus list the pager still reports pageIcons.length pages, but those pages
 * get no image and no click handler.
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
import com.minevex.iyobox.fragment.hustlingandrolledpiece.RolledPieceFragment;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.StarAppModel;
import com.minevex.iyobox.model.lusliceandhookupwith.RolledPieceModel;
import com.minevex.iyobox.model.lusliceandhookupwith.RolledPieceModel.FocusinfolistEntity;
import com.minevex.iyobox.util.DialogUtils;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.NetworkUtil;
import com.minevex.iyobox.util.RoomEnterUtils;
import com.minevex.iyobox.util.ShowPlayRoomServerUtils;
import com.minevex.iyobox.view.WaitProgressDialog;

import java.util.ArrayList;
import java.util.List;

public class PieceViewPagerAdapter extends PagerAdapter{
    Context context;
    List<StarAppModel.ScreenimglistEntity> screenImages=new ArrayList<StarAppModel.ScreenimglistEntity>();
    List<FocusinfolistEntity> focusItems=new ArrayList<FocusinfolistEntity>();
    /**
     * Only the length of this array is read, and it gives three pages when there are no focus
     * items.
     */
    int[] pageIcons = new int[] { R.drawable.loading_image, R.drawable.loading_image, R.drawable.loading_image };

    LoginGetInfoModel loginInfo;
    /**
     * The fragment is passed as the host to each PieceResponseHandler.
     */
    RolledPieceFragment fragment;

    public PieceViewPagerAdapter(Context context, List<RolledPieceModel.FocusinfolistEntity>focusItems, LoginGetInfoModel loginInfo, RolledPieceFragment fragment) {
        this.context=context;
        // The caller's list replaces the initial empty list and may be null; instantiateItem and
        // getCount check for null before calling size.
        this.focusItems=focusItems;
        this.loginInfo = loginInfo;
        this.fragment = fragment;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Each call overwrites this field, so it only ever holds the page that was created last.
        currentImage = new ImageView(context);
        if(focusItems != null && focusItems.size() > 0){
            ImageLoaderHelper.displayThumbnail(focusItems.get(position).focusimgurl, currentImage);
            // The listener keeps this position, so a later click looks up the same index in
            // focusItems.
            currentImage.setOnClickListener(new PieceItemClickListener(this, position));
        }

        currentImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The same view is added to the container and returned as the page key, which is why
        // isViewFromObject compares by identity and destroyItem can cast the key back to a View.
        container.addView(currentImage);

        return currentImage;
    }

    ImageView currentImage;


    public void openVideo(int videoId, final Context context){
        // The network is checked before the dialog appears, so an offline tap shows only the
        // message.
        if(NetworkUtil.isNetworkAvailable()){
            final WaitProgressDialog dialog = DialogUtils.showWaitDialog(context);
            // The group id and the logged-in user id are sent as strings, and PieceResponseHandler
            // closes the dialog when the reply arrives.
            new ServerApi().getVideoListByGroupId(String.valueOf(videoId), String.valueOf(loginInfo.userinfo.userid), "800", "1",
                    new PieceResponseHandler(this, fragment, dialog, context));
        }else{
            DialogUtils.showResMessage(context, R.string.noInternet);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // For example, five focus items give five pages, while an empty or null list gives 3, the
        // length of pageIcons.
        return focusItems != null && focusItems.size() > 0 ? focusItems.size() : pageIcons.length;
    }

    public void handleItemClick(String type, int whichpage, List<FocusinfolistEntity> mlist, Context context){
        // A type that matches no case does nothing, and a null type throws NullPointerException
        // because this is a switch on a String.
        switch (type){
            case "WEB":
                Intent intentWBE = new Intent(context, WebViewActivity.class);
                intentWBE.putExtra("url", mlist.get(whichpage).attlinkurl);
                intentWBE.putExtra("name", mlist.get(whichpage).focussummary);
                context.startActivity(intentWBE);
                break;
            case "PZY":
                // A role other than the empty string opens HisHomepage, and an empty role opens
                // StarHomepagerActivity; both get the same two extras.
                Intent i = !"".equals(mlist.get(whichpage).role) && !"".equals(mlist.get(whichpage).role) && !"".equals(mlist.get(whichpage).role)? new Intent(context, HisHomepage.class) :  new Intent(context, StarHomepagerActivity.class);
                i.putExtra("TargetPUserID", mlist.get(whichpage).puserid);
                i.putExtra("SelectedUserID", String.valueOf(mlist.get(whichpage).userid));
                context.startActivity(i);
                break;
            case "VG":
                // The wait dialog and the request are handled inside openVideo, including the
                // offline message.
                openVideo(mlist.get(whichpage).videoid, context);
                break;
            case "FYS":
                final String faceMasterID = !TextUtils.isEmpty(String.valueOf(mlist.get(whichpage).userid)) ? String.valueOf(mlist.get(whichpage).userid) : null;
                    final WaitProgressDialog dialog = DialogUtils.showWaitDialog(context);
                    // The same owner id string fills both owner arguments, and PieceDialogCallback
                    // closes the dialog on confirm or cancel.
                    RoomEnterUtils.enterRoom(context, String.valueOf(loginInfo.userinfo.userid), String.valueOf(faceMasterID), String.valueOf(faceMasterID), "LIVE", "", new PieceDialogCallback(this, dialog));
                break;
            case "YBS":
                final String playOwnerId = !TextUtils.isEmpty(String.valueOf(mlist.get(whichpage).userid)) ? String.valueOf(mlist.get(whichpage).userid) : null;
                // The bean count falls back to 0 only when its string form is empty.
                final int YBLiveBeans = !TextUtils.isEmpty(loginInfo.userinfo.livebeans + "") ? loginInfo.userinfo.livebeans : 0 ;
                new ShowPlayRoomServerUtils();
                // This path shows no wait dialog; the room id and room number come from the
                // clicked entry.
                ShowPlayRoomServerUtils.startRoom(context, String.valueOf(loginInfo.userinfo.userid), playOwnerId, String.valueOf(mlist.get(whichpage).telecastroomid),
                        String.valueOf(mlist.get(whichpage).troomnum), "VIDEO", "", YBLiveBeans);
                break;
        }
    }

}
