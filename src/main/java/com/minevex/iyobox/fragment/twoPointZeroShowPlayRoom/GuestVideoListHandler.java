/*
 * Rebuilds the guest fragment's video grid on message 2. It copies each entry of pieceModel's
 * video list into a new TroomVideoListBeanModel in videoList, then binds them through a new
 * VideoListAdapter. Message 2 is what GuestPieceListResponseHandler posts after storing
 * pieceModel, and other message codes are ignored.
 */
package com.minevex.iyobox.fragment.twoPointZeroShowPlayRoom;

import android.os.Handler;
import android.os.Message;

import com.minevex.iyobox.adapter.video.VideoListAdapter;
import com.minevex.iyobox.model.twoPointZeroPieceModel.TroomVideoListBeanModel;

import java.lang.ref.WeakReference;

/**
 * 剧目列表处理器
 */
class GuestVideoListHandler extends Handler {
    final PieceGuestFragment fragment;
    /**
     * This weak reference is used only for the liveness check before any work.
     */
    WeakReference<PieceGuestFragment> fragmentRef;

    public GuestVideoListHandler(PieceGuestFragment fragment, PieceGuestFragment context) {
        this.fragment = fragment;
        fragmentRef = new WeakReference<>(context);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages that arrive after the fragment is detached or its view is gone fall through
        // without touching any view.
        PieceGuestFragment guest = fragmentRef == null ? null : fragmentRef.get();
        if (guest != null && guest.isAdded() && guest.getView() != null) {
            switch (msg.what) {
                case 2: //更新剧目信息列表
                    //1.清除原有数据
                    if (this.fragment.videoList.size() > 0) {
                        this.fragment.videoList.clear();
                    }
                    //2.重新添加新的数据
                    for (int index = 0; index < this.fragment.pieceModel.getTroomvideolist().size(); index++) {
                        TroomVideoListBeanModel model = new TroomVideoListBeanModel();
                        model.VideoGroupID = this.fragment.pieceModel.getTroomvideolist().get(index).getVideoGroupID();
                        model.VideoGroupName = this.fragment.pieceModel.getTroomvideolist().get(index).getVideoGroupName();
                        model.VideoGroupImg = this.fragment.pieceModel.getTroomvideolist().get(index).getVideoGroupImg();
                        model.VideoState = this.fragment.pieceModel.getTroomvideolist().get(index).getVideoState();
                        model.PlayStatus = this.fragment.pieceModel.getTroomvideolist().get(index).getPlayStatus();
                        model.AddTime = this.fragment.pieceModel.getTroomvideolist().get(index).getAddTime();
                        this.fragment.videoList.add(model);
                    }
                    //3.更新列表
                    this.fragment.videoAdapter = new VideoListAdapter(this.fragment.getActivity(), this.fragment.videoList);
                    this.fragment.mGvVideo.setAdapter(this.fragment.videoAdapter);
                    this.fragment.videoAdapter.notifyDataSetChanged();
                    break;
                default:
                    break;
            }
        }
    }
}
