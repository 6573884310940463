/*
 * Sends activity and red-packet requests. getRedPacketInfo goes to AppConfig.apiServerUrl through
 * HttpParams, while the other three target baseUrl and sign their own fields. Each of those joins
 * its fields as key=value pairs in ascending key order, adds a millisecond timestamp t, passes the
 * string and a key to WeixinSignUtil.signMd5, and posts the digest as auth alongside the same
 * fields. The server can match auth only if the signed string and the posted fields carry
 * identical keys and values. Any field added to one must therefore be added to the other, in the
 * same sorted position.
 */
package com.minevex.iyobox.util.sign;

import android.util.Log;

import com.minevex.iyobox.httpserver.HttpParams;
import com.minevex.iyobox.util.AppConfig;
import com.minevex.iyobox.util.HttpUtil;
import com.minevex.iyobox.util.async.ActivityResponseHandler;
import com.loopj.android.http.RequestParams;

public class ActivityApi {

    /**
     * These fields are public and not final, so they can be reassigned at runtime. Each signed
     * request reads baseUrl when it is called.
     */
    public static String   baseUrl="http://www.server.example:7788/PREServer";
    public static String   activityListPath="/GetActivityList.ashx";
    public static String   verifyCommandPath="/VerifyCommand.ashx";
    public static String   commandRedEnvelopePath="/GetCommandRedEnvelope.ashx";
    public static String   redPacketInfoPath="/ShareGetRedPackedInfo.ashx";


    /**
     *    获取红包信息
     * @param userID
     * @param tRoomUserID
     * @param tRoomID
     * @param tRoomNumber
     * @param deviceorienTation
     * @param Award
     * @param AwardAmount
     * @param AwardIntro
     * @param handler
     */
    public static  void  getRedPacketInfo(String userID,
                            String tRoomUserID,
                            String tRoomID,
                            String tRoomNumber,
                            String deviceorienTation,
                            String Award,String AwardAmount,
                            String AwardIntro,ActivityResponseHandler handler){
        String url =AppConfig.apiServerUrl+redPacketInfoPath;
        HttpParams params = new HttpParams();
        params.add("userID", userID);
        params.add("tRoomUserID",tRoomUserID);
        params.add("tRoomID", tRoomID);
        params.add("tRoomNumber", tRoomNumber);
        params.add("deviceorienTation", deviceorienTation);
        // Award and AwardIntro are added with AUTH_TYPE.FALSE, unlike the other fields; HttpParams
        // defines what that flag changes.
        params.add("Award", Award, HttpParams.AUTH_TYPE.FALSE);
        params.add("AwardAmount", AwardAmount);
        params.add("AwardIntro", AwardIntro,HttpParams.AUTH_TYPE.FALSE);
        // This request always sends shareDevice "1" and shareType "AWARD".
        params.add("shareDevice", "1");
        params.add("shareType", "AWARD");
        HttpUtil.requestWithHttpParams(url, params, handler);
    }




    /**
     * 活动列表
     * 参数按 key 字母升序拼接后，用 singKey 签名，结果作为 auth 提交
     * @param discernkey
     * @param platform
     * @param appport
     * @param communityuid
     * @param platuid
     * @param singKey
     * @param handler
     */
    public  static void getActivityList(String discernkey , String platform , String appport, String communityuid, String platuid,
                                        String singKey  , ActivityResponseHandler handler){

        String url =baseUrl+activityListPath;
        // The same t goes into both the signed string and the posted t field. Reading the clock
        // twice would let the two differ and break the match.
        long t=System.currentTimeMillis();
        // Keys are joined alphabetically: appport, communityuid, discernkey, platform, platuid, t.
        String sing="appport="+appport+"&communityuid="+communityuid+"&discernkey="+discernkey+"&platform="+platform
                +"&platuid="+platuid+"&t="+t;
        sing = WeixinSignUtil.signMd5(sing, singKey);
        Log.i("MD5WEIXIN", sing);
        RequestParams params = new RequestParams();
        params.put("appport",appport);
        params.put("communityuid", communityuid);
        params.put("discernkey",discernkey);
        params.put("platform", platform);
        params.put("platuid", platuid);
        params.put("t",t);
        params.put("auth", sing);
        HttpUtil.postWithParams(url, params, handler);

    }


