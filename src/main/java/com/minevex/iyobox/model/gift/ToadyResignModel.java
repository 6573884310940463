package com.minevex.iyobox.model.gift;

import java.util.List;

/**
 * Answer of SendGiftToLoginUser: the daily sign-in gifts (errorid 1), or 5 when no phone is bound.
 */
public class ToadyResignModel {
    public int errorid;
    public List<Tologinuser> tologinuser;
    public List<Toplayspec> toplayspec;

    public static class Tologinuser {
        public String GiftSpecName;
        public String GiftSpecLogo;
        public int Amount;
        public String Content;
    }

    public static class Toplayspec {
        public String GiftSpecLogo;
        public String Content;
    }
}
