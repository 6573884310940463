/*
 * Binds HustlingEssenceUserList records to list rows, one row per record, each showing a nickname,
 * the video name in angle brackets, a play-state label with an icon, and an avatar. getView reuses
 * rows through an EssenceUserViewHolder stored as the row view's tag. It hands the state label,
 * its color and its visibility to setPlayStateLabel. The list passed to the constructor is kept as
 * the same object, so later changes to it appear on the next getView call.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.lusliceandhookupwith.HustlingEssenceUserList;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class EssenceUserListAdapter extends BaseAdapter {
    private Context context;
    LayoutInflater inflater;
    List<HustlingEssenceUserList> items=new ArrayList<>();

    public EssenceUserListAdapter(Context c, List<HustlingEssenceUserList> items) {
        this.context = c;
        inflater = LayoutInflater.from(c);
        this.items=items;
    }

    /**
     * Maps playState to a label and styles the given views to match. For 1, 2 and 3 the text and
     * icon become visible and the text gets a color specific to that state. For 4 both views are
     * hidden and null is returned. For any other value the views are left as they are and null is
     * returned. The caller passes the result straight to setText.
     */
    public String setPlayStateLabel(int playState,TextView stateText,ImageView stateIcon) {
        String state=null;
        switch (playState) {
            case 1:
                state="演播中";
                stateText.setVisibility(View.VISIBLE);
                stateIcon.setVisibility(View.VISIBLE);
                stateText.setTextColor(context.getResources().getColor(2131558791));
                break;
            case 2:
                state="放映中";
                stateText.setVisibility(View.VISIBLE);
                stateIcon.setVisibility(View.VISIBLE);
                stateText.setTextColor(context.getResources().getColor(2131558516));
                break;
            case 3:
                state="直播中";
                stateText.setVisibility(View.VISIBLE);
                stateIcon.setVisibility(View.VISIBLE);
                stateText.setTextColor(context.getResources().getColor(2131558620));
                break;
            case 4:
                stateText.setVisibility(View.GONE);
                stateIcon.setVisibility(View.GONE);
                break;
        }
        return state;
    }

    @Override
    public int getCount() {
        // A size is never negative, so this yields items.size() in every case; an empty list gives
        // zero rows.
        return items.size()>0?items.size():0;
    }

    @Override
    public Object getItem(int position) {
        return  null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        EssenceUserViewHolder holder=null;
        // A row is inflated and its child views looked up only when no recycled view is supplied;
        // a recycled view brings back its holder from the tag, so findViewById runs once per row
        // view.
        if(convertView==null){
            holder=new EssenceUserViewHolder(this);
            convertView = inflater.inflate(2130903265,null);
            holder.avatar = (ImageView)convertView.findViewById(R.id.pic);
            holder.nickname = (TextView)convertView.findViewById(R.id.nickname);
            holder.videoName = (TextView)convertView.findViewById(R.id.videoname);
            holder.stateIcon = (ImageView)convertView.findViewById(R.id.playstateicon);
            holder.stateText = (TextView)convertView.findViewById(R.id.playstatetext);
            convertView.setTag(holder);
        }else{
            holder = (EssenceUserViewHolder)convertView.getTag();
        }
        if(items.size()>0){
            holder.nickname.setText(items.get(position).nickname);
            // A null or empty video name clears the text instead of showing bare angle brackets.
            if(TextUtils.isEmpty(items.get(position).videoname))
                holder.videoName.setText("");
            else
                holder.videoName.setText("<"+items.get(position).videoname+">");
            // One call both produces the label text and sets the color and visibility of the same
            // text and icon views.
            holder.stateText.setText(setPlayStateLabel(items.get(position).playstate,holder.stateText,holder.stateIcon));
            // 用户头像
            if(TextUtils.isEmpty(items.get(position).userimgurl)) {
                // Without an avatar URL a bundled drawable is shown; both branches set
                // CENTER_CROP, so a recycled row gets the same scale type whichever branch ran
                // before.
                holder.avatar.setImageResource(2130838716);
                holder.avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }else {
                holder.avatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoaderHelper.displayAvatar(items.get(position).userimgurl, holder.avatar);
            }
        }
        return convertView;
    }

}
