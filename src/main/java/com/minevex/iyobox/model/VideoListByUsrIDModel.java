/*
 * Pairs a Video list and a count, not derived from the list, with the inherited error fields.
 */
package com.minevex.iyobox.model;

import java.util.ArrayList;

public class VideoListByUsrIDModel extends YoYoErrorInfoModel
{
    public int recentlyviewedcount;

    public ArrayList<Video> _recentlyviewed;
}
