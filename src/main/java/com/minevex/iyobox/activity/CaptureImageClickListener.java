/*
 * Dialog choice that launches the system camera to take a head image. The photo is written to a
 * fixed file under external storage.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.minevex.iyobox.util.FileUtils;

import java.io.File;

/**
 * 点击事件响应, 打开照相机获取图片
 */
class CaptureImageClickListener
        implements DialogInterface.OnClickListener {

    final NewUserRegistActivity activity;

    CaptureImageClickListener(NewUserRegistActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent getImageByCamera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The tmp directory is created before the camera starts, so the output path exists when
        // the photo is written there.
        FileUtils.createDirectory(Environment.getExternalStorageDirectory()
                .getAbsoluteFile() + "/MyHeadImage/tmp");
        // The path is stored on the activity so that the result for request code 3 can locate the
        // photo. Every capture reuses the same capture.jpg.
        activity.cropFilePath = Environment
                .getExternalStorageDirectory().getAbsoluteFile()
                + "/MyHeadImage/tmp/" + "capture.jpg";
        getImageByCamera.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(activity.cropFilePath)));
        activity.startActivityForResult(getImageByCamera, 3);
        dialog.dismiss();
    }
}
