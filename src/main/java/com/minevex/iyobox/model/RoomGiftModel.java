/*
 * Holds one gift entry for a room: charisma, count, logo, name and type. Every value is kept as a
 * String, with plain getters and setters and no parsing.
 */
package com.minevex.iyobox.model;

public class RoomGiftModel {
    private String charisma;

    /**
     * A String rather than a number, so callers must parse it before doing arithmetic; non-numeric
     * text is accepted here.
     */
    private String giftCount;
    private String giftLogo;
    private String giftName;
    private String giftType;

    public String getCharisma() {
        return charisma;
    }

    public String getGiftCount() {
        return giftCount;
    }

    public String getGiftLogo() {
        return giftLogo;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setCharisma(String charisma) {
        this.charisma = charisma;
    }

    public void setGiftCount(String giftCount) {
        this.giftCount = giftCount;
    }

    public void setGiftLogo(String giftLogo) {
        this.giftLogo = giftLogo;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }
}