    /**
     * 验证口令
     * 参数按 key 字母升序拼接后，用 sing 签名，结果作为 auth 提交
     * @param sing           签名密钥
     * @param activitykey    活动密钥
     * @param activityno     活动编号
     * @param platform
     * @param appport
     * @param commandcode    口令KEY
     * @param communityuid
     * @param platuid        用户ID
     * @param handler
     */
    public  static void  verifyCommand(String sing , String activitykey , String activityno, String platform , String appport, String commandcode ,String communityuid,
                                       String platuid,
                      ActivityResponseHandler   handler){

        String url =baseUrl+verifyCommandPath;

        long t=System.currentTimeMillis();
        // The joined string is held in singa because the parameter sing holds the key until the
        // next line overwrites it with the digest.
        String  singa="activitykey="+activitykey+"&activityono="+activityno+"&appport="+appport
                +"&commandcode="+commandcode+"&communityuid="+communityuid
                +"&platform="+platform+"&platuid="+platuid+"&t="+t;
        sing = WeixinSignUtil.signMd5(singa, sing);
        Log.i("MD5WEIXIN", sing);

        RequestParams params = new RequestParams();
        params.put("activitykey",activitykey);
        // The posted key is activityono, the same key used in the signed string.
        params.put("activityono", activityno);
        params.put("appport",appport);
        params.put("commandcode",commandcode);
        params.put("communityuid", communityuid);
        params.put("platform", platform);
        params.put("platuid", platuid);
        params.put("t",t);
        params.put("auth", sing);
        HttpUtil.postWithParams(url, params, handler);

    }


    /**
     * 领取口令红包
     * communityosign 为 communityoid 的 MD5，其余参数按 key 字母升序拼接后用 singkey 签名
     * @param singkey      签名密钥
     * @param activitykey  活动密钥
     * @param activityno   活动编号
     * @param platform
     * @param appport
     * @param commandcode  口令key
     * @param communityuid
     * @param platuid
     * @param communityoid
     * @param IMEI         手机imei
     * @param longitude
     * @param latitude
     * @param DeviceModel  手机机型，提交前去掉空格
     * @param OSVersion    手机版本
     * @param version
     * @param netType      网络类型
     * @param handler
     */

    public  static void  getCommandRedEnvelope(String singkey, String activitykey, String activityno, String platform
                                              , String appport, String commandcode, String communityuid,
                                       String platuid,
                                        String communityoid,
                                        String IMEI, String longitude, String latitude,
                                        String  DeviceModel,String  OSVersion,String version,String netType,
        ActivityResponseHandler   handler){

        String url =baseUrl+ commandRedEnvelopePath;

        // Spaces are removed before both signing and posting, so the two devicemodel values match.
        // For example, "Model X 1" becomes "ModelX1".
        DeviceModel=   DeviceModel.replace(" ","");

        Log.i("MD5WEIXIN", "MD5WEIXIN666：："+DeviceModel);

        String   fields="";
        long t=System.currentTimeMillis();

        // communityosign is Md5Util.md5 of communityoid and appears in both the signed string and
        // the posted fields. md5 returns null when communityoid is empty or shorter than 17
        // characters.
        String osign=Md5Util.md5(communityoid);
        // 参数按 key 字母升序拼接
        fields="activitykey="+activitykey+"&activityono="+ activityno+"&appport="+appport
                + "&commandcode="+commandcode+"&communityoid="+communityoid + "&communityosign="+osign
                + "&communityuid="+communityuid+"&devicemodel="+DeviceModel+"&imei="+IMEI
                + "&latitude="+latitude+"&longitude="+longitude+"&nettype="+netType
                + "&osversion="+OSVersion+"&platform="+platform+"&platuid="+platuid
                + "&t="+t+"&version="+version;


        Log.i("MD5WEIXIN", "MD5WEIXIN4：："+fields);

       fields = WeixinSignUtil.signMd5(fields, singkey);

        Log.i("MD5WEIXIN", "MD5WEIXIN3"+fields);


        RequestParams params = new RequestParams();
        params.put("activitykey",activitykey);
        params.put("activityono", activityno);
        params.put("appport",appport);
        params.put("commandcode",commandcode);

        params.put("communityoid",communityoid);
        params.put("communityosign",osign);

        params.put("communityuid", communityuid);
        params.put("devicemodel",DeviceModel);
        params.put("imei",IMEI);
        params.put("latitude",latitude);
        params.put("longitude",longitude);
        params.put("nettype",netType);
        params.put("osversion",OSVersion);

        params.put("platform", platform);
        params.put("platuid", platuid);
        params.put("t",t);
        params.put("version",version);

        // fields now holds the signMd5 digest, not the joined string, because it was reassigned
        // above.
        params.put("auth", fields);
        HttpUtil.postWithParams(url, params, handler);
    }



}
