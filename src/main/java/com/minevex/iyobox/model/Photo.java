/*
 * Holds one photo record (image id, location, owning user id, upload time, location index and
 * name), with constructors that fill all of these or all but the id.
 */
package com.minevex.iyobox.model;

public class Photo {
     /**
      * Starts at -2; the no-arg and five-argument constructors leave it there, so getImgid returns
      * -2 until the six-argument constructor or setImgid supplies a value.
      */
     private int imgid=-2;
     private String location;

     private int userid;
     private String uptime;

     private int photolocindex;
     private String photoname;

	public Photo() {
    }
    
    public Photo(int iid,String location,int userid,String uptime,int photolocindex,String photoname){        
        this.imgid=iid;
        this.location=location;
        this.userid=userid;
        this.uptime=uptime;
        this.photolocindex=photolocindex;
        this.photoname=photoname;
	}
    
    /**
     * Same as the six-argument constructor minus iid, so imgid keeps its -2 initial value.
     */
    public Photo(String location,int userid,String uptime,int photolocindex,String photoname){        
        this.location=location;
        this.userid=userid;
        this.uptime=uptime;
        this.photolocindex=photolocindex;
        this.photoname=photoname;
	}


	public int getImgid() {
		return imgid;
	}

	public String getLocation() {
		return location;
	}

	public int getPhotolocindex() {
		return photolocindex;
	}

	public String getPhotoname() {
		return photoname;
	}

	public String getUptime() {
		return uptime;
	}

	public int getUserid() {
		return userid;
	}

	public void setImgid(int imgid) {
		this.imgid = imgid;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	public void setPhotolocindex(int photolocindex) {
		this.photolocindex = photolocindex;
	}

	public void setPhotoname(String photoname) {
		this.photoname = photoname;
	}

	public void setUptime(String uptime) {
		this.uptime = uptime;
	}

	public void setUserid(int userid) {
		this.userid = userid;
	}

	@Override
	public String toString() {
		// Lists all six fields in declaration order; a null location, uptime or photoname prints
		// as the text null.
		return "Photo [imgid=" + imgid + ", location=" + location + ", userid=" + userid + ", uptime=" + uptime + ", photolocindex=" + photolocindex + ", photoname=" + photoname + "]";
	}

}
