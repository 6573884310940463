package com.minevex.iyobox.model;

import java.util.List;

/**
 * Reply of GetAllPthtoByUserId: the photo wall, photolocindex being the 1-based slot.
 */
public class GetAllPhotoModel {
    public List<Photo> _photoinfo;
}
