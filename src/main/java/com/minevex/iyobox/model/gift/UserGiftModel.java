package com.minevex.iyobox.model.gift;

<<<<<<< HEAD
<<<<<<< HEAD
=======
import java.io.Serializable;
>>>>>>> a3
import java.util.List;

/**
 * Reply of UserGift: the gifts the user can send, with their charm score and count.
=======
import java.util.List;

/**
 * Answer of UserGift: the gifts a user owns.
>>>>>>> a6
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

<<<<<<< HEAD
<<<<<<< HEAD
    public static class Allgift {
=======
    public static class Allgift implements Serializable {
>>>>>>> a3
=======
    public static class Allgift {
>>>>>>> a6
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
