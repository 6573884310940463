/*
 * Renders a grid of emoji cells from a list of integer code points. Each cell shows either a text
 * label holding the converted character or an image of the delete button. getView reuses a
 * FaceViewHolder kept in the recycled cell's tag, so each view is looked up only once per inflated
 * cell.
 */
package com.minevex.iyobox.adapter.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.util.face.CodePointConverter;

import java.util.List;

//表情
public class FaceGridAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    List<Integer> faces;
    Context context;

    public FaceGridAdapter(Context context, List<Integer> faces) {
        this.inflater = LayoutInflater.from(context);
        this.faces = faces;
        this.context = context;
    }

    @Override
    public int getCount() {
        return faces.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed code point itself, while getItemId simply returns the position.
        return faces.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        FaceViewHolder holder = null;

        // Only a fresh cell is inflated and searched; a recycled cell brings its holder back
        // through getTag.
        if (view == null) {
            holder = new FaceViewHolder(this);
            view = this.inflater.inflate(R.layout.emoji_grid, null);
            holder.label = (TextView) view.findViewById(R.id.label);
            holder.icon = (ImageView)view.findViewById(R.id.emoji_image);
            view.setTag(holder);
        } else {
            holder = (FaceViewHolder) view.getTag();
        }

        // -999 表示删除按钮
        if(faces.get(i).intValue() == -999) {
            // Each branch sets the visibility of both views, since a recycled cell may last have
            // shown the other kind.
            holder.label.setVisibility(View.GONE);
            holder.icon.setVisibility(View.VISIBLE);
            holder.icon.setBackgroundResource(R.drawable.emoji_del);
        } else {
            holder.label.setVisibility(View.VISIBLE);
            holder.icon.setVisibility(View.GONE);
            // CodePointConverter.fromCodePoint turns the stored int into the label's text.
            holder.label.setText(CodePointConverter.fromCodePoint(faces.get(i).intValue()));
        }

        return view;
    }
}
