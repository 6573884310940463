/*
 * Carries one attachment record between Android components as a Parcelable. writeToParcel flattens
 * the seven fields into a Parcel, and CREATOR rebuilds an Accessory from it through the protected
 * Parcel constructor. The two must read and write the same types in the same order; a mismatch
 * makes every later field be misread.
 */
package com.minevex.iyobox.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 *影院；电视权（房间）配件
 */
public class Accessory implements Parcelable {

    public int attachmentid;
    public String attachtype;
    public int videoid;
    public String status;
    public String attachurl;
    /**
     * isLive and roomid have no getters or setters, but they are parcelled like the other fields.
     */
    public boolean isLive;
    public String roomid;

    public Accessory() {
    }

    protected Accessory(Parcel in) {
        attachmentid = in.readInt();
        attachtype = in.readString();
        videoid = in.readInt();
        status = in.readString();
        attachurl = in.readString();
        // Reads back the byte written in writeToParcel, 1 for true and 0 for false; any nonzero
        // byte reads as true.
        isLive = in.readByte() != 0;
        roomid = in.readString();
    }

    /**
     * Android looks up this public static CREATOR field to unparcel the type. newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<Accessory> CREATOR = new Creator<Accessory>() {
        @Override
        public Accessory createFromParcel(Parcel in) {
            return new Accessory(in);
        }

        @Override
        public Accessory[] newArray(int size) {
            return new Accessory[size];
        }
    };

    public int getAttachmentid() {
        return attachmentid;
    }

    public void setAttachmentid(int attachmentid) {
        this.attachmentid = attachmentid;
    }

    public String getAttachtype() {
        return attachtype;
    }

    public void setAttachtype(String attachtype) {
        this.attachtype = attachtype;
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
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(attachmentid);
        dest.writeString(attachtype);
        dest.writeInt(videoid);
        dest.writeString(status);
        dest.writeString(attachurl);
        dest.writeByte((byte) (isLive ? 1 : 0));
        dest.writeString(roomid);
    }
}
