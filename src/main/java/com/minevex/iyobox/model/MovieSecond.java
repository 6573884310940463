/*
 * Combines first, second and last category ids and names with a video's, series' and video group's
 * ids, names, images, counts and several playback URLs. All of these are public fields with no
 * methods, so callers read and assign them directly. Only the three class ids, videogroupid and
 * videogrouptypeid are int; counts such as playcount are strings.
 */
package com.minevex.iyobox.model;

/**
 * @Description: 二级子分类实体类
 */
public class MovieSecond {
	/**
	 * 二级分类id
	 */
	public int twoclassid;
	/**
	 * 二级分类名字
	 */
	public String twoclassname;
	/**
	 * 一级分类id
	 */
	public int firstclassid;
	/**
	 * 一级分类名字
	 */
	public String firstclassname;
	/**
	 * lastclassid
	 */
	public int lastclassid;
	/**
	 * lastclassname
	 */
	public String lastclassname;

	public String videoid;

	public String videoname;

	public String seriesid;

	public String seriesname;

	public String videomark;

	public String updateepisodescount;

	public String videotype;

	public String videoimgurl;

	public String videogroupimgurl;

	public String playcount;

	public int videogroupid;

	public String videogroupname;

	public String url;

	public String episodesnums;

	public int videogrouptypeid;

	public String videogrouptypename;

	public String videogrouptypetitle;

	public String videogrouptypelogo;

	public String super_clearurl;

	public String curepisodesnums;

	public String ordinary_url;

	public String hd_url;

}
