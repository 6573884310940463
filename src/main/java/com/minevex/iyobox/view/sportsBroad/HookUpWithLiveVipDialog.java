/*
 * Full-screen dialog where the user sets up a live room: a title, an optional cover picture, and
 * either an ordinary live or a sport live between two teams. When its view is created it requests
 * the team list for matchId. It also offers a popup to take or pick a picture through the hosting
 * activity, and shows the resulting bitmap when displayImg receives an UpdateChangeBroImg. The
 * team labels are filled while a picker panel is open, with selectingTeamA recording which side is
 * being set. startLive checks the choices, writes any picture to a fixed file and passes
 * everything to the LiveStartListener2 before closing.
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
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.api.TeamInfoApi;
import com.minevex.iyobox.model.UpdateChangeBroImg;
import com.minevex.iyobox.model.sportsBroadModel.AllTeamInfoModel;
import com.minevex.iyobox.model.sportsBroadModel.Pickers;
import com.minevex.iyobox.util.AppGlobals;
import com.minevex.iyobox.util.EventBusHelper;
import com.minevex.iyobox.util.ScreenUtil;
import com.minevex.iyobox.util.ToastUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HookUpWithLiveVipDialog extends DialogFragment implements View.OnClickListener {
    @Bind(R.id.iv_vip_close_live_dialog)
    ImageView mIvVipCloseLiveDialog;
    @Bind(R.id.iv_add_vip_live_picture)
    ImageView mIvAddVipLivePicture;
    @Bind(R.id.et_vip_live_title)
    EditText mEtVipLiveTitle;
    @Bind(R.id.show_vip_live)
    RelativeLayout mShowVipLive;
    @Bind(R.id.rb_select_sports)
    RadioButton mRbSelectSports;
    @Bind(R.id.rb_select_general)
    RadioButton mRbSelectGeneral;

    @Bind(R.id.rl_picker_scroll_view)
    RelativeLayout mRlPickerScrollView;
    @Bind(R.id.iv_vip_live_vs)
    ImageView mIvVipLiveVs;
    @Bind(R.id.picker_scroll_view)
    PickerScrollView mPickerScrollView;
    @Bind(R.id.tv_vip_select_a_team)
    TextView mTvVipSelectATeam;
    @Bind(R.id.tv_vip_select_b_team)
    TextView mTvVipSelectBTeam;

    private View rootView;
    //相机图片
    File photoFile;

    //图片上传
    private PopupWindow popupWindow;
    private Button cancelButton;
    private Button captureButton;
    private Button pickButton;
    /**
     * Set only by displayImg; startLive uses it to choose between an empty File and
     * saveBitmap(selectedBitmap).
     */
    private boolean hasPhoto = false;
    /**
     * Comes from the three-argument constructor, or from getActivity in onCreate. It is cast to
     * Activity and AppCompatActivity for the popup and for starting the picture activities.
     */
    private Context context;
    // 广播主界面回调
    private LiveStartListener2 startLiveListener;
    private String matchId;
    // 获取战队信息
    AllTeamInfoModel teamInfo;
    /**
     * Rows for the picker wheel; selectATeam and selectBTeam open the panel only when this is
     * non-null and non-empty. setData keeps this same list object, so the wheel's rotations
     * reorder it.
     */
    List<Pickers> pickers;
    boolean selectingTeamA = true;
    /**
     * Empty until a team is chosen; startLive refuses a sport live while either id is empty or
     * both are equal.
     */
    String teamAId = "";
    String teamBId = "";
    String pendingTitle;
    String pendingNote;
    Bitmap selectedBitmap;

    public HookUpWithLiveVipDialog() {
    }

    /**
     * Only matchId goes into the arguments Bundle; context and startLiveListener are kept in
     * fields alone. After recreation through the empty constructor, onCreate restores matchId and
     * context, but startLiveListener stays null and startLive then does nothing.
     */
    public HookUpWithLiveVipDialog(Context context, String matchId, LiveStartListener2 startLiveListener) {
        this.context = context;
        this.startLiveListener = startLiveListener;
        this.matchId = matchId;
        Bundle args = new Bundle();
        args.putString("matchId", matchId);
        setArguments(args);
    }

    private void loadTeamInfo() {
        TeamInfoApi.getTeamList(matchId, new TeamInfoCallback(this, context));
    }

    /**
     * Calls setSelected(0) after setData, which rotates the list so its first item sits at the
     * middle index. With five teams, setData puts selectedIndex at 2; setSelected(0) computes move
     * = 2 - 0 = 2 and moves the last item to the front twice. That leaves the original first item
     * at index 2.
     */
    final void setupPicker() {
        mPickerScrollView.setData(pickers);
        mPickerScrollView.setSelected(0);
        mPickerScrollView.setOnSelectListener(new PickerSelectAdapter(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (context == null) {
            context = getActivity();
        }
        if (getArguments() != null) {
            matchId = getArguments().getString("matchId");
        }
        this.setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_vip_live, container, false);
        ButterKnife.bind(this, rootView);
        // Registered here and unregistered in onDestroy; displayImg is the method that takes the
        // UpdateChangeBroImg carrying the picked picture.
        EventBusHelper.getInstance().register(this);
        // A fresh timestamped name is chosen on every view creation, and photoFile at the root of
        // external storage uses that same name.
        AppGlobals.photoFileName = createPhotoName();
        photoFile = new File(Environment.getExternalStorageDirectory(), AppGlobals.photoFileName);
        loadTeamInfo();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBusHelper.getInstance().unregister(this);
        startLiveListener = null;

    }

    /**
     * 关闭创建直播间窗口
     */
    @OnClick(R.id.iv_vip_close_live_dialog)
    public void closeVipLiveDialog() {
        dismiss();
    }

    @com.a.a.l
    public void displayImg(UpdateChangeBroImg img) {
        if (img.getBitmap() != null) {
            selectedBitmap = img.getBitmap();
            mIvAddVipLivePicture.setImageBitmap(selectedBitmap);
            hasPhoto = true;
        }
    }


    @Override
    public void onClick(View v) {
        // Handles the three popup buttons that showImageSourcePopup registers with this dialog:
        // the id btn_item_popupwindows_Photo opens the camera and btn_item_popupwindows_Camera
        // opens the gallery.
        switch (v.getId()) {
            case R.id.btn_item_popupwindows_cancel:
                popupWindow.setFocusable(false);
                popupWindow.dismiss();
                break;
            case R.id.btn_item_popupwindows_Photo:
                openCamera();
                break;
            case R.id.btn_item_popupwindows_Camera:
                pickFromGallery();
                break;
            default:
                break;
        }
    }

    /**
     * 上传图片
     */
    @OnClick(R.id.iv_add_vip_live_picture)
    public void vipAddLivePicture() {
        showImageSourcePopup();
    }

    /**
     * 相机
     */
    private void openCamera() {
        // Launched through the host activity with request code 200 (the gallery uses 600), so the
        // result reaches that activity's onActivityResult rather than this fragment. EXTRA_OUTPUT
        // makes the camera write the full picture to photoFile.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        ((AppCompatActivity) context).startActivityForResult(intent, 200);
        popupWindow.setFocusable(false);
        popupWindow.dismiss();
    }

    private String createPhotoName() {
        Date date = new Date(System.currentTimeMillis());
        // The quoted IMG is literal, so a name is IMG_ followed by eight date digits, an
        // underscore and six time digits, then .jpg. Two calls in the same second give the same
        // name.
        SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
        return dateFormat.format(date) + ".jpg";
    }

    /**
     * Writes the bitmap as a quality-100 JPEG to cacheBroImg/broimg.jpg under external storage.
     * The path is fixed, so each call overwrites the last cover. On an IOException the partial
     * file is deleted and a File with an empty path is returned, the same value startLive sends
     * when there is no picture.
     */
    public File saveBitmap(Bitmap bm) {
        String sdcardRoot = Environment.getExternalStorageDirectory().getAbsolutePath();
        File dirFile = new File(sdcardRoot + File.separator + "cacheBroImg");        //目录转化成文件夹
        File myCaptureFile = new File(sdcardRoot + File.separator + "cacheBroImg" + File.separator + "broimg.jpg");
        if (!dirFile.exists()) {                              //如果不存在，那就建立这个文件夹
            dirFile.mkdir();
        }//文件夹有啦，就可以保存图片啦
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(myCaptureFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
        } catch (IOException e) {
            e.printStackTrace();
            myCaptureFile.delete();
            return new File("");
        } finally {
            if (bos != null) {
                try {
                    bos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return myCaptureFile;
    }

    /**
     * 弹出图片来源Dialog
     */
    public void showImageSourcePopup() {

        // Each call builds a new PopupWindow and replaces the popupWindow field that onClick,
        // openCamera and pickFromGallery dismiss.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.layout_sports_change_user_image_popupwindows, null);
        popupWindow = new PopupWindow(view);
        popupWindow.setAnimationStyle(R.style.PopAnimationStyle);
        int width = ScreenUtil.getScreenWidth((Activity) context);
        int height = ScreenUtil.getScreenHeight((Activity) context);
        // A quarter of the screen height across the full width, for example 480 px tall on a 1920
        // px screen.
        popupWindow.setHeight(height / 4);
        popupWindow.setWidth(width);
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.layout_alert_dialog2));
        popupWindow.setOutsideTouchable(true);
        cancelButton = (Button) view.findViewById(R.id.btn_item_popupwindows_cancel);
        cancelButton.setOnClickListener(this);
        captureButton = (Button) view.findViewById(R.id.btn_item_popupwindows_Photo);
        captureButton.setOnClickListener(this);
        pickButton = (Button) view.findViewById(R.id.btn_item_popupwindows_Camera);
        pickButton.setOnClickListener(this);
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);

    }

    /**
     * 从图库中选择
     */
    public void pickFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        ((AppCompatActivity) context).startActivityForResult(intent, 600);
        popupWindow.dismiss();
    }

    @OnClick(R.id.tv_vip_select_a_team)
    public void selectATeam() {
        if (pickers != null && pickers.size() > 0) {
            mRlPickerScrollView.setVisibility(View.VISIBLE);
            selectingTeamA = true;
        }
    }

    @OnClick(R.id.tv_vip_select_b_team)
    public void selectBTeam() {
        if (pickers != null && pickers.size() > 0) {
            selectingTeamA = false;
            mRlPickerScrollView.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_select_cancel)
    public void selectCancel() {
        mRlPickerScrollView.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_select_comfirm)
    public void selectConfirm() {
        // Fills a label only while it still shows its placeholder text, and then with the first
        // entry of teamInfo.teamlist and its TeamID. For example, with selectingTeamA true and the
        // A label unchanged, the first team's name and id are used; a label already changed is
        // left alone. The panel is hidden in every case.
        if (mTvVipSelectATeam.getText().toString().equals("请选择A队") && selectingTeamA) {
            if (teamInfo != null && teamInfo.teamlist.size() > 0 && !TextUtils.isEmpty(teamInfo.teamlist.get(0).TeamName)) {
                mTvVipSelectATeam.setText(teamInfo.teamlist.get(0).TeamName);
                teamAId = String.valueOf(teamInfo.teamlist.get(0).TeamID);
            }
        } else if (mTvVipSelectBTeam.getText().toString().equals("请选择B队") && !selectingTeamA) {
            if (teamInfo != null && teamInfo.teamlist.size() > 0 && !TextUtils.isEmpty(teamInfo.teamlist.get(0).TeamName)) {
                mTvVipSelectBTeam.setText(teamInfo.teamlist.get(0).TeamName);
                teamBId = String.valueOf(teamInfo.teamlist.get(0).TeamID);
            }
        }
        mRlPickerScrollView.setVisibility(View.GONE);
    }

    /**
     * 切换到普通直播
     */
    @OnClick(R.id.rl_select_general)
    public void selectGeneralLive() {
        // Hides the team views but keeps teamAId and teamBId, which startLive does not check in
        // ordinary mode.
        mIvVipLiveVs.setVisibility(View.GONE);
        mTvVipSelectATeam.setVisibility(View.GONE);
        mTvVipSelectBTeam.setVisibility(View.GONE);
        mRlPickerScrollView.setVisibility(View.GONE);
        mRbSelectSports.setChecked(false);
        mRbSelectGeneral.setChecked(true);
    }

    /**
     * 切换到赛事直播
     */
    @OnClick(R.id.rl_select_sports)
    public void selectSportLive() {
        mIvVipLiveVs.setVisibility(View.VISIBLE);
        mTvVipSelectATeam.setVisibility(View.VISIBLE);
        mTvVipSelectBTeam.setVisibility(View.VISIBLE);
        mRbSelectSports.setChecked(true);
        mRbSelectGeneral.setChecked(false);
    }

    /**
     * 创建直播间
     */
    @OnClick(R.id.create_vip_live)
    public void startLive() {
        // Checks stop at the first failure. In sport mode an empty A id, then an empty B id, then
        // equal ids (for example "3" and "3") each show a toast and keep the dialog open.
        // Otherwise the trimmed title, the picture file and the mode are passed on, with the team
        // ids in sport mode or "0" and "0" in ordinary mode, and then the dialog closes.
        if (startLiveListener != null) {
            if (TextUtils.isEmpty(teamAId) && mRbSelectSports.isChecked()) {
                ToastUtil.showToast(context,"请选择A队伍");
            } else if (TextUtils.isEmpty(teamBId) && mRbSelectSports.isChecked()) {
                ToastUtil.showToast(context,"请选择B队伍");
            } else if (teamAId.equals(teamBId) && mRbSelectSports.isChecked()) {
                ToastUtil.showToast(context,"不能选择两只相同的队伍");
            } else if (!hasPhoto) {
                if (mRbSelectSports.isChecked()) {
                    startLiveListener.onStartLive(mEtVipLiveTitle.getText().toString().trim(), new File(""), "Sport", teamAId, teamBId);
                } else {
                    startLiveListener.onStartLive(mEtVipLiveTitle.getText().toString().trim(), new File(""), "Ordinary", "0", "0");
                }
                dismiss();
            } else {
                if (mRbSelectSports.isChecked()) {
                    startLiveListener.onStartLive(mEtVipLiveTitle.getText().toString().trim(), saveBitmap(selectedBitmap), "Sport", teamAId, teamBId);
                } else {
                    startLiveListener.onStartLive(mEtVipLiveTitle.getText().toString().trim(), saveBitmap(selectedBitmap), "Ordinary", "0", "0");
                }
                dismiss();
            }
        }
    }
}
