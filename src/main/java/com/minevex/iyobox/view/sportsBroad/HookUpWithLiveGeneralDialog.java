/*
 * A full-screen dialog in which the user types a live title, may choose a cover picture from the
 * gallery or the camera, and then starts the live. Tapping the picture opens a bottom popup.
 * Gallery and camera are launched through the host activity with request codes 600 and 200, so
 * their results reach that activity, and the chosen bitmap comes back to displayImg through the
 * event bus. startLive saves the bitmap to a fixed file and hands the title and file to the
 * listener. The dialog registers with the bus in onCreateView and unregisters in onDestroy.
 */
package com.minevex.iyobox.view.sportsBroad;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.model.UpdateChangeBroImg;
import com.minevex.iyobox.util.AppGlobals;
import com.minevex.iyobox.util.EventBusHelper;
import com.minevex.iyobox.util.ScreenUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Acts as the click listener for the three popup buttons, which onClick tells apart by id.
 */
public class HookUpWithLiveGeneralDialog extends DialogFragment implements View.OnClickListener {

    @OnClick(R.id.iv_close_broadcast)
    public void closeGeneralLiveDialog() {
        dismiss();
    }

    @Bind(R.id.et_title_for_broadcast)
    EditText mEtAddLiveTitle;

    @Bind(R.id.iv_broadcast_picture)
    ImageView mAddLivePicture;

    private PopupWindow popupWindow;
    private Button cancelButton;//取消按钮
    private Button cameraButton;//拍照按钮
    private Button galleryButton;//打开相册按钮

    /**
     * Kept so that showPopup can anchor the popup window to the dialog's view.
     */
    private View rootView;//缓存Fragment view

    private LiveStartListener listener;

    /**
     * Camera output target; a new file name is set in onCreateView each time the view is created.
     */
    File imageFile;

    /**
     * Set only when an event brings a non-null bitmap; startLive uses it to choose between saving
     * the bitmap and sending an empty File.
     */
    private boolean hasImage = false;
    private Context context;

    /**
     * With this constructor, context falls back to getActivity() in onCreate, but the listener
     * stays null, so startLive does nothing.
     */
    public HookUpWithLiveGeneralDialog() {
    }

    public HookUpWithLiveGeneralDialog(Context context, LiveStartListener liveListener) {
        this.context = context;
        this.listener = liveListener;
    }

    @OnClick(R.id.iv_broadcast_picture)
    public void addLivePicture() {
        showPopup();
    }


