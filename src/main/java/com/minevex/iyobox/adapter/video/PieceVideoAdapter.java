/*
 * Shows PieceOfSingleModel.TroomvideolistBean items as video rows with a cover, a title and two
 * icons whose visibility follows each item's VideoState and PlayStatus. Row views are recycled,
 * with a PieceVideoViewHolder in the tag caching the four child views. getView must therefore
 * reset everything it sets, and each switch case sets the visibility of both icons.
 */
package com.minevex.iyobox.adapter.video;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.twoPointZeroPieceModel.PieceOfSingleModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class PieceVideoAdapter extends BaseAdapter {

    List<PieceOfSingleModel.TroomvideolistBean> pieceList = new ArrayList<PieceOfSingleModel.TroomvideolistBean>();
    LayoutInflater inflater;

    public PieceVideoAdapter(Context context, List<PieceOfSingleModel.TroomvideolistBean> pieceList) {
        inflater = LayoutInflater.from(context);
        // The argument replaces the initializer's empty list and is kept by reference; getCount
        // reads its current size.
        this.pieceList = pieceList;
    }

    @Override
    public int getCount() {
        return pieceList.size();
    }

    /**
     * Returns null, and getItemId returns 0, for every position, so callers read items from the
     * list they passed in.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PieceVideoViewHolder viewHolder ;
        if (convertView == null) {
            viewHolder = new PieceVideoViewHolder(this) ;
            // With a null parent, the inflater ignores the root's layout_ attributes in
            // item_video_list.
            convertView = inflater.inflate(R.layout.item_video_list, null);
            viewHolder.stateIcon = (ImageView) convertView.findViewById(R.id.iv_video_state);
            viewHolder.playIcon = (ImageView) convertView.findViewById(R.id.iv_play);
            viewHolder.cover = (ImageView) convertView.findViewById(R.id.iv_cover);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_video_title);
            convertView.setTag(viewHolder) ;
        } else {
            viewHolder = (PieceVideoViewHolder) convertView.getTag() ;
        }
        // All icon, cover and title updates happen inside this check; if it fails, a recycled row
        // keeps the previous item's content.
        if (!TextUtils.isEmpty(String.valueOf(pieceList.get(position).getVideoGroupID())) && pieceList != null) {
            String temp = pieceList.get(position).getVideoState();
            // A null or unlisted VideoState hides both icons.
            switch (temp == null ? "" : temp) {
                // "P0C" and "P0E" do the same as the default case.
                case "P0C":
                    viewHolder.stateIcon.setVisibility(View.GONE);
                    viewHolder.playIcon.setVisibility(View.GONE);
                    break;
                case "P0I":
                    viewHolder.stateIcon.setVisibility(View.VISIBLE);
                    // For "P0I" with a PlayStatus other than "2", the play icon is hidden and
                    // the state background is cleared.
                    if ("2".equals(pieceList.get(position).getPlayStatus())) {
                        viewHolder.stateIcon.setBackgroundResource(R.drawable.video_cache_show);
                        viewHolder.playIcon.setVisibility(View.VISIBLE);
                    } else {
                        // Background resource 0 removes a video_cache_show left from an earlier
                        // item with PlayStatus "2", as well as any background from the layout.
                        viewHolder.stateIcon.setBackgroundResource(0);
                        viewHolder.playIcon.setVisibility(View.GONE);
                    }
                    break;
                case "P0E":
                    viewHolder.stateIcon.setVisibility(View.GONE);
                    viewHolder.playIcon.setVisibility(View.GONE);
                    break;
                default:
                    viewHolder.stateIcon.setVisibility(View.GONE);
                    viewHolder.playIcon.setVisibility(View.GONE);
                    break;
            }
            if (pieceList != null) {
                ImageLoaderHelper.displayImage(viewHolder.cover, pieceList.get(position).getVideoGroupImg());
                viewHolder.title.setText(pieceList.get(position).getVideoGroupName());
            }
        }
        // Runs on every call, including when the check above fails.
        viewHolder.cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return convertView;
    }
}
