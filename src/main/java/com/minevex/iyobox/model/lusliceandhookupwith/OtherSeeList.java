/*
 * Holds one flat other-see entry; curepisodesnums is a String, not a number.
 */
package com.minevex.iyobox.model.lusliceandhookupwith;

public class OtherSeeList {


    public int videoid;
    public String videoname;
    public String videoimgurl;
    public String curepisodesnums;
    public int playingusercount;
}
