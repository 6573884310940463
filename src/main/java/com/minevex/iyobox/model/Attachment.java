/*
 * A plain bean for an attachment record: five private fields, two constructors that set them, and
 * a toString that prints all five. Unlike Accessory, it is not Parcelable and has no isLive or
 * roomid.
 */
package com.minevex.iyobox.model;

/**
 *影院；电视权（房间）配件
 */
public class Attachment  {

    private int attachmentid;
    /**
     * The field is spelled Attachtype with a capital A. Java is case-sensitive, so in the
     * constructors and the setter it is a different name from the parameter attachtype and needs
     * no this. prefix.
     */
    private String Attachtype;
    private int videoid;
    private String status;
    private String attachurl;

    public Attachment() {
    }

    public Attachment(int attachmentid, String attachtype, int videoid, String status, String attachurl) {
        this.attachmentid = attachmentid;
        Attachtype = attachtype;
        this.videoid = videoid;
        this.status = status;
        this.attachurl = attachurl;
    }

    /**
     * This constructor leaves attachmentid at its default of 0.
     */
    public Attachment(String attachtype, int videoid, String status, String attachurl) {
        Attachtype = attachtype;
        this.videoid = videoid;
        this.status = status;
        this.attachurl = attachurl;
    }

    public int getAttachmentid() {
        return attachmentid;
    }

    public void setAttachmentid(int attachmentid) {
        this.attachmentid = attachmentid;
    }

    public String getAttachtype() {
        return Attachtype;
    }

    public void setAttachtype(String attachtype) {
        Attachtype = attachtype;
    }

    public int getVideoid() {
        return videoid;
    }

    public void setVideoid(int videoid) {
        this.videoid = videoid;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAttachurl() {
        return attachurl;
    }

    public void setAttachurl(String attachurl) {
        this.attachurl = attachurl;
    }

    @Override
    public String toString() {
        // The label text is fixed, and a null String field prints as null.
        return "asdasdasdasd [" +
                "attachmentid=" + attachmentid +
                ", Attachtype=" + Attachtype +
                ", videoid=" + videoid +
                ", status=" + status +
                ", attachurl=" + attachurl +
                ']';
    }
}
