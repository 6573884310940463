package com.minevex.iyobox.model;

/**
 * The ticket page address reply (GetBuyTicketsEntranceEncryption): the error fields and the
 * encrypted address to open.
 */
public class GetBuyTicketUrl extends YoYoErrorInfoModel {
    public String encryption_url;
}
