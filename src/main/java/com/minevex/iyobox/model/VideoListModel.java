/*
 * Holds four public strings for one list entry: a title, some info, a link and an image link.
 */
package com.minevex.iyobox.model;

public class VideoListModel
{
    public String Title;

    public String Info;

    public String Url;

    public String ImageUrl;
}
