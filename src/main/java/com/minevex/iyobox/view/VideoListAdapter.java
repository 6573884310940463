/*
 * Adapter that draws the dialog's typeVideoEntities as rows of thumbnail, title, type and play
 * count. It holds no data of its own: other classes change that list in place, and every call here
 * reads it again. Rows are recycled through a VideoListViewHolder kept in each view's tag.
 */
package com.minevex.iyobox.view;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.ImageLoaderHelper;

class VideoListAdapter extends BaseAdapter {
    final AddVideoDialog dialog;

    VideoListAdapter(AddVideoDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public int getCount() {
        // The size is logged every time the list view asks for the count.
        Log.i("mVideoList.size()", "" + this.dialog.typeVideoEntities.size());
        return this.dialog.typeVideoEntities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VideoListViewHolder holder = null;
        // A new row is inflated and its child views are looked up once. Later calls with a
        // recycled convertView take the holder from its tag and skip the findViewById calls.
        if (convertView == null) {
            holder = new VideoListViewHolder(this.dialog);
            convertView = this.dialog.getActivity().getLayoutInflater().inflate(R.layout.admon_add_video_list_item, null);

            holder.thumbnail = ((ImageView) convertView.findViewById(R.id.thumbnail));
            holder.titleText = ((TextView) convertView.findViewById(R.id.titleText));
            holder.typeText = ((TextView) convertView.findViewById(R.id.typeText));
            holder.countText = ((TextView) convertView.findViewById(R.id.countText));
            convertView.setTag(holder);
        } else {
            holder = (VideoListViewHolder) convertView.getTag();
        }

        int flagI = AppConfig.flagI;
        int screenWidth = AppConfig.screenWidth;
        // The thumbnail is set from the image URL before the text check, so it loads even when the
        // text fields end up blank.
        ImageLoaderHelper.displayThumbnail(this.dialog.typeVideoEntities.get(position).getVideogroupimgurl(), holder.thumbnail);

        // The three text fields are filled only when all three are non-empty. If any one is empty,
        // all three are blanked, which also clears old text left in a recycled row.
        if ((!TextUtils.isEmpty(this.dialog.typeVideoEntities.get(position).getVideogroupname())) && (!TextUtils.isEmpty(this.dialog.typeVideoEntities.get(position).getVideotype()))
                && (!TextUtils.isEmpty(this.dialog.typeVideoEntities.get(position).getPlaycount()))) {
            holder.titleText.setText(this.dialog.typeVideoEntities.get(position).getVideogroupname());
            holder.typeText.setText(this.dialog.typeVideoEntities.get(position).getVideotype());
            holder.countText.setText(this.dialog.typeVideoEntities.get(position).getPlaycount());
        } else {
            holder.titleText.setText("");
            holder.typeText.setText("");
            holder.countText.setText("");
        }

        return convertView;
    }
}
