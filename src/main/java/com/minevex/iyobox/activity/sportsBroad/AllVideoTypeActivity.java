/*
 * Shows every video group type in a grid and opens AllVideoListActivity for the tapped cell.
 * onCreate binds the views and sets the title. It then attaches a VideoTypeAdapter over a list
 * that starts empty and sends the load request, whose response goes to VideoTypeResponseHandler.
 * Finally it installs the item click listener. ButterKnife bindings are released in onDestroy.
 */
package com.minevex.iyobox.activity.sportsBroad;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.adapter.hustlingandrolledpieceadapter.VideoTypeAdapter;
import com.minevex.iyobox.model.lusliceandhookupwith.VideoGroupTypeList;
import com.minevex.iyobox.model.sportsBroadModel.AllVideoGroupTypeModel;

import java.util.ArrayList;
import java.util.List;

public class AllVideoTypeActivity extends BaseActivity{

    @Bind(R.id.rlayout_return)
    RelativeLayout mRlayoutReturn;
    @Bind(R.id.tvTitleBarText)
    TextView mTvTitleBarText;
    @Bind(R.id.gvAllVideoTypes)
    GridView mGridViewAllVideoTypes;

    List<VideoGroupTypeList> videoTypeList;
    VideoTypeAdapter videoTypeAdapter;
    AllVideoGroupTypeModel videoTypeModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_video_types);
        // Binding must come before the following lines, which dereference the bound title and grid
        // fields.
        ButterKnife.bind(this);
        mTvTitleBarText.setText("全部分类");
        videoTypeList = new ArrayList<VideoGroupTypeList>();
        videoTypeAdapter = new VideoTypeAdapter(videoTypeList, this);
        mGridViewAllVideoTypes.setAdapter(videoTypeAdapter);
        loadVideoTypes();
        setGridItemClickListener();
    }

    @OnClick(R.id.rlayout_return)
    void returnLastActivity(){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    private void setGridItemClickListener() {
        mGridViewAllVideoTypes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent positionIntent = new Intent(AllVideoTypeActivity.this,AllVideoListActivity.class);
                // Only the grid index is sent, not the type object itself; tapping the third cell
                // sends 2.
                positionIntent.putExtra("position",position);
                startActivity(positionIntent);
            }
        });
    }

    /*加载所有视频分类*/
    private void loadVideoTypes(){
        // The request carries the current user's id from appState, and the handler is given this
        // activity for both of its constructor arguments.
        com.minevex.iyobox.httpserver.VideoTypeApi.instance.loadAllVideoGroupTypes(appState.userinfo.userid, new VideoTypeResponseHandler(this, this));
    }
}
