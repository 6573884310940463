/*
 * Runs the dialog shown before a broadcast starts: the user types a description and may attach a
 * cover image, then taps start to hand both to a FileCallback. Tapping the upload button or the
 * image opens a popup whose buttons launch the camera or the gallery through the host activity's
 * startActivityForResult. The chosen bitmap comes back as an UpdateChangeBroImg event on the event
 * bus, which displayImg receives. The dialog registers with the bus in onCreate, and dismiss
 * unregisters it and releases the views. The context must be an AppCompatActivity for either image
 * source to work.
 */
package com.minevex.iyobox.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.model.UpdateChangeBroImg;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class BroacstStartDialog extends Dialog implements View.OnClickListener {

    Bitmap bitmap;

    @Bind(R.id.btn_upload_img)
    ImageButton btn_upload_img;


    @Bind(R.id.mIvImg)
    ImageView mIvImg;

    @Bind(R.id.mTvHint)
    TextView mTvHint;

    private PopupWindow popupWindow;
    private Button takePhotoButton;
    private Button pickPhotoButton;
    private Button cancelButton;
    private View rootView;

    @Bind(R.id.mTvDescription)
    EditText mTvDescription;

    /**
     * Set once a non-null bitmap arrives; it switches clickStartBrodcast from passing an empty
     * file to passing a saved JPEG.
     */
    private boolean hasImage = false;
    private Context context;
    private FileCallback callback;

    /**
     * This constructor leaves callback null, so tapping start does nothing and cancel reports
     * nothing; touching outside cancels the dialog.
     */
    public BroacstStartDialog(Context context) {
        super(context);
        setCanceledOnTouchOutside(true);
        this.context = context;
    }

    public BroacstStartDialog(Context context, FileCallback callback) {
        super(context, R.style.DialogStyleTop);
        this.callback = callback;
        this.context = context;
    }

    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the photo to imageFile, which onCreate sets, so this only works after
        // the dialog was created. Request code 200 marks the result for the host activity.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        ((AppCompatActivity) context).startActivityForResult(intent, 200);

        popupWindow.setFocusable(false);
        popupWindow.dismiss();
    }

    private String createImageFileName() {
        Date date = new Date(System.currentTimeMillis());

        // The name is the literal IMG, an underscore, the date and the time to the second, plus
        // .jpg; two dialogs created within the same second get the same name.
        SimpleDateFormat sDateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");

        return sDateFormat.format(date) + ".jpg";
    }

    /**
     * Always writes to the same cacheBroImg/broimg.jpg and overwrites the previous image, as JPEG
     * at quality 100. mkdir creates only that last folder. On IOException any partial file is
     * deleted and an empty path is returned, the same as when no image is chosen.
     */
    public File saveBitmap(Bitmap bm) {

        String file = Environment.getExternalStorageDirectory()
                .getAbsolutePath();

        File folder = new File(file + File.separator + "cacheBroImg");

        File cacheImg = new File(file + File.separator + "cacheBroImg"
                + File.separator + "broimg.jpg");
        if (!folder.exists()) {
            folder.mkdir();
        }
        try {
            BufferedOutputStream stream = new BufferedOutputStream(
                    new FileOutputStream(cacheImg));

            bm.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
            cacheImg.delete();
            return new File("");
        }

        return cacheImg;
    }

    /**
     * 显示拍照选择
     */
    public void showPopup() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View popupView = layoutInflater.inflate(R.layout.take_photo, null);
        popupWindow = new PopupWindow(popupView);
        popupWindow.setAnimationStyle(2131362179);
        // The popup is a quarter of the screen high and the full screen wide, using sizes kept in
        // AppConfig.
        popupWindow.setHeight(AppConfig.screenHeight / 4);
        popupWindow.setWidth(AppConfig.screenWidth);
        popupWindow.setFocusable(true);

        Drawable shape = context.getResources().getDrawable(R.drawable.button_shape);
        // 设置弹出窗体的背景
        popupWindow.setBackgroundDrawable(shape);
        popupWindow.setOutsideTouchable(true);
        cancelButton = (Button) popupView.findViewById(R.id.mCancelPop);
        cancelButton.setOnClickListener(this);

        takePhotoButton = (Button) popupView.findViewById(R.id.mTakePhoto);
        takePhotoButton.setOnClickListener(this);

        pickPhotoButton = (Button) popupView.findViewById(R.id.mPickPhoto);
        pickPhotoButton.setOnClickListener(this);


        popupWindow.showAtLocation(rootView, Gravity.CENTER, AppConfig.screenWidth, AppConfig.screenHeight);

    }

    public void pickImage() {
        // Opens the gallery limited to images. Request code 600, unlike 200 for the camera, lets
        // the host activity tell the two results apart.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");

        ((AppCompatActivity) context).startActivityForResult(intent, 600);
        popupWindow.dismiss();
    }

    @Override
    public void cancel() {
        // Dialog.cancel also dismisses, so the views are unbound and the bus listener removed
        // before onComplete runs; a plain dismiss does not call onComplete.
        super.cancel();
        if (callback != null)
            callback.onComplete();
    }

    @OnClick(R.id.Kaishi)
    void clickStartBrodcast() {

        // With no callback the tap is ignored and the dialog stays open. Without an image the
        // callback gets an empty File. With one it gets the file from saveBitmap, which is also
        // empty if writing fails.
        if (callback != null) {

            if (!hasImage) {

                ((BscyApplication) context.getApplicationContext()).getLoginInfo();
                callback.onFileSaved(mTvDescription.getText().toString(), new File(""));
                this.dismiss();


            } else {
                callback.onFileSaved(mTvDescription.getText().toString(), saveBitmap(bitmap));
                this.dismiss();
            }
        }
    }

    @Override
    public void dismiss() {
        // Unbinding after super.dismiss nulls the view fields, and unregistering stops displayImg
        // from receiving further images.
        super.dismiss();
        ButterKnife.unbind(this);
        EventBus.getInstance().unregister(this);
    }

    @com.squareup.otto.Subscribe
    public void displayImg(UpdateChangeBroImg changeBroImg) {

        // A null bitmap is ignored. Otherwise the image replaces the upload button and hint, which
        // go INVISIBLE and so keep their layout space.
        if (changeBroImg.getBitmap() != null) {
            bitmap = changeBroImg.getBitmap();
            mIvImg.setImageBitmap(bitmap);
            hasImage = true;
            btn_upload_img.setVisibility(View.INVISIBLE);
            mTvHint.setVisibility(View.INVISIBLE);

        }


    }

    File imageFile;

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Both the upload button and the preview image open the picker popup, so the user can
            // replace an image already chosen.
            case R.id.btn_upload_img:
            case R.id.mIvImg:
                showPopup();
                break;

            case R.id.mTakePhoto:
                takePhoto();
                break;

            case R.id.mPickPhoto:
                pickImage();
                break;


            case R.id.mCancelPop:
                popupWindow.setFocusable(false);
                popupWindow.dismiss();
                break;

            default:
                break;


        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        rootView = getLayoutInflater().inflate(R.layout.layout_start_broadcast, null);
        setContentView(rootView);
        setCancelable(true);
        EventBus.getInstance().register(this);
        ButterKnife.bind(this);
        btn_upload_img.setOnClickListener(this);
        mIvImg.setOnClickListener(this);
        // The photo name is stored in the static AppConfig.photoFileName, shared with other code,
        // and imageFile resolves it in the root of external storage.
        AppConfig.photoFileName = createImageFileName();
        imageFile = new File(Environment.getExternalStorageDirectory(), AppConfig.photoFileName);
    }
}
