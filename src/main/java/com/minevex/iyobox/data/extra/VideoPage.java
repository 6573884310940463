/*
 * One page of videos with page and total numbers. The constructor keeps the caller's list
 * reference rather than a copy.
 */
package com.minevex.iyobox.data.extra;

import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;

import java.util.List;

public class VideoPage {

    public int page;

    public int total;

    public List<SeriesModel.VideolistinfoBean> videos;

    public VideoPage(List<SeriesModel.VideolistinfoBean> videos) {
        this.videos = videos;
    }
}
