/*
 * Holds app-wide settings as public static fields that any class may read or overwrite: server
 * URLs, XMPP connection values, device and build details, screen measurements, storage paths,
 * flags and a few fixed strings. Every initializer runs once, when the class is loaded. Fields
 * copied from other fields, or built from the external storage directory, keep the value they had
 * at that moment. Nothing synchronizes access, and a value assigned at run time replaces the
 * default for every later reader.
 */
package com.minevex.iyobox.util;

import android.os.Environment;

import java.io.File;

public class AppConfig {

  public static String serverAddressB;
  public static String serverAddressC;
  public static String serverAddressH;
  public static String serverAddressP;
  public static String serverAddressQ;
  public static String serverAddressR, serverAddressS, serverAddressT;
  public static String serverAddressX;
  public static String serverAddressY;
  public static String serverAddressZ;
  /**
   * Built at class load from the external storage root; the YoYoAudio folder is not created here.
   */
  public static final String tempAudioPath =
      Environment.getExternalStorageDirectory().getAbsolutePath()
          + File.separator
          + "YoYoAudio"
          + File.separator
          + "tempaudio.amr";

  /**
   * Read once by the apiServerUrl initializer at class load, so apiServerUrl keeps this first
   * value even if iyotvServerUrl is changed later.
   */
  public static String iyotvServerUrl = "http://media.example:7788";
  public static String smsServerUrl = "http://sms.example:9696";
  /**
   * Copied into serverUrl at class load; later changes to this field do not carry over.
   */
  public static String weBossServerUrl = "http://community.example/Community/";
  public static final String headImageCachePath =
      Environment.getExternalStorageDirectory().getAbsolutePath() + "/MyHeadImage/Cache";

  public static String emptyText = "";
  public static int flagG = 0;
  public static int flagI = 0;
  public static int screenWidth = 0;
  public static int screenHeight = 0;
  public static int imageHeight = 0;
  public static int defaultMode = 1;

  public static int maxRetry = 5;
  /**
   * Its initial value is read once by the conferenceDomain initializer, so assigning xmppHost
   * later leaves conferenceDomain unchanged until conferenceDomain itself is reassigned.
   */
  public static String xmppHost = "203.0.113.10";
  /**
   * Follows xmppHost: XmppManager recomputes it when it builds the connection.
   */
  public static String conferenceDomain = "@conference." + xmppHost;
  public static String xmppPort = "5222";
  /** Share and red-envelope endpoints live on the main server; login sets both. */
  public static String apiServerUrl = iyotvServerUrl;
  /** Registration goes to the community (account) server. */
  public static String serverUrl = weBossServerUrl;
  public static String PICTURE_DOMIN = "";
  public static String loginServerAddress;
  public static String imei = "";
  public static String deviceId = "";
  public static String macAddress = "";
  public static String deviceModel = android.os.Build.MODEL;
  public static String phoneModel = android.os.Build.MODEL;
  public static String osVersion = android.os.Build.VERSION.RELEASE;
  public static String versionName = "";
  /** The newest app version and its note, from every login; the home screen offers the update. */
  public static String appVersion, versionTip;
  public static String sendRtmpUrl, revRtmpUrl;
  public static String pushChannelId = "";
  public static String photoFileName = "photo.jpg";
  public static String cameraPhotoName = "camera_photo.jpg";
  public static String cameraImageName = "camera_image.jpg";
  /**
   * Starts as headImageCachePath; unlike that final field, it can be reassigned.
   */
  public static String imageCacheDir = headImageCachePath;
  public static String redEnvelopeSender = "", redEnvelopeWishing = "", redEnvelopeActName = "";
  public static boolean inPlayerRoom = false;
  public static String downloadUrl = "http://download.example/Share/Download/Download.html";
  
  /**
   * Five fixed labels in Chinese; the array is public, so any caller can change its entries in
   * place.
   */
  public static String[] forbiddenWords =  {
	      "政治敏感",
	      "色情低俗",
	      "广告骚扰",
	      "谣言",
	      "恶意骚扰不文明"
	  };
  public static  boolean debugEnabled = false;
  public static boolean releaseMode = true;
  /**
   * Returns its argument unchanged, including null.
   */
  public static String passThrough(String str){
	  return str;
  }

	public static String giftCachePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/MyIyoboxGift";
	
	public static String opPrefix = "OP";
	
  public static String encPrefix = "ENC";
  
  public static String invPrefix = "INV";
}
