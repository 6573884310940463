/*
 * Plain mutable record of a series' text metadata, counts and its video list. The constructor
 * stores the caller's list reference, so later changes to that list show here.
 */
package com.minevex.iyobox.data.extra;

import com.minevex.iyobox.model.twoPointZeroPieceModel.SeriesModel;

import java.util.List;

public class SeriesInfo {

    public String name;

    public String cover;

    public String url;

    public String description;

    public String author;

    public int total, videoLength;
    public String sourceKey, videoId, groupId;

    public List<SeriesModel.VideolistinfoBean> videos;

    public SeriesInfo(List<SeriesModel.VideolistinfoBean> videos) {
        this.videos = videos;
    }
}