    //展示popu显示操作相册和拍照的选项
    public void showPopup() {
        //弹出窗口显示使用
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        //加载弹出窗口的布局
        View view = inflater.inflate(R.layout.popupwindow_hook_up_gallery_camara, null);

        //初始化弹出窗口
        popupWindow = new PopupWindow(view);
        //设置弹出动画
        popupWindow.setAnimationStyle(R.style.AnimationPreview);
        //宽为屏幕宽度，高为屏幕高度的四分之一
        int parentWidth = ScreenUtil.getScreenWidth((Activity) context);
        int parentHeight = ScreenUtil.getScreenHeight((Activity) context);
        // The popup height is a quarter of the screen height, so a 1920 px screen gives a 480 px
        // popup.
        popupWindow.setHeight(parentHeight / 4);
        popupWindow.setWidth(parentWidth);
        //获取焦点
        popupWindow.setFocusable(true);
        //设置背景图片
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.popup_window_background));
        //点击窗口外部可关闭
        popupWindow.setOutsideTouchable(true);

        //初始化按钮
        cancelButton = (Button) view.findViewById(R.id.popupwindow_cancel_btn);
        // All three buttons share this dialog as their listener and are dispatched in onClick.
        cancelButton.setOnClickListener(this);

        cameraButton = (Button) view.findViewById(R.id.popupwindow_camera_btn);
        cameraButton.setOnClickListener(this);

        galleryButton = (Button) view.findViewById(R.id.popupwindow_gallery_btn);
        galleryButton.setOnClickListener(this);

        //弹出popu
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    //打开系统相册
    public void openGallery() {
        Intent openLocalImageIntent = new Intent(Intent.ACTION_PICK);
        openLocalImageIntent.setType("image/*");
        ((AppCompatActivity) context).startActivityForResult(openLocalImageIntent, 600);
        // The popup closes right after the picker is launched; the result comes back through the
        // host activity.
        popupWindow.dismiss();
    }

    //打开照相机
    private void openCamera() {
        //指定调用相机拍照后照片的存储路径
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // EXTRA_OUTPUT makes the camera write the full photo to imageFile instead of returning
        // only a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageFile));
        ((AppCompatActivity) context).startActivityForResult(intent, 200);
        popupWindow.setFocusable(false);
        popupWindow.dismiss();
    }

    //创建照片的名字
    private String createImageFileName() {
        // The quoted 'IMG' is literal text, so names follow IMG_yyyyMMdd_HHmmss.jpg with the
        // current local time.
        long time = System.currentTimeMillis();
        Date date = new Date(time);
        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    //监听拍照和打开相册发来的消息
    @com.a.a.l
    public void displayImg(UpdateChangeBroImg image) {
        // Events without a bitmap are ignored, so a picture chosen earlier stays on screen.
        if (image.getBitmap() != null) {
            bitmap = image.getBitmap();
            mAddLivePicture.setImageBitmap(bitmap);
            hasImage = true;
        }
    }


    Bitmap bitmap;

    //保存Bitmap
    public File saveBitmap(Bitmap bitmap) {
        File file = null;
        // Every save goes to cacheBroImg/broimg.jpg under external storage, overwriting the
        // previous cover.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dirFile = new File(path + File.separator + "cacheBroImg");

        file = new File(path + File.separator + "cacheBroImg" + File.separator + "broimg.jpg");
        // mkdir creates only this last directory, which is enough because the storage root already
        // exists.
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            //以JPEG格式写入文件
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            // When writing fails, the result is an empty-path File, the same value startLive sends
            // when there is no picture.
            file = new File("");
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return file;
    }

    @OnClick(R.id.dialog_live_for_confirm)
    public void startLive() {

        // With no listener nothing happens and the dialog stays open.
        if (listener != null) {
            if (hasImage) {
                // The title is trimmed, and the bitmap is written to disk on the calling thread
                // before the listener is called.
                listener.onStartLive(mEtAddLiveTitle.getText().toString().trim(), saveBitmap(bitmap));
                dismiss();
            } else {
                listener.onStartLive(mEtAddLiveTitle.getText().toString().trim(), new File(""));
                dismiss();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A context passed to the constructor is kept; only when it is absent does the host
        // activity take its place.
        if (context == null) {
            context = getActivity();
        }
        // A black, title-less full-screen theme makes the dialog cover the whole screen.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_dialog_hook_up_with_broadcaster, container, false);
        ButterKnife.bind(this, rootView);
        // Registration here pairs with unregistration in onDestroy, so displayImg receives events
        // only while the dialog exists.
        EventBusHelper.getInstance().register(this);
        // The name is stored both in AppGlobals.photoFileName and in imageFile, the path the
        // camera writes to.
        AppGlobals.photoFileName = createImageFileName();
        imageFile = new File(android.os.Environment.getExternalStorageDirectory(), AppGlobals.photoFileName);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound fields before the bus registration is removed.
        ButterKnife.unbind(this);
        EventBusHelper.getInstance().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Ids other than the three popup buttons are ignored.
        switch (v.getId()) {
            case R.id.popupwindow_gallery_btn:
                openGallery();
                break;
            case R.id.popupwindow_camera_btn:
                openCamera();
                break;
            case R.id.popupwindow_cancel_btn:
                // Focus is released before dismissing, as openCamera also does.
                popupWindow.setFocusable(false);
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }
}
