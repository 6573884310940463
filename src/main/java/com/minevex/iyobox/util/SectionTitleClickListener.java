package com.minevex.iyobox.util;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.minevex.iyobox.activity.MyScreeningRoomVideoListActivity;
import com.minevex.iyobox.model.NewMyPlayModel;

class SectionTitleClickListener implements  View.OnClickListener {
    final Context context;

    SectionTitleClickListener(VideoSectionBuilder videoSectionBuilder, Context context) {
        this.owner = videoSectionBuilder;
        this.context = context;
    }

    final VideoSectionBuilder owner;

    @Override
    public void onClick(View v) {
        NewMyPlayModel.TypeVideoInfo tag = (NewMyPlayModel.TypeVideoInfo) v.getTag();
        if (tag != null) {
            Bundle bundle = new Bundle();
            bundle.putString("videoType", tag.type);
            bundle.putString("Title", tag.title);
            ActivityNavigator.startActivity(context, MyScreeningRoomVideoListActivity.class, bundle);
        }
    }
}
