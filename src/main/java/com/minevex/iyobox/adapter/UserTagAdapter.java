/*
 * Shows user tags as rows with a name and an image, reusing each recycled row's holder from its
 * tag. The tag's status sets the row's look. "S0C" hides the image and sets a text color, while
 * any other status shows the image. The image view's tag records which case applied, as 0 or 1.
 */
package com.minevex.iyobox.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.UserTags;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ResourceAsColor")
public class UserTagAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with its argument, so a null argument makes
     * getCount fail.
     */
    List<UserTags> tags = new ArrayList<>();
    Context context;
    LayoutInflater inflater;

    public UserTagAdapter(Context context, List<UserTags> tags) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tags = tags;
    }

    @Override
    public int getCount() {
        return this.tags.size();
    }

    @Override
    public Object getItem(int i) {
        return tags.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        View v = convertView;
        UserTagHolder holder;
        // A new row is inflated only when no recycled view is given; otherwise the holder stored
        // in its tag is reused.
        if (v == null) {
            holder = new UserTagHolder(this);
            v = inflater.inflate(2130903383, null);
            holder.tagName = (TextView) v.findViewById(R.id.itemtext);
            holder.statusIcon = (ImageView) v.findViewById(R.id.itemimage);
            v.setTag(holder);

        } else {
            holder = (UserTagHolder) v.getTag();
        }
        holder.tagName.setText(tags.get(i).getTagname());//设置标签的名字

        // 状态为 S0C 时隐藏图片，否则显示图片
        if ("S0C".equals(tags.get(i).getStatus())) {
            holder.statusIcon.setVisibility(View.GONE);
            holder.tagName.setTextColor(this.context.getResources().getColor(2131558614));//设置字体颜色
            holder.tagName.setVisibility(View.GONE);
            // The values 0 and 1 on the image view's tag mark the hidden and shown cases for any
            // code that reads the tag later.
            holder.statusIcon.setTag(0);
        } else {
            holder.statusIcon.setTag(1);
            holder.statusIcon.setVisibility(View.VISIBLE);
            holder.tagName.setVisibility(View.GONE);

        }
        // Both branches hide the name, but this line shows it again, so the name is always visible
        // in the end.
        holder.tagName.setVisibility(View.VISIBLE);
        holder.tagName.invalidate();/* 重新绘制 */
        return v;
    }

}
