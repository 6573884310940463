/*
 * Serializable pair of public lists: addtime strings and untyped lsvideo entries.
 */
package com.minevex.iyobox.model;

import java.io.Serializable;
import java.util.ArrayList;

public class RecordVideos implements Serializable {
    public ArrayList<String> addtime;
    public ArrayList<Object>  lsvideo;
}
