/*
 * Holds gift data for a broadcast room: an error code and message, a total gift score, one Troom
 * record with currency details and a received ticket count, and a list of Resgift entries. All
 * fields are private and reached only through paired getters and setters that store and return
 * values unchanged. The outer class and both inner classes are Serializable. The inner classes are
 * non-static, so each carries a reference to its enclosing model and needs one to be created.
 */
package com.minevex.iyobox.model.showplayroom;

import java.io.Serializable;
import java.util.List;

public class BroastGetGiftModel implements Serializable {

    private int errorid;//0表示正确，其他表示错误
    private String errorinfo;//错误信息
    /**
     * Stored separately from resgift; no method here sums the entries' GiftSpecScore values to
     * produce it.
     */
    private int totalgiftscore;//礼物积分
    /**
     * Null until setTroom is called, so getTroom returns null on a fresh model.
     */
    private Troom troom;
    private List<Resgift> resgift;

    public class Resgift implements Serializable {
        private int Amount;
        private int GiftSpecID;//礼物ID
        private String  GiftSpecKey;//礼物类型标识
        private String  GiftSpecLogo;//礼物小图标URL
        private String  GiftSpecName;//礼物名称
        private int GiftSpecScore;//礼物积分

        public int getAmount() {
            return Amount;
        }

        public int getGiftSpecID() {
            return GiftSpecID;
        }

        public String getGiftSpecKey() {
            return GiftSpecKey;
        }

        public String getGiftSpecLogo() {
            return GiftSpecLogo;
        }

        public String getGiftSpecName() {
            return GiftSpecName;
        }

        public int getGiftSpecScore() {
            return GiftSpecScore;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }

        public void setGiftSpecID(int giftSpecID) {
            GiftSpecID = giftSpecID;
        }

        public void setGiftSpecKey(String giftSpecKey) {
            GiftSpecKey = giftSpecKey;
        }

        public void setGiftSpecLogo(String giftSpecLogo) {
            GiftSpecLogo = giftSpecLogo;
        }

        public void setGiftSpecName(String giftSpecName) {
            GiftSpecName = giftSpecName;
        }

        public void setGiftSpecScore(int giftSpecScore) {
            GiftSpecScore = giftSpecScore;
        }
    }

    public class Troom implements Serializable {
        private String  CurrencyKey;//虚拟货币标识
        private String  CurrencyLogo;//虚拟货币小图标URL
        private String  CurrencyName;//虚拟货币名称
        /**
         * An int, so a room whose count was never set reads as 0 tickets.
         */
        private int  ReceiveTickCount;//主播收获的礼物票数

        public String getCurrencyKey() {
            return CurrencyKey;
        }

        public String getCurrencyLogo() {
            return CurrencyLogo;
        }

        public String getCurrencyName() {
            return CurrencyName;
        }

        public int getReceiveTickCount() {
            return ReceiveTickCount;
        }

        public void setCurrencyKey(String currencyKey) {
            CurrencyKey = currencyKey;
        }

        public void setCurrencyLogo(String currencyLogo) {
            CurrencyLogo = currencyLogo;
        }

        public void setCurrencyName(String currencyName) {
            CurrencyName = currencyName;
        }

        public void setReceiveTickCount(int receiveTickCount) {
            ReceiveTickCount = receiveTickCount;
        }
    }

    public int getErrorid() {
        return errorid;
    }

    public String getErrorinfo() {
        return errorinfo;
    }

    /**
     * Returns the stored list itself, so changes through it alter this model; null if setResgift
     * was never called.
     */
    public List<Resgift> getResgift() {
        return resgift;
    }

    public int getTotalgiftscore() {
        return totalgiftscore;
    }

    public Troom getTroom() {
        return troom;
    }

    public void setErrorid(int errorid) {
        this.errorid = errorid;
    }

    public void setErrorinfo(String errorinfo) {
        this.errorinfo = errorinfo;
    }

    public void setResgift(List<Resgift> resgift) {
        this.resgift = resgift;
    }

    public void setTotalgiftscore(int totalgiftscore) {
        this.totalgiftscore = totalgiftscore;
    }

    public void setTroom(Troom troom) {
        this.troom = troom;
    }




}
