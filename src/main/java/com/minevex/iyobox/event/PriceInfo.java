/*
 * Plain record of a label, detail text and a double price.
 */
package com.minevex.iyobox.event;

public class PriceInfo {

    public String label;

    public String detail;

    public double price;
}
