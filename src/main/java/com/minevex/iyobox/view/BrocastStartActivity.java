/*
 * Screen where the user types a description and confirms starting a broadcast, with an upload
 * button that opens a popup menu of three buttons. onCreate inflates and keeps the root view,
 * binds fields through ButterKnife, then routes upload clicks to onClick, which builds the popup
 * in addView; the same onClick handles the popup's dismiss button. Confirming hands the typed text
 * to startListener when one is set, then closes the activity. addView reads context and rootView,
 * so it must run after onCreate has set them.
 */
package com.minevex.iyobox.view;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.activity.BaseActivity;
import com.minevex.iyobox.util.AppConfig;

public class BrocastStartActivity extends BaseActivity implements View.OnClickListener {
    private Context context;
    private PopupWindow popupWindow;
    private View rootView;
    private Button btnTakePhoto;
    private Button btnAlbum;
    private Button btnDismiss;
    @Bind(R.id.brodcast_etinput) EditText mTvDescription;
    private OnTextResult startListener;
    @Bind(R.id.btn_upload_img) ImageButton btn_upload_img;

    /**
     * Builds a new PopupWindow on each call and replaces the previous one in popupWindow. It is a
     * quarter of the screen tall and the full screen wide, so a 1920x1080 screen gives a 480 px by
     * 1080 px popup.
     */
    public void addView() {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View menuView = inflater.inflate(R.layout.popup_menu_layout, null);
        popupWindow = new PopupWindow(menuView);
        popupWindow.setAnimationStyle(R.style.popwindow_anim_style);
        popupWindow.setHeight(AppConfig.screenHeight / 4);
        popupWindow.setWidth(AppConfig.screenWidth);
        // Focusable, a background drawable and outside-touchable together let the popup take key
        // input and close when the user touches outside it.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_popupwindow));
        popupWindow.setOutsideTouchable(true);
        btnDismiss = (Button) menuView.findViewById(R.id.btn_dismiss);
        btnDismiss.setOnClickListener(this);
        btnAlbum = (Button) menuView.findViewById(R.id.btn_alpha);
        btnAlbum.setOnClickListener(this);
        btnTakePhoto = (Button) menuView.findViewById(R.id.btn_takephoto);
        btnTakePhoto.setOnClickListener(this);
        popupWindow.showAtLocation(rootView, Gravity.CENTER,
                AppConfig.screenWidth, AppConfig.screenHeight);
    }

    /**
     * Bound by the view binder to the confirm button. finish runs whether or not a listener is
     * set, so with a null startListener the typed text goes nowhere.
     */
    @OnClick(R.id.btn_confirm_start) void clickStartBrodcast() {
        if (startListener != null) {
            startListener.onResult(mTvDescription.getText().toString());
        }
        finish();
    }

    @Override public void onClick(View v) {
        // Clicks on the album and take-photo buttons also arrive here, but they fall to the
        // default branch and do nothing.
        switch (v.getId()) {
            case R.id.btn_dismiss:
                popupWindow.setFocusable(false);
                popupWindow.dismiss();
                break;
            case R.id.btn_upload_img:
                addView();
                break;
            default:
                break;
        }
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The root view is kept in a field because addView anchors the popup to it.
        rootView = getLayoutInflater().inflate(R.layout.brocast_start_view, null);
        setContentView(rootView);
        // Binding must follow setContentView so the ids resolve; btn_upload_img is null until this
        // call.
        ButterKnife.bind(this);
        btn_upload_img.setOnClickListener(this);
    }

    @Override protected void onDestroy() {
        // Unbinding before super clears the bound view fields while the activity is being
        // destroyed.
        ButterKnife.unbind(this);
        super.onDestroy();
    }


}
