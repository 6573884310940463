/*
 * Pairs a list of Video records and a separate count with the inherited error fields.
 */
package com.minevex.iyobox.model;

import java.util.ArrayList;

public class VideoListByTypeModel extends YoYoErrorInfoModel
{
    public int moviecount;

    public ArrayList<Video> _movie;
}
