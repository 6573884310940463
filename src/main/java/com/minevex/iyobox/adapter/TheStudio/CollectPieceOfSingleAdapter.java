/*
 * Shows a numbered list of collection videos, with a title and a delete icon on each row. The row
 * count comes from pieceCount, which CollectDeleteResponseHandler sets together with pieces. Each
 * bind attaches a CollectDeleteClickListener for that row's position.
 */
package com.minevex.iyobox.adapter.TheStudio;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.SearchUserModel;
import com.minevex.iyobox.model.thestudio.TheStudioPieceOfSingle;

import java.util.ArrayList;
import java.util.List;

public class CollectPieceOfSingleAdapter extends BaseAdapter {
    // 上下文
    Context context;

    // 布局装载器对象
    LayoutInflater inflater;

    // 用户搜索结果列表
    private ArrayList<SearchUserModel> searchUsers;

    // 片单视频列表
    List<TheStudioPieceOfSingle.TroomvideolistEntity> pieces;

    // 片单视频总数
    int pieceCount;

    // 片单视频列表加载监听器
    OnPiecesLoadedListener listener;

    // 用户ID
    String userId;

    /**
     * Only context, inflater and searchUsers are set here. pieces and userId are package fields
     * that must be assigned before rows are drawn or a delete is tapped.
     */
    public CollectPieceOfSingleAdapter(Context context) {
        this.context = context;
        this.searchUsers = new ArrayList<SearchUserModel>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // String.valueOf of an int is never empty, so this branch always runs. The count is
        // pieceCount, which stays 0 until it is assigned.
        if (!TextUtils.isEmpty(String.valueOf(pieceCount))) {
            return pieceCount;
        } else {
            return pieces.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CollectItemHolder itemHolder = null;

        if (convertView == null) {
            // 初始化基础视图  CollectPieceOfSingleAdapter
            itemHolder = new CollectItemHolder(this);
            convertView = inflater.inflate(R.layout.collect_room_item, null);

            itemHolder.titleText = (TextView) convertView.findViewById(R.id.title);
            itemHolder.deleteIcon = (ImageView) convertView.findViewById(R.id.deleteImage);

            convertView.setTag(itemHolder);
        } else {
            // 即使重用时，因为数据的缘故，它的具体内容仍必须重置
            itemHolder = (CollectItemHolder) convertView.getTag();
        }

        // 将数据指派到视图中显示
        CollectItemLoad(itemHolder, position);

        return convertView;
    }

    private void CollectItemLoad(CollectItemHolder itemHolder, int position) {
        // 显示视频题目
        if (pieces.size() != 0) {
            // Titles are numbered from 1: position 0 with video name A shows 1.A.
            itemHolder.titleText.setText((position + 1) + "." + pieces.get(position).getVideoname());
        }

        // 设置删除事件
        itemHolder.deleteIcon.setOnClickListener(new CollectDeleteClickListener(this, position));
    }
}
