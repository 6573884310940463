/*
 * An ImageView that also holds a Photo through a getter and setter; it has only the Context
 * constructor, so it suits views created in code rather than inflated from XML.
 */
package com.minevex.iyobox.util;

import android.content.Context;
import android.widget.ImageView;

import com.minevex.iyobox.model.Photo;

public class MImageView extends ImageView {

    private Photo photo;

    public MImageView(Context context) {
        super(context);
    }

    public Photo getPhoto() {
        return photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }
}
