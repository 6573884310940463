package com.minevex.iyobox.model;

/**
 * Reply of ConcernSetUser (follow or unfollow): ErrorID 1 means done.
 */
public class FollowErrorInfoModel {
    public int ErrorID;
}
