/*
 * Shows the signed-in user's collected videos in a list and lets the user clear them all. onCreate
 * binds the views, sets a weak self reference, sends the load request and then builds the adapter
 * over an empty videoList. That list is shared with LoadCollectResponseHandler,
 * ClearCollectResponseHandler and CollectListCallback, which fill it and switch between the list
 * and the empty image and text. Clearing starts in clearAll, which may ask for confirmation, and
 * ends in clearCollection.
 */
package com.minevex.iyobox.activity.collectPieceOfSingle;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.adapter.LeftCollectPieceOfSingleAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.httpserver.TelecastRoomVideoApi;
import com.minevex.iyobox.model.thestudio.TheLeftStudioPieceOfSingle;
import com.minevex.iyobox.util.DialogUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CollectPieceOfSingle extends BaseActivity {
    /**
     * Weak reference to this activity that the response handlers check before they touch any
     * views.
     */
    WeakReference<BaseActivity> selfRef;
    List<TheLeftStudioPieceOfSingle.TroomvideolistEntity> videoList;
    LeftCollectPieceOfSingleAdapter adapter;

    @Bind(R.id.lv_collect_piece_of_single)
    ListView lv_collect_piece_of_single;
    @Bind(R.id.rl_clear)
    RelativeLayout rl_clear;
    @Bind(R.id.personal_actionBar_back)
    RelativeLayout personal_actionBar_back;
    @Bind(R.id.iv_single)
    ImageView iv_single;
    @Bind(R.id.tv_single)
    TextView tv_single;

    String userId;
    int pageIndex = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collect_piece_of_single);
        ButterKnife.bind(this);
        selfRef = new WeakReference<BaseActivity>(this);
        // loadCollection must run before addToStack because it sets userId, which the adapter is
        // given.
        loadCollection();
        addToStack();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding after super.onDestroy nulls the bound view fields.
        ButterKnife.unbind(this);
    }

    public void loadCollection() {
        // The user id comes from loginInfo in BaseActivity and is turned into a string for the
        // request and the adapter.
        userId = String.valueOf(loginInfo.userinfo.userid);
        new ServerApi().getUserVideoListCurrent(userId, 1, new LoadCollectResponseHandler(this, this));
    }

    public void addToStack() {
        videoList = new ArrayList<TheLeftStudioPieceOfSingle.TroomvideolistEntity>();
        adapter = new LeftCollectPieceOfSingleAdapter(this, videoList, userId,
                //构建接口
                new CollectListCallback(this));
        lv_collect_piece_of_single.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.personal_actionBar_back)
    void back() {
        finish();
    }

    @OnClick(R.id.rl_clear)
    void clearAll() {
        // Two or more items ask for confirmation first. Exactly one item is refused with a message
        // when its videostate equals "P0I" and is otherwise cleared without a dialog. An empty
        // list does nothing.
        if (videoList.size() > 1) {
            // 有值列表
            DialogUtils.showConfirmDialog(this, R.string.clear_collection_msg,
                    new ClearConfirmListener(this));
        } else if (videoList.size() == 1) {
            if (videoList.get(0).getVideostate().equals("P0I")) {
                DialogUtils.showResMessage(this, R.string.clear_collection_no);
            } else {
                clearCollection();
            }
        }
    }

    final void clearCollection() {
        // 请求后台清除所有收藏列表
        TelecastRoomVideoApi troomApi = new TelecastRoomVideoApi();
        // The add-or-delete endpoint is called with the "CLEAR" action, and
        // ClearCollectResponseHandler applies the reply to the list.
        troomApi.addOrDeleteVideo(userId, "CLEAR", "0",
                new ClearCollectResponseHandler(this, this));
    }
}
