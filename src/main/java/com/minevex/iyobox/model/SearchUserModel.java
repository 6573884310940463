/*
 * Search result with a url and name added to the inherited error fields.
 */
package com.minevex.iyobox.model;

public class SearchUserModel  extends YoYoErrorInfoModel{

    public String url;
    public String name;
}
