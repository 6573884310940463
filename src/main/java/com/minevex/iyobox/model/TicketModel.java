/*
 * Adds one encryption_url string to the inherited error fields.
 */
package com.minevex.iyobox.model;

public class TicketModel  extends YoYoErrorInfoModel{

    public String encryption_url;
}
