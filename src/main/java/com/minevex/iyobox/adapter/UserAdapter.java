/*
 * Feeds a ListView with User rows showing a rounded avatar, nickname, a fixed badge, a count, a
 * sex icon and an optional error sign. Views are looked up once per inflated row and kept in a
 * UserViewHolder stored as the tag. Every bind sets each of these views again, so a recycled row
 * carries nothing over from its previous user.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.User;
import com.minevex.iyobox.util.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

public class UserAdapter extends BaseAdapter
{
    List<User> users = new ArrayList<User>();
    Context context;
    LayoutInflater inflater;

    public UserAdapter(Context context,List<User> newUsers){
        this.context = context;
        inflater = LayoutInflater.from(context);
        // The adapter keeps a reference to the caller's list, not a copy of it.
        this.users = newUsers;
    }
    @Override
    public int getCount() {

        return users.size();
    }

    @Override
    public Object getItem(int position) {

        return users.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        UserViewHolder holder;
        if(convertView==null)
        {   holder = new UserViewHolder(this);
            convertView = inflater.inflate(R.layout.user_item, null);
            holder.avatar =  (ImageView)convertView.findViewById(R.id.imageView);
            holder.nicknameText = (TextView)convertView.findViewById(R.id.nick_text);
            holder.badgeIcon =  (ImageView)convertView.findViewById(R.id.imageView2);
            holder.recommendCountText = (TextView)convertView.findViewById(R.id.count_text);
            holder.errorIcon = (ImageView)convertView.findViewById(R.id.error_icon);
            holder.sexIcon =  (ImageView)convertView.findViewById(R.id.sex_icon);
            convertView.setTag ( holder );
        }
        else
        {
            holder = (UserViewHolder)convertView.getTag();
        }

        User user = users.get(position);
        ImageLoaderHelper.displayRounded(user.getImgurl(), holder.avatar);

        holder.nicknameText.setText(String.valueOf(user.getNickname()));
        holder.badgeIcon.setBackgroundResource(R.drawable.badge);
        holder.recommendCountText.setText(String.valueOf(user.getRecyodocount()));
        // Error codes 1111, 2222 and 3333 each pick their own sign and make the icon visible. Any
        // other value hides it with GONE, which also resets a recycled row that showed a sign
        // before.
        switch (user.getErrorid()){
            case 1111:
                holder.errorIcon.setImageResource(R.drawable.big_error_sign1);
                holder.errorIcon.setVisibility(View.VISIBLE);
                holder.errorIcon.postInvalidate();
                break;
            case 2222:
                holder.errorIcon.setImageResource(R.drawable.big_error_sign2);
                holder.errorIcon.setVisibility(View.VISIBLE);
                holder.errorIcon.postInvalidate();
                break;
            case 3333:
                holder.errorIcon.setImageResource(R.drawable.big_error_sign3);
                holder.errorIcon.setVisibility(View.VISIBLE);
                holder.errorIcon.postInvalidate();
                break;
            default:
                holder.errorIcon.setVisibility(View.GONE);
                holder.errorIcon.postInvalidate();
                break;
        }
        // "F" selects the woman icon and every other value, null included, selects the man icon;
        // putting the constant first keeps a null sex from throwing.
        if("F".equals(user.getSex())){
            holder.sexIcon.setImageResource(R.drawable.woman_icon);
        }else{
            holder.sexIcon.setImageResource(R.drawable.man_icon);
        }



        return convertView;
    }
}
