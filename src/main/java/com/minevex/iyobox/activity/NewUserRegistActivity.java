/*
 * Runs a profile-completion screen where the user picks a head image, sets nickname, gender,
 * birthday and whether the birthday is kept secret, then submits everything as a signed POST. A
 * gallery pick goes through the system crop activity and comes back as a bitmap. That bitmap is
 * compressed to JPEG bytes, shown as a circle and written under cacheDir. A third-party login
 * instead prefills name, gender and photo, with the photo bytes arriving through an Otto event.
 * The fields sexType, privacyFlag, imageBytes and hasHeadImage carry the user's choices until
 * intoLogin validates and sends them. Both onBackPressed and pagerReturn clear the stored login
 * keys and open the login screen.
 */
package com.minevex.iyobox.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.minevex.iyobox.R;
import com.minevex.iyobox.event.ThirdPhotoEvent;
import com.minevex.iyobox.httpserver.UserInfoApi;
import com.minevex.iyobox.util.ActivityNavigator;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.BirthdayValidator;
import com.minevex.iyobox.util.EventBus;
import com.minevex.iyobox.util.DensityUtil2;
import com.minevex.iyobox.util.ImageLoaderHelper;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.ToastUtils;
import com.squareup.otto.Subscribe;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class NewUserRegistActivity extends BaseActivity implements View.OnClickListener
{

    SharedPreferences prefs ;
    private SimpleDateFormat dateFormat;
    private File headImageFile;
    private EditText nicknameEdit;
    private Button maleButton;
    private Button femaleButton;
    /**
     * Gender code: 1 becomes "M" and 2 becomes "F" on submit, and updateGenderButtons restyles
     * only for these two values.
     */
    private int sexType = 1;
    /**
     * JPEG bytes of the chosen head image, from a finished crop (quality 30) or from a
     * ThirdPhotoEvent; intoLogin writes them to a new file for the upload.
     */
    private byte[] imageBytes;
    /**
     * Gate for submission: set after a crop or a third-party prefill, and recomputed in
     * onActivityResult for every other result.
     */
    private boolean hasHeadImage = false;
    /**
     * Becomes true after the first successful crop and stays true, so a later cancelled pick still
     * keeps hasHeadImage true.
     */
    private boolean headImageChanged = false;
    private String nickname;
    private String sexValue;

    EditText birthdayEdit;
    String birthday;
    private boolean ageValid;

    private Gson gson;
    /**
     * Sent as BirthdaySecrecyFlag: "F" while public, "T" after togglePrivacy switches to secret.
     */
    private String privacyFlag = "F";
    private Button privacyButton;
    /**
     * Mirrors privacyFlag, false with "F" and true with "T"; togglePrivacy flips both together.
     */
    private boolean privacyMode = false;

    /**
     * Path of a file to crop when a result with request code 3 arrives; it is also deleted after a
     * crop result with code 1.
     */
    String cropFilePath;
    String photoPath;
    //SD卡中头像存储路径
    private static final String cacheDir = Environment.getExternalStorageDirectory().getAbsolutePath()+"/MyHeadImage/Cache/";

    //大头贴，头像
    private ImageView headImage;
    private View headImageLayout;
    private View thirdLoginLayout;

    private TextView titleText;
    private TextView tipText;
    private DatePicker datePicker;
    private DatePickerDialog datePickerDialog;
    /**
     * Today's date as captured by addToStack; month is Calendar's zero-based value, so March is 2.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    private final int dialogTheme = 3;
    String isThirdLogin;
    private String thirdName;
    private String thirdPhoto;
    private String thirdSex;
    private HttpUtils httpUtils;

    /**
     * Asks UserInfoApi for the record of userId, and LoginResponseHandler3, built around this
     * activity, handles the reply.
     */
    void requestData(String userId) {
        UserInfoApi.getUserInfoByUserId(userId,new LoginResponseHandler3(this,this));
    }
    private void initData() {
    }


    /**
     * Both stored login keys are removed from the "config" preferences, then LoginActivity is
     * opened and this screen finished so it leaves the back stack.
     */
    private void logout() {
        SharedPreferences myPrefs = getSharedPreferences("config", Context.MODE_PRIVATE);
        myPrefs.edit().remove("LoginUserInfo").apply();
        myPrefs.edit().remove("NEWLoginUserInfo").apply();
        ActivityNavigator.navigate(this, LoginActivity.class);
        finish();
    }

    //点击“保密”按钮
    private void togglePrivacy() {

        int textColor;

        // Currently secret, so switch back to public: flag "F" and label 公开 with 35 px of right
        // padding.
        if (privacyMode) {
            privacyButton.setBackgroundResource(2130838046);
            privacyFlag="F";
            privacyButton.setText("公开");
            privacyButton.setPadding(0,0,35,0);
            privacyButton.setTextSize(11);
            textColor = getResources().getColor(2131558776);
            privacyButton.setTextColor(textColor);
            privacyMode = !privacyMode;
        } else {
            // Currently public, so switch to secret: flag "T" and label 保密 with 30 px of left
            // padding; the text color is the same in both states.
            privacyFlag = "T";
            privacyButton.setBackgroundResource(2130838045);
            privacyButton.setText("保密");
            privacyButton.setPadding(30,0,0,0);
            privacyButton.setTextSize(11);
            textColor = getResources().getColor(2131558776);
            privacyButton.setTextColor(textColor);
            privacyMode = !privacyMode;
        }
    }

    //保存到SD卡
    public File saveJpeg(byte[] imageBytes,String path) {

        // 获取外部存储设备的状态
        String storageState = Environment.getExternalStorageState();
        if (storageState.equals(Environment.MEDIA_MOUNTED)){
        }
        // 得到一个SD卡的文件对象
        String dirA = cacheDir+ UUID.randomUUID().toString()+".jpg";
        // The target is always cacheDir plus a random UUID and ".jpg", so each call makes a new
        // file and never overwrites an earlier image.
        File fileA = new File(dirA);
        // 判断这个目录是不是存在
        if (!fileA.getParentFile().exists()){
            // 不存在则创建目录
            if (fileA.getParentFile().mkdirs()){
                // 目录创建成功
            }else{
                // 目录创建失败
            }
        }
        File file = null;
        BufferedOutputStream bos= null;
        try
        {
            file = new File(dirA);
            FileOutputStream fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            // Null imageBytes makes write throw, and the catch turns that into a null return; any
            // failure on write or close also yields null, so callers treat null as no file.
            bos.write(imageBytes);


        }
        catch (Exception e)
        {
            e.printStackTrace();
            file = null;


        }finally{
            try
            {
                if (bos != null)
                {
                    // Closing the buffered stream flushes the bytes and closes the
                    // FileOutputStream under it.
                    bos.close();

                }


            }
            catch (IOException e)
            {
                e.printStackTrace();
                file = null;
            }
        }
        return file;
    }

    //取出当前时间
    public void addToStack(){
        // Feeds today's date to the date picker limits and to BirthdayValidator in intoLogin.
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }

    //截取图片和圆框等截图
    public Bitmap toRoundBitmap(Bitmap bitmap) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float roundPx;
        float left,top,right,bottom,dst_left,dst_top,dst_right,dst_bottom;
        // Portrait or square input keeps the top width×width square; landscape keeps a centred
        // square, e.g. 400×300 gives clip 50, source columns 50..350 and a 300×300 output.
        if (width <= height) {
            roundPx = width / 2;
            top = 0;
            bottom = width;
            left = 0;
            right = width;
            height = width;
            dst_left = 0;
            dst_top = 0;
            dst_right = width;
            dst_bottom = width;
        } else {
            roundPx = height / 2;
            float clip = (width - height) / 2;
            left = clip;
            right = width - clip;
            top = 0;
            bottom = height;
            width = height;
            dst_left = 0;
            dst_top = 0;
            dst_right = height;
            dst_bottom = height;
        }
        Bitmap output = Bitmap.createBitmap(width,
                height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        final int color = 0xff424242;
        final Paint paint = new Paint();
        final Rect src = new Rect((int)left, (int)top, (int)right, (int)bottom);
        final Rect dst = new Rect((int)dst_left, (int)dst_top, (int)dst_right, (int)dst_bottom);
        final RectF rectF = new RectF(dst);
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(color);
        // A rounded rectangle whose corner radius is half its side is a circle; SRC_IN then keeps
        // bitmap pixels only inside that circle, and the corners stay transparent from drawARGB.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, dst, paint);
        return output;
    }


    //进入图片裁剪Activity
    public void cropImage(Uri uri) {
        // Hands the image to the system crop action with request code 1; return-data true makes
        // the 345×345 square crop come back as the "data" bitmap extra read in onActivityResult.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX aspectY 是宽高的比例

        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 345);
        intent.putExtra("outputY", 345);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra("noFaceDetection", true);// 人脸识别
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 1);

    }

    //提交图片
    public void postProfile(final RequestParams params,final String requestUrl){

        // UserRegistUploadCallback, built around this activity, receives the server's reply to the
        // upload.
        httpUtils.send(HttpMethod.POST, requestUrl, params, new UserRegistUploadCallback(this));
    }

    //当前类初始化
    public void initViews(){
        // Today's date must be set first because the picker dialog and its date limits below are
        // built from it.
        addToStack();

        // Extras from a third-party login; a non-empty isThirdLogin turns on the prefill at the
        // end of this method.
        isThirdLogin = this.getIntent().getStringExtra("isThirdLogin");
        thirdPhoto = this.getIntent().getStringExtra("ThirdPhoto");
        thirdName = this.getIntent().getStringExtra("ThirdName");
        thirdSex = this.getIntent().getStringExtra("ThirdSex");

        headImage =  (ImageView) findViewById(R.id.newuser_reg_headImage);
        titleText = (TextView) findViewById(R.id.title_bar_text);

        thirdLoginLayout = findViewById(R.id.ll_thirdLoginLayout);
        headImageLayout = findViewById(R.id.ll_headImageLayout);
        nicknameEdit = (EditText) findViewById(R.id.newreg_firstfragment_nickname);
        birthdayEdit= (EditText) findViewById(R.id.et_birthdayPlus);
        privacyButton = (Button) findViewById(R.id.privacy_btn_rightPlus);
        maleButton = (Button) findViewById(R.id.user_male_button);
        femaleButton = (Button) findViewById(R.id.user_female_button);

        thirdLoginLayout.setVisibility(View.GONE);
        headImageLayout.setVisibility(View.VISIBLE);
        headImage.setOnClickListener(this);

        birthdayEdit.setOnClickListener(this);

        privacyButton.setOnClickListener(this);

        maleButton.setOnClickListener(this);
        femaleButton.setOnClickListener(this);

        tipText = (TextView)findViewById(R.id.newreg_tip);
        ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(2131558764));
        SpannableStringBuilder builder = new SpannableStringBuilder(tipText.getText().toString());
        // Colors characters 8 to 10 of the layout's tip text; the tip needs at least 11 characters
        // or setSpan throws.
        builder.setSpan(span, 8, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tipText.setText(builder);

        // BirthdayDateSetListener receives the picked date; the dialog opens from the birthday
        // field's click in onClick.
        datePickerDialog = new DatePickerDialog(this, dialogTheme,new BirthdayDateSetListener(this), year,month+1,dayOfMonth);


        try {
            datePicker = datePickerDialog.getDatePicker();
            Calendar c = Calendar.getInstance();
            // The limits run from today back to the same day 100 years earlier, and dateFormat
            // must already be set in onCreate; a four-digit year such as 2024 parses literally
            // under "yy" because it is not exactly two digits.
            Date maxDate = dateFormat.parse(year + "/" + (month + 1) + "/" + dayOfMonth);
            datePicker.setMaxDate(maxDate.getTime());
            Date earliestDate = dateFormat.parse(year - 100 + "/" + (month + 1) + "/" + dayOfMonth);
            datePicker.setMinDate(earliestDate.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Prefill from the third-party account: trimmed name, photo through ImageLoaderHelper,
        // gender "m" as 1 and anything else as 2, and hasHeadImage set so submission does not ask
        // for a photo; thirdName must be non-null here.
        if(!TextUtils.isEmpty(isThirdLogin)){

            nicknameEdit.setText(thirdName.trim());
            if(ImageLoaderHelper.loadBitmap(thirdPhoto,headImage)==null){
                Log.i("1111","nulllnullll");
            }

            hasHeadImage = true;
            sexType = "m".equals(thirdSex) ? 1 : 2;
            updateGenderButtons();
        }
    }

    public void setupFormHints() {
        thirdLoginLayout.setVisibility(View.GONE);
        titleText.setText("完善资料");
        nicknameEdit.setHint("姓名");
        nicknameEdit.setHint("建议您的昵称不超过5个字符");
        nicknameEdit.setHintTextColor(Color.GRAY);
        birthdayEdit.setHint("出生日期");
        birthdayEdit.setHintTextColor(Color.GRAY);
        // Not focusable, so no keyboard opens; taps reach onClick instead, which shows the date
        // picker.
        birthdayEdit.setFocusable(false);

    }
    //拿到个人三方图片数据并保存
    public
    @Subscribe
    void getThirdPhotoByte(ThirdPhotoEvent mThirdPhoto) {

        // Otto calls this for events posted to the bus registered in onCreate; the bytes become
        // the upload image and a cached file is written at once.
        imageBytes = mThirdPhoto.bytes;
         headImageFile = saveJpeg(imageBytes,cacheDir);
    }

    //判断男女的按钮切换
    public void updateGenderButtons() {
        // Any value other than 1 or 2 leaves both backgrounds unchanged.
        switch (sexType) {
            case 1:
                maleButton.setBackgroundResource(2130838509);
                femaleButton.setBackgroundResource(2130838507);
                break;
            case 2:
                femaleButton.setBackgroundResource(2130838506);
                maleButton.setBackgroundResource(2130838508);
                break;
        }
    }
    //选择头像的方式：相机、图库
    public void showPhotoChoiceDialog() {
        // The gallery choice is the positive button and the camera the negative, each handled by a
        // listener built around this activity.
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setMessage("请选择获取图片的方式");
        dialog.setTitle("提示");
        //图库点击事件
        dialog.setPositiveButton("图库",new GalleryChoiceListener(this));
        //拍照点击事件
        dialog.setNegativeButton("相机", new CaptureImageClickListener(this));
        dialog.show();
    }
    //点击提交时的操作
    public void intoLogin(View view) {


        // The nickname is not trimmed, so any space, leading or trailing included, triggers the
        // space error below.
        nickname = nicknameEdit.getText().toString();
        birthday = birthdayEdit.getText().toString().trim();

        if (sexType == 1) {
            sexValue = "M";
        } else if (sexType == 2) {
            sexValue = "F";
        }


        //判断点击提交时出生日期是否小于一年，不合法重新点击；
        BirthdayValidator validator = new BirthdayValidator();
        // The birthday is checked against the date captured in addToStack, passed as strings with
        // the zero-based month.
        ageValid = validator.validate(birthday,String.valueOf(year),String.valueOf(month),String.valueOf(dayOfMonth));

       // Spaces are checked first, then all field rules together; when any rule fails, the else
       // branch reports only the first failing one in its own order.
       if(!nickname.contains(" ")){
           // Accepted nickname length is 1 to 8 characters, e.g. 8 passes while 9 fails with the
           // eight-character message.
           if(ageValid&&!TextUtils.isEmpty(nickname)&&!TextUtils.isEmpty(birthday)
                   &&hasHeadImage && !TextUtils.isEmpty(sexValue)&&nickname.length()>=1&&nickname.length()<=8){

               String uploadHost = AppConfig.iyotvServerUrl + "/UpdateUserInfo.ashx?";
               String ip = AppConfig.iyotvServerUrl;
               Log.i("1111","uploadHost11111"+ip);
               String time = DensityUtil2.getTimeStamp();
               // The signed string must match the body fields exactly, with the same timestamp,
               // user id, birthday, sex and name in this order; parseInt normalizes the op id,
               // e.g. "007" to "7", and throws if it is not numeric.
               String text = "t="+ time + "&UserID=" + String.valueOf(Integer.parseInt(((BscyApplication) getApplicationContext()).getOpId())) + "&Birthday=" + birthday +
                       "&Sex="+sexValue+"&UserName="+nickname;
               String auth = SignUtil.sign(text);

               RequestParams params = new RequestParams();
               params.addBodyParameter("t", time);
               params.addBodyParameter("auth", auth);
               params.addBodyParameter("UserID",String.valueOf(Integer.parseInt(((BscyApplication) getApplicationContext()).getOpId())));
               params.addBodyParameter("Birthday", birthday);
               params.addBodyParameter("Sex", sexValue);
               params.addBodyParameter("UserName", nickname);
               // Writes a fresh copy of imageBytes for the upload, separate from headImageFile.
               // With no bytes (a third-party photo kept as prefilled) no image part is sent.
               File imgFile = saveJpeg(imageBytes,cacheDir);
               if (imgFile != null) {
                   params.addBodyParameter("ImgUrl", imgFile);
               } else if (imageBytes != null) {
                   ToastUtils.showToastText(this,"请选择头像！");
                   return;
               }
               // BirthdaySecrecyFlag and the image are sent but are not part of the signed string.
               params.addBodyParameter("BirthdaySecrecyFlag",privacyFlag);

               postProfile(params, uploadHost);

           }else{
               // hasHeadImage is tested first even when a later rule also fails; a blank sexValue
               // is possible only if sexType is neither 1 nor 2.
               if(!hasHeadImage){
                   ToastUtils.showToastText(this,"请选择头像！");
               }else if(TextUtils.isEmpty(sexValue)){
                   ToastUtils.showToastText(this, "请选择性别！");
               }else if(TextUtils.isEmpty(nickname)){
                   ToastUtils.showToastText(this, "请输入用户名！");
               }else if(nickname.length()>8){
                   ToastUtils.showToastText(this,"用户名最多八个字符！");

               }else if(TextUtils.isEmpty(birthday)){
                   ToastUtils.showToastText(this,"请选择出生日期！");
               }else if(!ageValid){
                   ToastUtils.showToastText(this, "至少要一年哦，小主！");

               }

           }
       }else{
           ToastUtils.showToastText(this,"用户名中不允许有空格，请重新输入！");

       }

    }

    //选择直接返回图库数据和相机返回照片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the gallery pick, and its Uri goes straight on to the crop with code
        // 1; a null intent means the pick was cancelled.
        if (requestCode == 0) {
            if (data != null) {
                Uri uri = data.getData();
                cropImage(uri);
            } else {
                Toast.makeText(NewUserRegistActivity.this, "头像选择已取消", Toast.LENGTH_SHORT).show();
            }
        }
        // Crop result: the returned bitmap is compressed to JPEG at quality 30, kept as
        // imageBytes, cached to a file and shown as a circle.
        if (requestCode == 1 && data != null) {
            bitmap = data.getParcelableExtra("data");
            if (bitmap == null) {
                return;
            }
            //convert bitmap to bytes
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 30, bos);
            //作为文件上传的字节
            imageBytes = bos.toByteArray();

            headImageFile = saveJpeg(imageBytes,"111");
            headImage.setImageBitmap(toRoundBitmap(bitmap));
            headImageChanged = true;
            hasHeadImage = true;
            // The source file of the crop is deleted once the cropped bitmap is in hand.
            if (cropFilePath != null) {
                final File tmpFile = new File(cropFilePath);
                tmpFile.delete();
            }
        }else {
            // For any other result, hasHeadImage stays true only if a crop succeeded earlier on
            // this screen or a third-party login prefilled the head image.
            if(headImageChanged || !TextUtils.isEmpty(isThirdLogin)){
                hasHeadImage =true;
            }else {
                hasHeadImage = false;
            }

        }
        // Code 3 crops the file at cropFilePath, which must be set beforehand; by this point the
        // else branch above has already recomputed hasHeadImage.
        if(requestCode == 3){
            final File copy = new File(cropFilePath);
            final Uri uri = Uri.fromFile(copy);
            cropImage(uri);

        }
    }

    @Override
    public void onBackPressed() {
        // Back does not just close the screen: it logs out and returns to login.
        logout();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.newuser_reg_headImage:
                showPhotoChoiceDialog();
                break;
            case R.id.privacy_btn_rightPlus:
                togglePrivacy();
                break;
            case R.id.user_male_button:

                sexType = 1;
                updateGenderButtons();
                break;
            case R.id.user_female_button:

                sexType=2;
                updateGenderButtons();
                break;
            case R.id.et_birthdayPlus:
                datePickerDialog.show();
                break;


        }

    }
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(2130903117);

        // Registering here pairs with unregister in onDestroy, so getThirdPhotoByte receives
        // events only between the two calls.
        EventBus.getDefault().register(this);

        httpUtils = new HttpUtils();

        // Must exist before initViews, which parses the date picker limits with it.
        dateFormat = new SimpleDateFormat("yy/MM/dd");

        setInterceptTouch(true);

        prefs = getSharedPreferences("config",Context.MODE_PRIVATE);
        gson = new Gson();
        // initViews binds the views that setupFormHints and updateGenderButtons use, so it runs
        // first; the final updateGenderButtons shows the default or prefilled gender.
        initViews();
        initData();
        setupFormHints();
        updateGenderButtons();

    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }


    /**
     * Takes a View argument and logs out the same way as back.
     */
    public void pagerReturn(View view) {
        logout();
    }
}
