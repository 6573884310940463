/*
 * Lists video groups as rows, each with a cover thumbnail and a name. getCount treats a null or
 * empty list as zero rows. getView reuses rows through a VideoGroupHolder kept as the tag, and
 * falls back to a default cover and a blank name when a group's image URL or name is empty.
 */
package com.minevex.iyobox.adapter.twoPointZeroShowPlayRoomAdapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.MyCollectionModel;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.List;

public class VideoGroupAdapter extends BaseAdapter {
    Context context;
    List<MyCollectionModel.VideoGroupList> groups;
    private LayoutInflater inflater;

    public VideoGroupAdapter(Context context, List<MyCollectionModel.VideoGroupList> groups) {
        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return (groups != null && groups.size() > 0) ? groups.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Item and id are both the position itself, not the group object.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is created on every call, but for a recycled view it is replaced by the one
        // read from the tag, so only newly inflated rows use it.
        VideoGroupHolder holder = new VideoGroupHolder(this);
        if (null == convertView) {
            convertView =
                    inflater.inflate(R.layout.video_group_item, parent, false);
            holder.cover = (ImageView) convertView.findViewById(R.id.video_group_cover_iv);
            holder.title = (TextView) convertView.findViewById(R.id.video_group_intro_tv);
            convertView.setTag(holder);
        } else {
            holder = (VideoGroupHolder) convertView.getTag();
        }

        // A row is filled only when both the image URL and the name are non-empty. Otherwise the
        // view shows the default cover and no name, as when it was inflated.
        if ((groups != null)
                && (!TextUtils.isEmpty(groups.get(position).VideoGroupImgurl))
                && (!TextUtils.isEmpty(groups.get(position).VideoGroupName))) {
            ImageLoaderHelper.displayThumbnail(groups.get(position).VideoGroupImgurl, holder.cover);
            holder.title.setText(groups.get(position).VideoGroupName);
        } else {
            // Setting both views in this branch also clears what a recycled row showed for an
            // earlier group.
            holder.cover.setImageResource(R.drawable.home_cover);
            holder.title.setText("");
        }
        return convertView;
    }
}
