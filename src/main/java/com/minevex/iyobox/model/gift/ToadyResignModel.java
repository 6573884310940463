package com.minevex.iyobox.model.gift;

import java.util.List;

/**
 * The daily gift pack (SendGiftToLoginUser): what the user got today and how to get more.
 * errorid 1 is success, 5 means a phone must be bound first.
 */
public class ToadyResignModel {

    public int errorid;
    public String errorinfo;
    public List<Tologinuser> tologinuser;
    public List<Toplayspec> toplayspec;

    public static class Tologinuser {
        public int Amount;
        public String Content;
        public String GiftSpecLogo;
        public String GiftSpecName;
    }

    public static class Toplayspec {
        public String Content;
        public String GiftSpecLogo;
    }
}
