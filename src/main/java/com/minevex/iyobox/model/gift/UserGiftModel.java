package com.minevex.iyobox.model.gift;

import java.util.List;

/**
 * Reply of UserGift: the gifts the user can send, with their charm score and count.
 */
public class UserGiftModel {
    private int errorid;
    private List<Allgift> allgift;

    public int getErrorid() {
        return errorid;
    }

    public List<Allgift> getAllgift() {
        return allgift;
    }

    public static class Allgift {
        private String GiftSpecKey;
        private String GiftSpecName;
        private String GiftSpecLogo;
        private int GiftSpecScore;
        private int GiftExchangeValue;
        private int Amount;

        public String getGiftSpecKey() {
            return GiftSpecKey;
        }

        public String getGiftSpecName() {
            return GiftSpecName;
        }

        public String getGiftSpecLogo() {
            return GiftSpecLogo;
        }

        public int getGiftSpecScore() {
            return GiftSpecScore;
        }

        public int getGiftExchangeValue() {
            return GiftExchangeValue;
        }

        public int getAmount() {
            return Amount;
        }

        public void setAmount(int amount) {
            Amount = amount;
        }
    }
}
