/*
 * Supplies recommended-user rows to a list view from a list of ConcernListEntity. A row layout is
 * inflated only when no view is recycled, and its RecommendAdapter$ViewHolder is kept in the view
 * tag for reuse. The login info is read once from the application object and handed to every
 * holder for follow requests.
 */
package com.minevex.iyobox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.follow.ConcernPageLastLoginModel.ConcernListEntity;

import java.util.ArrayList;

/**
 * 我关注的推荐adaper
 * 
 * @className RecommendAdapter
 * @package com.minevex.iyobox.adapter
 */
public class RecommendAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ConcernListEntity> concernList;
    private LayoutInflater inflater;
    private LoginGetInfoModel loginInfo;

    public RecommendAdapter(Context context, ArrayList<ConcernListEntity> concernList) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.concernList = concernList;
        // Requires the application context to be a BscyApplication; otherwise this cast throws.
        this.loginInfo = ((BscyApplication) context.getApplicationContext()).getLoginInfo();
    }

    @Override
    public int getCount() {
        return concernList.size();
    }

    @Override
    public Object getItem(int i) {
        return concernList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new view gets a holder stored as its tag. A recycled view yields its existing holder,
        // which bindEntity then overwrites with row i's data.
        RecommendAdapter$ViewHolder viewHolder = null;
        if (view == null) {
            view = inflater.inflate(R.layout.iyo_item_recommend, viewGroup, false);
            viewHolder = new RecommendAdapter$ViewHolder(view, context, loginInfo);
            view.setTag(viewHolder);
        } else {
            viewHolder = (RecommendAdapter$ViewHolder) view.getTag();
        }

        ConcernListEntity concern = concernList.get(i);
        viewHolder.bindEntity(concern);

        return view;
    }
}
