/*
 * Lets the user edit a nickname, a birthday with its privacy flag and six profile photos, then
 * upload them. onCreate sets the login info and date format that initViews relies on. initViews
 * fills the form, builds the birthday dialog, lays out six MImageView tiles in an AbsoluteLayout,
 * requests the stored photos and inflates two popups. A photo arrives from the camera (request
 * 200, then crop 5000) or the gallery (600, then crop 4000), and onActivityResult places it on the
 * tile at selectedPhotoIndex. validateAndSave checks the nickname and calls saveProfile, which
 * writes named tiles to external storage and posts fields and files through ServerApi.
 */
package com.minevex.iyobox.activity;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.AbsoluteLayout;
import android.widget.AbsoluteLayout.LayoutParams;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.AlertDialogWrapper;
import com.minevex.iyobox.R;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.GetAllPhotoModel;
import com.minevex.iyobox.model.LoginGetInfoModel;
import com.minevex.iyobox.model.Photo;
import com.minevex.iyobox.model.UserTags;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.BitmapFileLoader;
import com.minevex.iyobox.util.ImageDragHandler;
import com.minevex.iyobox.util.MImageView;
import com.minevex.iyobox.util.OverrideScrollView;
import com.minevex.iyobox.util.ToastUtils;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * A single instance is both the click listener for the bound views and popup buttons and the touch
 * listener for all six tiles, so onClick and onTouch dispatch on the view they receive.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class EditPersonalInfoActivity extends BaseActivity implements
		View.OnClickListener, View.OnTouchListener {
	/**
	 * Screen size in pixels, static and filled by loadIntentData. Tile sizes, popup sizes and the
	 * touch threshold in onTouch are all derived from these values.
	 */
	public static int screenHeight;
	public static int unusedDimension;
	public static int screenWidth;

    @Bind(R.id.rl_bkPersonalHomePage)
    RelativeLayout mBackToPersonalHomepage;

    @Bind(R.id.bt_baomi_editpersonactivity)
    Button mBtBaoMi;

    @Bind(R.id.rl_save_to_personalHomepage)
    RelativeLayout mSaveAndBackToPersonalHomepage;

    @Bind(R.id.ab_seven_photos)
    AbsoluteLayout mAbPhotos;

    @Bind(R.id.tags_ll)
    LinearLayout mTags;

    @Bind(R.id.mScrollView)
    OverrideScrollView mScrollView;

    @Bind(R.id.tv_name)
    EditText mName;

    @Bind(R.id.tv_birthday_editpersonactivity)
    TextView mBirthDay;

    @Bind(R.id.rl_to_create_tag)
    RelativeLayout mRlToCreateTag;

    MImageView photoView4;
	Button btnCancelPhotoChoice;
	Button btnTakePhoto;
	Button btnPickPhoto;
	DatePickerDialog birthDayDialog;
	SimpleDateFormat dateFormat;
	List<File> pictureFiles = new ArrayList<File>();
	/**
	 * Camera output file in the external storage root, named once when the activity is
	 * constructed. takePhoto hands it to the camera and request 5000 deletes it, so a second
	 * capture reuses the same path.
	 */
	File cameraFile = new File(Environment.getExternalStorageDirectory(),
			createPhotoFileName());
	Uri pickedUri;
	boolean showBackButton;
	private String intentName;
	private String intentBirthday;
	private String originalNickname;
	private String originalBirthday;
	private String secrecyFlag;
	LoginGetInfoModel loginInfo3;
	PopupWindow photoChoicePopup;
	PopupWindow photoClearPopup;
	/**
	 * Flipped on every toggleSecrecy call. An even number of presses leaves it false, and
	 * confirmExit then treats the flag as unchanged.
	 */
	private boolean secrecyToggled = false;
	/**
	 * Set to true by onActivityResult whenever a new photo lands on a tile. Once set, confirmExit
	 * always asks before leaving.
	 */
	private boolean photoChanged = false;
	/**
	 * True while the button shows the hidden state. fillFormFields sets it from the stored flag
	 * and toggleSecrecy inverts it.
	 */
	private boolean secrecyHidden = false;
	List<String> pictureFileNames = new ArrayList<String>();
	Photo[] photos = { new Photo(), new Photo(), new Photo(), new Photo(),
			new Photo(), new Photo() };
	boolean allowScale = true;
	int scaleState;
	long touchDownTime = 0l;
	long lastTapTime = 0l;
	int selectedPhotoIndex;
	Button btnClearPhotoCancel, btnClearPhoto;
	ScaleAnimation scaleAnim;
	Animation fadeAnim;
	MImageView hiddenPhotoView;
	/**
	 * Path the crop activity writes to for request 4000. cropImageToFile sets it and
	 * onActivityResult reads it back, so it must keep its value between those two calls.
	 */
	private String cropOutputPath;
	ProgressDialog progressDialog;
	GetAllPhotoModel allPhotoInfo;
	DatePicker datePicker;
	EditProfileHandler activityHelper;
	Thread workerThread;
	int backPressCode;
	/**
	 * saveProfile sets this to 1 and returns at once on any later call until it is back to 0.
	 */
	int saveInProgress = 0;
	/**
	 * Value sent as BirthdaySecrecyFlag: "F" when public, "T" when hidden. fillFormFields sets it
	 * from the stored flag and toggleSecrecy changes it.
	 */
	private String secrecyFlagValue = "F";
	MImageView photoView0, photoView1, photoView2, photoView3, photoView5;
	public static List<UserTags> userTags;
	/**
	 * Holds the tiles in index order photoView0 to photoView5. selectedPhotoIndex, the Photo order
	 * number (index + 1) and the onTouch code (index + 1) all follow this order, which is not
	 * screen order: index 4 sits bottom-middle and index 5 bottom-left.
	 */
	List<MImageView> photoViews;

	/**
	 * loadIntentData must run before fillFormFields and the tile layout, because it sets the
	 * original values and the static screen size that both use. bindClickListeners relies on the
	 * views bound in onCreate.
	 */
	private void initViews() {
		loadIntentData();
		bindClickListeners();
		loadIntentData();
		addToStack();
		fillFormFields();
		getSharedPreferences("config", Context.MODE_PRIVATE);
		// The main tile is two thirds of the width. With screenWidth 1080, alterSize is 1080 / 3 *
		// 2 = 720 and the tile is placed at (1, 0).
		int alterSize = screenWidth / 3 * 2;
		/** 照片大小 */
		LayoutParams params = new LayoutParams(alterSize, alterSize, 1, 0);
		photoView0 = new MImageView(this);
		mAbPhotos.addView(photoView0);
		
		photoView0.setTag("baitu");
		
		photoView0.setLayoutParams(params);

		// Small tiles are screenWidth / 3 square. With 1080 the right column sits at x 722 with y
		// values -1, 360 and 721, and the bottom row sits at y 721 with x values 0 and 361. The +1
		// and +2 offsets leave a one-pixel gap between neighbouring tiles.
		LayoutParams params2 = new LayoutParams(screenWidth / 3,
				screenWidth / 3, screenWidth / 3 * 2 + 2, -1);
		photoView1 = new MImageView(this);
		mAbPhotos.addView(photoView1);
		photoView1.setLayoutParams(params2);

		photoView2 = new MImageView(this);
		mAbPhotos.addView(photoView2);
		LayoutParams params3 = new LayoutParams(screenWidth / 3,
				screenWidth / 3, screenWidth / 3 * 2 + 2, screenWidth / 3);
		photoView2.setLayoutParams(params3);

		photoView3 = new MImageView(this);
		mAbPhotos.addView(photoView3);
		LayoutParams params4 = new LayoutParams(screenWidth / 3,
				screenWidth / 3, screenWidth / 3 * 2 + 2, screenWidth / 3 * 2
						+ 1);
		photoView3.setLayoutParams(params4);

		photoView5 = new MImageView(this);
		mAbPhotos.addView(photoView5);
		LayoutParams params5 = new LayoutParams(screenWidth / 3,
				screenWidth / 3, 0, screenWidth / 3 * 2 + 1);
		photoView5.setLayoutParams(params5);

		photoView4 = new MImageView(this);
		mAbPhotos.addView(photoView4);
		LayoutParams params6 = new LayoutParams(screenWidth / 3,
				screenWidth / 3, screenWidth / 3 + 1, screenWidth / 3 * 2 + 1);
		photoView4.setLayoutParams(params6);
		// Extra tile that is kept GONE and is only passed to ImageDragHandler together with the
		// six visible tiles.
		hiddenPhotoView = new MImageView(this);
		hiddenPhotoView.setVisibility(View.GONE);
		mAbPhotos.addView(hiddenPhotoView);
		photoView0.setOnTouchListener(this);
		photoView1.setOnTouchListener(this);
		photoView2.setOnTouchListener(this);
		photoView3.setOnTouchListener(this);
		photoView4.setOnTouchListener(this);
		photoView5.setOnTouchListener(this);
		photoView1.setOnClickListener(this);

		// 依次添加了6张图片
		photoViews = new ArrayList<MImageView>();
		photoViews.add(photoView0);
		photoViews.add(photoView1);
		photoViews.add(photoView2);
		photoViews.add(photoView3);
		photoViews.add(photoView4);
		photoViews.add(photoView5);

		// Starts the request for this user's stored photos only after photoViews exists. The
		// response goes to PhotoInfoResponseHandler, built with this activity.
		loadUserInfo();

		// Load the photo selection popup
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.photo_choice_popup, null);
		photoChoicePopup = new PopupWindow(view);
		photoChoicePopup.setAnimationStyle(R.style.PopupPhotoAnimation);
		// The choice popup is a quarter of the screen height and full width. The clear popup below
		// it is a sixth of the height.
		photoChoicePopup.setHeight(screenHeight / 4);
		photoChoicePopup.setWidth(screenWidth);
		photoChoicePopup.setFocusable(true);
		photoChoicePopup.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.popup_photo_choice_shape));
		photoChoicePopup.setOutsideTouchable(true);
		btnCancelPhotoChoice = (Button) view
				.findViewById(R.id.btn_photo_choice_cancel);
		btnCancelPhotoChoice.setOnClickListener(this);
		btnTakePhoto = (Button) view.findViewById(R.id.btn_take_photo);
		btnTakePhoto.setOnClickListener(this);
		btnPickPhoto = (Button) view.findViewById(R.id.btn_pick_photo);
		btnPickPhoto.setOnClickListener(this);

		// Load the photo clear popup
		LayoutInflater clearPopupInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View clearPopupView = clearPopupInflater.inflate(R.layout.photo_clear_popup, null);
		photoClearPopup = new PopupWindow(clearPopupView);
		photoClearPopup.setAnimationStyle(R.style.PopupPhotoAnimation);
		photoClearPopup.setHeight(screenHeight / 6);
		photoClearPopup.setWidth(screenWidth);
		photoClearPopup.setFocusable(true);
		photoClearPopup.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.popup_photo_choice_shape3));
		photoClearPopup.setOutsideTouchable(true);
		btnClearPhoto = (Button) clearPopupView.findViewById(R.id.btn_clear_photo);
		btnClearPhoto.setOnClickListener(this);
		btnClearPhotoCancel = (Button) clearPopupView
				.findViewById(R.id.btn_clear_photo_cancel);
		btnClearPhotoCancel.setOnClickListener(this);
	}

	private void takePhoto() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		// EXTRA_OUTPUT makes the camera write the full image to cameraFile instead of returning
		// it, which is why request 200 crops from that file.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cameraFile));
		startActivityForResult(intent, 200);
		photoChoicePopup.setFocusable(false);
		photoChoicePopup.dismiss();
	}

	/**
	 * 用当前时间给取得的图片命名
	 */
	private String createPhotoFileName() {
		String fileName = "";
		Date date = new Date(System.currentTimeMillis());
		// The quoted IMG is literal text, so names take the form IMG_ followed by yyyyMMdd_HHmmss
		// and .jpg. Two calls within the same second give the same name.
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		fileName = dateFormat.format(date) + ".jpg";
		return fileName;

	}

	private void openCreateTag() {
		Intent intent = new Intent(EditPersonalInfoActivity.this,
				TagActivity.class);
		// Passes the current, possibly unsaved, name and birthday under the NAME and BIRTHDAY keys
		// that loadIntentData reads. Each is sent only when non-empty.
		if (!TextUtils.isEmpty(mName.getText().toString())) {
			intent.putExtra("NAME", String.valueOf(mName.getText().toString()));
		}
		if (!TextUtils.isEmpty(mBirthDay.getText().toString())) {
			intent.putExtra("BIRTHDAY",
					String.valueOf(mBirthDay.getText().toString()));
		}
		startActivity(intent);
	}

	private void toggleSecrecy() {
		if (secrecyHidden) {
			secrecyFlagValue = "F";
			mBtBaoMi.setBackgroundResource(R.drawable.icon_xuanze);
			mBtBaoMi.setText("公开");
			mBtBaoMi.setPadding(0, 0, 55, 0);
			mBtBaoMi.setTextSize(11);
			mBtBaoMi.setTextColor(getResources().getColor(R.color.hongse));
			// Both branches flip secrecyHidden and secrecyToggled together, which keeps the
			// button, secrecyFlagValue and the change marker in step.
			secrecyToggled = !secrecyToggled;
			secrecyHidden = secrecyHidden ? false : true;

		} else {
			secrecyFlagValue = "T";
			mBtBaoMi.setBackgroundResource(R.drawable.icon_baomi);
			mBtBaoMi.setText("保密");
			mBtBaoMi.setPadding(44, 0, 0, 0);
			mBtBaoMi.setTextSize(11);
			mBtBaoMi.setTextColor(getResources().getColor(R.color.hongse));
			secrecyToggled = !secrecyToggled;
			secrecyHidden = secrecyHidden ? false : true;
		}
	}

	public void addToStack() {
		final Calendar c = Calendar.getInstance();
		// No OnDateSetListener is given here. Instead, BirthdayPickedListener on the positive
		// button receives the choice, and the negative button goes to DialogCancelListener.
		birthDayDialog = new DatePickerDialog(EditPersonalInfoActivity.this,
				null, c.get(Calendar.YEAR), c.get(Calendar.MONTH),
				c.get(Calendar.DAY_OF_MONTH));

		birthDayDialog.setButton(DialogInterface.BUTTON_POSITIVE, "完成",
				new BirthdayPickedListener(this));
		birthDayDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消",
				new DialogCancelListener(this));

		try {
			datePicker = birthDayDialog.getDatePicker();
			int year = c.get(Calendar.YEAR);
			int month = c.get(Calendar.MONTH);
			int day = c.get(Calendar.DAY_OF_MONTH);

			// Calendar.MONTH is zero-based, hence month + 1. If the year is Y, MONTH is 4 and the
			// day is 7, the latest selectable date is built from (Y-1)/5/7 and the earliest from
			// (Y-100)/5/7.
			String ninetyNineYoungDate = (year - 1) + "/" + (month + 1) + "/"
					+ day;
			Date youngestDate = dateFormat.parse(ninetyNineYoungDate);
			datePicker.setMaxDate(youngestDate.getTime());
			String oneHundredOlderDate = (year - 100) + "/" + (month + 1) + "/"
					+ day;
			Date oldestDate = dateFormat.parse(oneHundredOlderDate);
			datePicker.setMinDate(oldestDate.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}

	}

	public void cropImageToFile(Uri uri) {
		Date date = new Date();
		// Named by the current millisecond under AppConfig.headImageCachePath and kept in
		// cropOutputPath for request 4000.
		cropOutputPath = AppConfig.headImageCachePath + "/" + date.getTime()
				+ ".jpg";
		File file = new File(cropOutputPath);
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 500);
		intent.putExtra("outputY", 500);
		intent.putExtra("scale", true);
		intent.putExtra("scaleUpIfNeeded", true);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra("noFaceDetection", true); // no face detection
		// onActivityResult reads this 500 x 500 crop from cropOutputPath rather than from the
		// result's extras.
		intent.putExtra("return-data", false);
		intent.putExtra("circleCrop", "false");
		startActivityForResult(intent, 4000);
	}

	public void cropImageForThumbnail(Uri uri, int size) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", size);
		intent.putExtra("outputY", size);
		// With return-data true the cropped bitmap is read from the result's data extra under
		// request 5000. No output file is set here.
		intent.putExtra("return-data", true);
		startActivityForResult(intent, 5000);
	}

	public void loadIntentData() {
		Intent intent = getIntent();
		intentName = intent.getStringExtra("NAME");
		intentBirthday = intent.getStringExtra("BIRTHDAY");
		// loginInfo3 must already be set, as onCreate does before initViews. These stored values
		// are what confirmExit compares against.
		originalNickname = loginInfo3.userinfo.nickname;
		originalBirthday = loginInfo3.userinfo.birthday;
		secrecyFlag = loginInfo3.userinfo.birthdaysecrecyflag;
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		screenWidth = getWindowManager().getDefaultDisplay().getWidth();
	}

	public void bindClickListeners() {
		mBtBaoMi.setOnClickListener(this);
		mBirthDay.setOnClickListener(this);
		mName.setOnClickListener(this);
		mBackToPersonalHomepage.setOnClickListener(this);
		mSaveAndBackToPersonalHomepage.setOnClickListener(this);
		mRlToCreateTag.setOnClickListener(this);
	}

	public void fillFormFields() {
		// A non-empty NAME or BIRTHDAY extra takes precedence over the stored value, so values
		// passed in through the intent are shown instead of the saved ones.
		if (!TextUtils.isEmpty(intentName)) {
			mName.setText(intentName);
		} else {
			mName.setText(loginInfo3.userinfo.nickname);
		}
		if (!TextUtils.isEmpty(intentBirthday)) {
			mBirthDay.setText(intentBirthday);
		} else {
			mBirthDay.setText(loginInfo3.userinfo.birthday);
		}
		// A stored flag equal to F, or an empty one, shows the public state. Any other value shows
		// the hidden state and sets secrecyFlagValue to T.
		if (!TextUtils.isEmpty(secrecyFlag)) {
			if (secrecyFlag.equals("F")) {
				mBtBaoMi.setBackgroundResource(R.drawable.icon_xuanze);
				mBtBaoMi.setText("公开");
				mBtBaoMi.setPadding(0, 0, 55, 0);
				mBtBaoMi.setTextSize(11);
				mBtBaoMi.setTextColor(getResources().getColor(R.color.hongse));
				secrecyHidden = false;

			} else {
				mBtBaoMi.setBackgroundResource(R.drawable.icon_baomi);
				mBtBaoMi.setText("保密");
				mBtBaoMi.setPadding(44, 0, 0, 0);
				mBtBaoMi.setTextSize(11);
				mBtBaoMi.setTextColor(getResources().getColor(R.color.hongse));
				// secrecyHidden starts false and initViews calls this method once, so the
				// inversion leaves it true, matching the hidden state.
				secrecyHidden = secrecyHidden ? false : true;
				secrecyFlagValue = "T";
			}
		} else {
			mBtBaoMi.setBackgroundResource(R.drawable.icon_xuanze);
			mBtBaoMi.setText("公开");
			mBtBaoMi.setPadding(0, 0, 55, 0);
			mBtBaoMi.setTextSize(11);
			mBtBaoMi.setTextColor(getResources().getColor(R.color.hongse));
			secrecyHidden = false;
		}
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		// progressDialog is created here, so fillFormFields must run before pickPhoto or
		// saveProfile use it.
		progressDialog = new ProgressDialog(EditPersonalInfoActivity.this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		progressDialog.setMessage("正在保存");
	}

	public void loadUserInfo() {
		new ServerApi().getAllPhotosByUserId(
				String.valueOf(loginInfo3.userinfo.userid),
				new PhotoInfoResponseHandler(this, this));
	}

	public void confirmExit() {
		// Compares against the values loaded from loginInfo3, not the intent extras. The activity
		// finishes only when name and birthday both match and there has been neither a photo
		// change nor an odd number of secrecy toggles.
		if (originalNickname.equals(mName.getText().toString())
				&& originalBirthday.equals(mBirthDay.getText().toString())
				&& !photoChanged && !secrecyToggled) {
			finish();
		} else {
            // The negative button carries the confirm label and goes to ReturnToHomepageListener.
            // The positive button carries the cancel label and goes to DialogDismissListener.
            new AlertDialogWrapper.Builder(EditPersonalInfoActivity.this)
                    .setMessage("资料已修改，当前未保存，是否要放弃修改？")
                    .setNegativeButton("确定", new ReturnToHomepageListener(this))
                    .setPositiveButton("取消", new DialogDismissListener(this))
                    .show();
		}
	}

	public void pickPhoto() {
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		// The result arrives as request 600, which starts the file crop when data comes back.
		startActivityForResult(intent, 600);
		progressDialog.dismiss();
		photoChoicePopup.dismiss();
	}

	public void clearPhoto() {
		// Marks the selected tile as empty by giving it the placeholder background, blanking its
		// Photo's location and name, and setting tag 1. A placeholder on photoView0 later makes
		// saveProfile refuse to save. The tile's Photo is dereferenced, so it must not be null.
		photoViews.get(selectedPhotoIndex).setBackground(
				getResources().getDrawable(R.drawable.icon_bubeizao));
		photoViews.get(selectedPhotoIndex).getPhoto();
		photoViews.get(selectedPhotoIndex).getPhoto().setLocation("");
		photoViews.get(selectedPhotoIndex).getPhoto().setPhotoname("");
		photoViews.get(selectedPhotoIndex).setTag("1");
		photoClearPopup.setFocusable(false);
		photoClearPopup.dismiss();
	}

	public void saveProfile() {
		int x = 0;
		// Further taps do nothing while a save is marked pending.
		if (saveInProgress != 0) {
			return;
		}
		// Drawables loaded from the same resource share a ConstantState, so this detects the
		// cleared placeholder on the main tile and returns without saving or showing any message.
		if (photoView0.getBackground() != null
				&& getResources().getDrawable(R.drawable.icon_bubeizao)
						.getConstantState() == photoView0.getBackground()
						.getConstantState()) {
			return;
		}
		// Every small tile also needs a background; any null one aborts the save with no message.
		if (photoView1.getBackground() == null) {
			return;
		}
		if (photoView2.getBackground() == null) {
			return;
		}
		if (photoView3.getBackground() == null) {
			return;
		}
		if (photoView4.getBackground() == null) {
			return;
		}
		if (photoView5.getBackground() == null) {
			return;
		}

		saveInProgress = 1;
		RequestParams params = new RequestParams();
		// The in-memory login info is updated before the request is sent, regardless of how the
		// request ends.
		loginInfo3.userinfo.nickname = String.valueOf(mName.getText());
		loginInfo3.userinfo.birthday = String.valueOf(mBirthDay.getText());
		params.put("NickName", String.valueOf(mName.getText()));
		params.put("Birthday", String.valueOf(mBirthDay.getText()));
		Gson gson = new Gson();
		// Gson writes the Integer as JSON number text, so a userid of 42 is sent as 42.
		params.put("UserID", gson
				.toJson(Integer.valueOf(loginInfo3.userinfo.userid)));
		params.put("BirthdaySecrecyFlag", secrecyFlagValue);
		List<Photo> photos = new ArrayList<Photo>();
        Log.i("步骤5---","步骤5---");
		// strJson lists the Photo of every tile that has one, in photoViews order, including
		// cleared tiles with blank names.
		for (int index = 0; index < photoViews.size(); index++) {
			if (photoViews.get(index).getPhoto() != null) {
				photos.add((photoViews.get(index).getPhoto()));
			}
		}
		params.put("strJson", gson.toJson(photos));
		// This second pass writes every tile whose Photo has a non-null name as a JPEG under
		// wodetupian in external storage, then attaches that file to the request.
		filesConstruction : for (; x < photoViews.size(); x++) {
			if (photoViews.get(x).getPhoto() != null) {
				if (photoViews.get(x).getPhoto().getPhotoname()!=null) {
					FileOutputStream fos = null;
					String shejiao = Environment.getExternalStorageDirectory()
							.getAbsolutePath();
					File directory = new File(shejiao + File.separator
							+ "wodetupian");
					// mkdir creates only the last directory level, which is enough because its
					// parent is the storage root.
					if (!directory.exists()) {
						directory.mkdir();
					}
					try {

						// Any "Image/" prefix is stripped and ".jpg" appended unless already
						// present. A name "Image/123" becomes "123.jpg".
						fos = new FileOutputStream(shejiao + File.separator
								+ "wodetupian" + File.separator
								+ photoViews.get(x).getPhoto().getPhotoname()
										.replace("Image/", "")
								+ (photoViews.get(x).getPhoto().getPhotoname()
										.contains(".jpg") ? "" : ".jpg"));
					} catch (FileNotFoundException e) {
						e.printStackTrace();

					}

					// If the stream could not be opened, the bitmap is not written, but a file is
					// still attached below.
					if (fos != null) {
						BitmapDrawable drawable = (BitmapDrawable) photoViews
								.get(x).getBackground();
						Bitmap bitmap = drawable.getBitmap();
						// The tile background must be a BitmapDrawable for this cast. Quality 100
						// writes it at the highest JPEG quality.
						bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
						try {
							fos.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}

					// Rebuilds the same path the stream used: the name without Image/, plus .jpg
					// when it is missing.
					File photoFile = null;
					if (photoViews.get(x).getPhoto().getPhotoname()
							.contains(".jpg")) {
						photoFile = new File(shejiao + File.separator
								+ "wodetupian" + File.separator
								+ photoViews.get(x).getPhoto().getPhotoname()
										.replace("Image/", ""));
					} else {
						photoFile = new File(shejiao + File.separator
								+ "wodetupian" + File.separator
								+ photoViews.get(x).getPhoto().getPhotoname()
										.replace("Image/", "") + ".jpg");
					}
					try {
						// createNewFile leaves an already written image untouched and only adds an
						// empty file when none exists.
						photoFile.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}

					try {
						// Each file is keyed by the full photo name, which keeps any Image/
						// prefix, unlike the file name on disk.
						params.put(
								photoViews.get(x).getPhoto().getPhotoname(),
								photoFile);
					} catch (FileNotFoundException e) {
						e.printStackTrace();
					}
				}
			}
		}
		ServerApi api = new ServerApi();
		progressDialog.show();
		api.updatePhotoIndex(params, new SaveProfileResponseHandler(this, this));
		// After 3000 ms the timer runs ResetCounterTask once, then cancels itself so its
		// background thread ends.
		final Timer timer = new Timer();
		final TimerTask resetTask = new ResetCounterTask(this);
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				resetTask.run();
				timer.cancel();
			}
		}, 3000L);
	}

	public void validateAndSave() {
		// The nickname must be non-empty, at most 7 chars by String length and free of ASCII
		// spaces. For example, abcdefgh is refused for its length and a b for its space; only a
		// name passing all three checks reaches saveProfile.
		if (!TextUtils.isEmpty(mName.getText().toString())) {
			if (mName.getText().toString().length() > 7) {
				ToastUtils.showToastText(this, "昵称长度最多为七个字符");
			} else {
				if (mName.getText().toString().contains(" ")) {
					ToastUtils.showToastText(this, "昵称包含空格，请重新编辑");
				} else {
					saveProfile();
				}
			}
		} else {
			ToastUtils.showToastText(this, "昵称不能为空");
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The camera has finished writing cameraFile. It is cropped to a 150 x 150 square, which
		// comes back as request 5000.
		if (requestCode == 200 && resultCode == RESULT_OK) {
			cropImageForThumbnail(Uri.fromFile(cameraFile), 150);
		}
		// Cropped gallery image: it is loaded from cropOutputPath and placed on the selected tile
		// with a new Photo. If the load fails the method returns early and the tile is unchanged.
		if (requestCode == 4000 && data != null && resultCode == RESULT_OK) {
			// 取得SDCard图片路径做显示
			Bitmap bitmap = BitmapFileLoader.loadBitmap(cropOutputPath);
			if (bitmap == null) {
				return;
			}
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.JPEG, 30,
					byteArrayOutputStream);
			photoViews.get(selectedPhotoIndex).setBackground(
					new BitmapDrawable(bitmap));
			// A new photo gets id -8888, the current user id, order selectedPhotoIndex + 1 and, as
			// its last argument, the decimal text of the current millis plus a random value below
			// 99999999. The addition happens before the string conversion, so millis 1000 and
			// random 5 give 1005.
			Photo photo = new Photo(-8888, "", loginInfo3.userinfo.userid, "",
					selectedPhotoIndex + 1, ""
							+ (System.currentTimeMillis() + new Random()
									.nextInt(99999999)));

			photoViews.get(selectedPhotoIndex).setPhoto(photo);
			photoViews.get(selectedPhotoIndex).setTag("2");

			photoViews.get(selectedPhotoIndex).postInvalidate();
			photoChanged = true;
		}
		// Gallery result: no data means the pick was abandoned, which is reported with a toast.
		// Otherwise the picked image goes to the file crop.
		if (requestCode == 600) {
			if (data != null) {
				pickedUri = data.getData();
				cropImageToFile(pickedUri);
			} else {
				ToastUtils.showToastText(EditPersonalInfoActivity.this, "头像选择已取消");
			}
		}

		// Camera crop result: the bitmap comes from the data extra, and only this path sets FIT_XY
		// on the tile.
		if (requestCode == 5000 && data != null) {

			Bitmap bitmap = data.getParcelableExtra("data");


			// The temporary camera file is deleted even when no bitmap came back.
			cameraFile.delete();
			if (bitmap != null) {

				Log.e("BITMAP", "BITMAP" + bitmap);
				ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
				bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
				photoViews.get(selectedPhotoIndex).setBackground(new BitmapDrawable(bitmap));

				photoViews.get(selectedPhotoIndex).setScaleType(
						ImageView.ScaleType.FIT_XY);
				photoViews.get(selectedPhotoIndex).postInvalidate();
				Photo photo = new Photo(-8888, "", loginInfo3.userinfo.userid, "",
						selectedPhotoIndex + 1, ""
						+ (System.currentTimeMillis() + new Random()
						.nextInt(99999999)));

				photoViews.get(selectedPhotoIndex).setPhoto(photo);
				photoViews.get(selectedPhotoIndex).setTag("2");
				photoChanged = true;
			}
		}
	}

	@Override
	public void onBackPressed() {
		// System back goes through the same unsaved-changes check as the on-screen back control
		// instead of finishing at once.
		backPressCode = 20000;
		confirmExit();
	}

	@Override
	public void onClick(View v) {
		// Handles both the bound form views and the buttons inside the two popups, matched by view
		// id.
		switch (v.getId()) {
		case R.id.rl_bkPersonalHomePage:
			confirmExit();
			break;
		case R.id.bt_baomi_editpersonactivity:
			toggleSecrecy();
			break;
		case R.id.rl_save_to_personalHomepage:
			validateAndSave();
			break;
		case R.id.tv_name:
			// fillFormFields hid the keyboard at start; tapping the name field shows it.
			getWindow().setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
			break;
		case R.id.tv_birthday_editpersonactivity:
			birthDayDialog.show();
			break;
		case R.id.rl_to_create_tag:
			openCreateTag();
			break;
		case R.id.btn_photo_choice_cancel:
			photoChoicePopup.setFocusable(false);
			photoChoicePopup.dismiss();
			break;
		case R.id.btn_take_photo:
			takePhoto();
			break;
		case R.id.btn_pick_photo:
			pickPhoto();
			break;
		case R.id.btn_clear_photo_cancel:
			photoClearPopup.setFocusable(false);
			photoClearPopup.dismiss();
			break;
		case R.id.btn_clear_photo:
			clearPhoto();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must come before ButterKnife.bind. loginInfo3 and dateFormat must be set
		// before initViews, because loadIntentData reads loginInfo3 and addToStack parses with
		// dateFormat.
		setContentView(R.layout.activity_edit_personal_info);
        ButterKnife.bind(this);
		showBackButton = getIntent().getBooleanExtra("BACK", true);
		loginInfo3 = ((BscyApplication) getApplicationContext()).getLoginInfo();
		// The yy pattern still reads a four-digit year as written, since SimpleDateFormat takes
		// years with other than two digits literally. The (year - 1) strings from addToStack
		// therefore parse to the intended year.
		dateFormat = new SimpleDateFormat("yy/MM/dd");
		activityHelper = new EditProfileHandler(this, this);

		initViews();
		setInterceptTouch(true);
	}

	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	@Override
	public boolean onTouch(final View view, final MotionEvent event) {
		// Codes 1 to 6 name the touched tile (photoViews index + 1); any other view gets 0.
		int allowScaleDescision = 0;
		if (view == photoView0) {
			allowScaleDescision = 1;
		} else if (view == photoView1) {
			allowScaleDescision = 2;
		} else if (view == photoView2) {
			allowScaleDescision = 3;
		} else if (view == photoView3) {
			allowScaleDescision = 4;
		} else if (view == photoView4) {
			allowScaleDescision = 5;
		} else if (view == photoView5) {
			allowScaleDescision = 6;
		}
		// Keep the scroll view from stealing touches inside the photo area
		if (event.getY() < screenWidth + 30) {
			mScrollView.requestDisallowInterceptTouchEvent(true);

		} else {

			mScrollView.requestDisallowInterceptTouchEvent(false);
		}

		// A new handler is built for every event. scaleState, lastTapTime, touchDownTime and
		// allowScale are passed as primitive copies, so the handler cannot change these fields
		// through its arguments.
		new ImageDragHandler((MImageView) view, event, allowScaleDescision,
				photoViews, hiddenPhotoView, scaleAnim, fadeAnim, screenWidth,
				scaleState, lastTapTime, touchDownTime, allowScale,
				new LongPressCallback(this)).onTouch();

		// Every touch is consumed, so the view's own touch handling does not run after this.
		return true;
	}

}
