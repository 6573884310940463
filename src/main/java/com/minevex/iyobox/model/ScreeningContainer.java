/*
 * Holds screening selections set through setters and builds a single comma-joined label from them
 * in getclassname. The label is built in the shared str field, so each call overwrites the
 * previous result.
 */
package com.minevex.iyobox.model;

import android.text.TextUtils;
import android.util.Log;

/**
 * 筛选条目
 */

public class ScreeningContainer {

    String region,regiontwo,regionthree,type,time,str;

    public String getRegion() {
        return region;
    }

    public String getRegionthree() {
        return regionthree;
    }

    public String getRegiontwo() {
        return regiontwo;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    /**
     * regiontwo picks the first part: region alone if regiontwo is empty, otherwise type alone if
     * region is empty, otherwise "region,type". regionthree then decides whether time is added.
     * Example: region "A", regiontwo "x", type "B", regionthree "y", time "C" gives "A,B" and then
     * "A,B,C". With regiontwo empty, region null and regionthree set, the result is just the time.
     */
    public String getclassname(){



        if(TextUtils.isEmpty(regiontwo)){
            str = region == null ? "" : region;

        }else if(TextUtils.isEmpty(region)){
            str =type;

        }else{
            str="";
            str = str+region+","+type;
        }


        if(TextUtils.isEmpty(regionthree)){
            str=str+"";

        }else if(TextUtils.isEmpty(str)){
            str =time;

        }else{
            str = str+","+time;
        }

        Log.i("ServerUtil22", str);
        return str.trim();
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionthree(String regionthree) {
        this.regionthree = regionthree;
    }

    public void setRegiontwo(String regiontwo) {
        this.regiontwo = regiontwo;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(String type) {
        this.type = type;
    }
}
