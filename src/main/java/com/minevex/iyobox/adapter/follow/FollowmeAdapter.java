/*
 * Shows a list of ConcernListEntity items as fans rows, recycling row views with a
 * FollowmeAdapter$ViewHolder kept in each view's tag. Login info is read once in the constructor
 * from the application object and handed to every holder for its follow requests.
 */
package com.minevex.iyobox.adapter.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.follow.ConcernPageForUserModel.ConcernListEntity;

import java.util.ArrayList;

public class FollowmeAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    /**
     * Kept by reference, so changes the caller makes to this list show up once the list view
     * redraws.
     */
    private ArrayList<ConcernListEntity> list;
    private Context context;
    private LoginGetInfoModel loginInfo;

    public FollowmeAdapter(Context context, ArrayList<ConcernListEntity> cList) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.list = cList;
        // The application context must be a BscyApplication, or this cast throws
        // ClassCastException.
        this.loginInfo = ((BscyApplication) context.getApplicationContext()).getLoginInfo();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        FollowmeAdapter$ViewHolder holder;

        if (convertView == null) {
            // Inflating with the parent and attachToRoot false applies the layout's own layout
            // params without adding the view to the parent.
            convertView = inflater.inflate(R.layout.item_fans, parent,false);
            holder = new FollowmeAdapter$ViewHolder(convertView, context, loginInfo);
            convertView.setTag(holder);
        } else {
            holder = (FollowmeAdapter$ViewHolder) convertView.getTag();
        }

        holder.bind(list.get(position));

        return convertView;
    }
}
