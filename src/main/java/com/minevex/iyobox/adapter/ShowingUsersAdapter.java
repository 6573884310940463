/*
 * Lists users who are currently playing something. Each row shows a video thumbnail, the user's
 * avatar, name and video title, and a state label. getView picks the label and a pair of click
 * listeners from the entry's state: showroom isplay "2", showroom isplay "1", or otherwise
 * telecast play state 1. The listeners receive this adapter, and some also receive the row
 * position.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.serach.SerachPlayingModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.List;

public class ShowingUsersAdapter extends BaseAdapter {

    LayoutInflater inflater;
    Context context;
    List<SerachPlayingModel.PlayinglistEntity> playingList;
    String userId;

    LoginGetInfoModel loginInfo;
    /**
     * Overwritten by every getView call, so it holds the last position bound, which need not be
     * the row later clicked.
     */
    int position = 0;
    Intent intent = new Intent();

    public ShowingUsersAdapter(Context c, List<SerachPlayingModel.PlayinglistEntity> playinglist, LoginGetInfoModel mLoginInfo) {
        inflater = LayoutInflater.from(c);
        this.context = c;
        this.playingList = playinglist;
        // mLoginInfo and its userinfo must be non-null; the id is converted to a string once here.
        this.userId = String.valueOf(mLoginInfo.userinfo.userid);
        this.loginInfo = mLoginInfo;
    }

    @Override
    public int getCount() {
        return playingList.size();
    }

    @Override
    public Object getItem(int position) {
        return playingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        this.position = position;
        ShowingUsersAdapter$ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.iyo_item_currently_shown, parent, false);
            holder = new ShowingUsersAdapter$ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShowingUsersAdapter$ViewHolder) convertView.getTag();
        }
        // Both images carry the row position as their tag. It is set on every bind, so a recycled
        // row reports its new position.
        holder.mImgHeadPhoto.setTag(position);
        ImageLoaderHelper.displayImage(holder.mImgVPic, playingList.get(position).getVideo().getVideoimgurl());

        // The cast requires the thumbnail's parent to be a FrameLayout; any other parent makes it
        // throw ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.mImgVPic.getLayoutParams();

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The thumbnail is a third of the display height, so a 1920-pixel display gives 640.
        layoutParams.height = wm.getDefaultDisplay().getHeight() / 3;
        holder.mImgVPic.setLayoutParams(layoutParams);

        holder.mImgVPic.setTag(position);
        if (!TextUtils.isEmpty(playingList.get(position).getVideo().getVideoname())) {
            holder.mTvShowingMovie.setText(playingList.get(position).getVideo().getVideoname());
        } else {
            // A single space is set so that a recycled row does not keep the previous entry's
            // title.
            holder.mTvShowingMovie.setText(" ");
        }
        holder.mTvName.setText(playingList.get(position).getUserinfo().getNickname());
        holder.mImgPlayType.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.play));
        ImageLoaderHelper.displaySmallImage(playingList.get(position).getUserinfo().getHeadimg(), holder.mImgHeadPhoto);
        View.OnClickListener headListener = null;
        View.OnClickListener photoListener = null;
        // isplay "2" is checked before "1". The telecast room is read only when neither matches,
        // and a play state other than 1 leaves both listeners null.
        if ("2".equals(playingList.get(position).getShowroom().getIsplay())) {
            holder.mTvContent.setText("正在直播");
            headListener = new ShowingUserClickListener(this);
            photoListener = new LiveClickListener(this);
        } else if ("1".equals(playingList.get(position).getShowroom().getIsplay())) {
            holder.mTvContent.setText("正在放映");
            headListener = new UserHomepageClickListener(this, position);
            photoListener = new VideoClickListener2(this);
        } else {
            int playstate = playingList.get(position).getTelecastroom().getTelecastplaystate();
            if (playstate == 1) {
                holder.mTvContent.setText("正在演播");
                holder.mTvDoor.setVisibility(View.VISIBLE);
                holder.mTvDoor.setText(playingList.get(position).getTelecastroom().getTroomnum());
                headListener = new UserHomepageClickListener2(this, position);
                photoListener = new UserFollowClickListener(this, position);
            }
        }
        // Setting a null listener removes any listener a recycled row carried over from an earlier
        // position.
        holder.mImgHeadPhoto.setOnClickListener(headListener);
        holder.mImgVPic.setOnClickListener(photoListener);
        return convertView;
    }
}
