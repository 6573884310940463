package com.minevex.iyobox.model;

import java.util.List;

/**
 * Reply of GETALLTAGS_BYUSERID: every tag, each with this user's status.
 */
public class GetTagsModel {
    public List<UserTags> _usertags;
}
