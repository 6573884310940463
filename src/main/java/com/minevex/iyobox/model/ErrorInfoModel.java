package com.minevex.iyobox.model;

/**
 * Reply of the community (account) server's checks: ErrID 1 means done, other codes say why not.
 */
public class ErrorInfoModel {
    public int ErrID;
}
