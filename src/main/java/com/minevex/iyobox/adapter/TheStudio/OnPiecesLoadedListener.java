/*
 * Callback that CollectDeleteResponseHandler invokes with the adapter's own pieces list right
 * after refilling it.
 */
package com.minevex.iyobox.adapter.TheStudio;

import com.minevex.iyobox.model.thestudio.TheStudioPieceOfSingle;

import java.util.List;

/**
 * 片单视频列表更新后的回调接口
 */
public interface OnPiecesLoadedListener {
    public void onPiecesLoaded(List<TheStudioPieceOfSingle.TroomvideolistEntity> pieces);
}
