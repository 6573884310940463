/*
 * Shows a fan ranking in an AdapterView, with row i read from index i of parallel lists in one
 * GetfansbyUserId object: UserID, NickName, SendYoDoCount and RankID. getCount sizes the list from
 * UserID alone, so every other list must be at least that long. getView reuses a recycled row's
 * ViewHolder through the view tag and inflates living_rank_griditem only when no row is offered
 * for reuse.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.GetfansbyUserId;

import butterknife.Bind;
import butterknife.ButterKnife;

public class LivingRankAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    /**
     * The constructor overwrites this default, so rows always come from the caller's object.
     */
    GetfansbyUserId fans=new GetfansbyUserId();

    public LivingRankAdapter(Context context, GetfansbyUserId fans) {
        this.context=context;
        inflater=LayoutInflater.from(context);
        this.fans=fans;
    }

    @Override
    public int getCount() {
        return fans.UserID.size();
    }

    @Override
    public Object getItem(int position) {
        return  fans.UserID.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the user id passed through Integer.valueOf and then widened to long.
        return Integer.valueOf(fans.UserID.get(position));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView != null) {
            // A recycled view was tagged when it was inflated below, so its holder comes back
            // without further view lookups.
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = inflater.inflate(R.layout.living_rank_griditem, parent, false);
            holder = new ViewHolder(convertView);
            // Storing the holder in the tag is what lets the branch above find it when the row is
            // reused.
            convertView.setTag(holder);
        }
        // String.valueOf turns a null nick name into the text "null" instead of failing.
        holder.mTvRankName.setText(String.valueOf(fans.NickName.get(position)));

        holder.mTvvRankCount.setText(fans.SendYoDoCount.get(position));
        int rankId = fans.RankID.get(position);
        holder.mTtvRankId.setText(String.valueOf(rankId));

        return convertView;
    }

    //可以使用ButterKnife注解技术来完成一系列findviewbyid操作
    static class ViewHolder {
        @Bind(R.id.ttv_rank_id)
        TextView mTtvRankId;
        @Bind(R.id.tv_ranker_name)
        TextView mTvRankName;
        @Bind(R.id.tvv_ranker_count)
        TextView mTvvRankCount;

        ViewHolder(View view) {
            // ButterKnife assigns the three @Bind fields from the view's children, using the
            // generated binder.
            ButterKnife.bind(this, view);
        }
    }
}
