/*
 * Holds two Strings that match HustlingModel.TypelistEntity field for field, but the class is not
 * Serializable.
 */
package com.minevex.iyobox.model.lusliceandhookupwith;

public class HustlingTypeList {


    public String typetitle;
    public String typename;
}
