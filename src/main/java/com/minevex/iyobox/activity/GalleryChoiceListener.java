package com.minevex.iyobox.activity;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * Opens the gallery to pick a head image; the pick comes back to NewUserRegistActivity under
 * request code 0, which sends it on to crop.
 */
class GalleryChoiceListener implements DialogInterface.OnClickListener {
    final NewUserRegistActivity activity;

    GalleryChoiceListener(NewUserRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        activity.startActivityForResult(intent, 0);
        dialog.dismiss();
    }
}
