/*
 * Read-only holder of the rules and their count; each Giftrule gives one line of text and a logo
 * address. giftrulelistcount is stored apart from the list, and nothing here keeps the two equal.
 */
package com.minevex.iyobox.model.gift;

import java.util.List;

/**
 * The gift rules shown by the bind-phone dialog. errorid 1 is success.
 */
public class GiftRuleListModel {

    private int errorid;
    private int giftrulelistcount;
    private List<Giftrule> giftrulelist;

    public int getErrorid() {
        return errorid;
    }

    public int getGiftrulelistcount() {
        return giftrulelistcount;
    }

    public List<Giftrule> getGiftrulelist() {
        return giftrulelist;
    }

    public static class Giftrule {
        private String Content;
        private String GiftSpecLogo;

        public String getContent() {
            return Content;
        }

        public String getGiftSpecLogo() {
            return GiftSpecLogo;
        }
    }
}
