/*
 * Runs the recharge screen: it shows the user's bean balance and a grid of recharge items, and
 * starts payment through Alipay or WeChat. On view creation it binds views, attaches the two pay
 * buttons and the grid listener, and sends two requests, one for the asset page and one for the
 * recharge list. startAlipayPay builds a quoted key=value order string, signs it with RsaSigner
 * and hands it to a new thread; startWeixinPay fills a request, signs six of its values and sends
 * it, then posts message 6 after three seconds. The balance is fetched again on resume and
 * whenever the page becomes visible.
 */
package com.minevex.iyobox.fragment.myfund;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.minevex.iyobox.R;
import com.minevex.iyobox.adapter.RechargeAdapter;
import com.minevex.iyobox.httpserver.PurchaseApi;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.newmyfund.NewMyFundModel;
import com.minevex.iyobox.model.newmyfund.RechargeListModel;
import com.minevex.iyobox.model.newmyfund.RechargePlaceOrderModel;
import com.minevex.iyobox.util.SignUtil;
import com.minevex.iyobox.util.alipay.RsaSigner;
import com.minevex.iyobox.view.bscyFragment;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedList;
import java.util.List;
import java.security.SecureRandom;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

/**
 * 充值
 */
public class RechargeFragment extends bscyFragment{

    @Bind(R.id.iv_chupinbean)
    ImageView ivChupinBean;
    @Bind(R.id.chupinbean_num)
    TextView mChupinBeanNum;
    @Bind(R.id.rechargeGrid)
    GridView mGridView;
    @Bind(R.id.roommyfund_zhifubao)
    Button btZhiFuBao;
    @Bind(R.id.btWeiXin)
    Button btWeiXin;
    NewMyFundModel model;
    Context context;
    RechargeListModel rechargeList;
    RechargeAdapter adapter;
    RechargePlaceOrderModel placeOrderModel;
    private View rootView;
    int selectedAmount = -999999;
    /**
     * Created in onCreate, so sendWeixinRequest works only after onCreate has run.
     */
    private com.tencent.mm.sdk.g.a wxApi;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        wxApi = com.tencent.mm.sdk.g.c.a(getActivity(), "YOUR_WECHAT_APP_ID", false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.recharge, container, false);
        ButterKnife.bind(this, rootView);
        bindListeners();
        loadRechargeData();
        return rootView;
    }

    /**
     * 调用支付宝充值
     * @param amount
     */
    void startAlipayPay(int amount, String out_trade_no, String body, String notify_url, String seller, String private_key){
        // amount is given in hundredths of the total: 600 gives 600 * 1.0 / 100 = 6.0, sent as
        // total_fee "6.0", and 1 gives "0.01".
        String orderInfo = buildAlipayOrderInfo("出品豆", out_trade_no, body, String.valueOf(amount * 1.0 / 100), notify_url, seller);

        // The signature covers orderInfo exactly as built, so nothing may change that string after
        // this point, or the signature no longer matches the text that is sent.
        String sign = signContent(orderInfo, private_key);

        try {
            sign = URLEncoder.encode(sign, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // The final form is orderInfo, then &sign="encoded signature", then & and sign_type="RSA";
        // the sign and sign_type parts are added after signing and are not covered by it.
        final String payInfo = orderInfo + "&sign=\"" + sign + "\"&" + getSignType();

        Runnable payRunnable = new PayRunnable(this, payInfo);
        // The pay work runs in PayRunnable on its own thread, so this method returns without
        // waiting for a result.
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 处理支付宝签名
     */
    private String signContent(String content, String private_key) {
        String sign = RsaSigner.sign(
                content, private_key);
        return sign;
    }


    /**
     * 构造支付宝订单信息
     */
    private String buildAlipayOrderInfo(String subject, String out_trade_no,
                                   String body, String total_fee, String notify_url, String seller) {
        // Every value is wrapped in double quotes and inserted as given, with no escaping, and the
        // pairs are joined with &.
        String orderInfo = "partner=" + "\"" + "YOUR_ALIPAY_PARTNER_ID" + "\"";

        orderInfo += "&seller_id=" + "\"" + seller + "\"";

        orderInfo += "&out_trade_no=" + "\"" + out_trade_no + "\"";

        orderInfo += "&subject=" + "\"" + subject + "\"";

        orderInfo += "&body=" + "\"" + body + "\"";

        orderInfo += "&total_fee=" + "\"" + total_fee + "\"";

        orderInfo += "&notify_url=" + "\"" + notify_url + "\"";

        // 接口名称， 固定值
        orderInfo += "&service=\"mobile.securitypay.pay\"";

        // 支付类型， 固定值
        orderInfo += "&payment_type=\"1\"";

        // 参数编码， 固定值
        orderInfo += "&_input_charset=\"utf-8\"";

        // 设置未付款交易的超时时间
        orderInfo += "&it_b_pay=\"30m\"";

        // 支付宝处理完请求后跳转的页面路径
        orderInfo += "&return_url=\"m.alipay.com\"";

        return orderInfo;
    }

    /**
     * 获取签名方式
     */
    private String getSignType() {
        return "sign_type=\"RSA\"";
    }

    /**
     * The request values are also listed under the names appid, noncestr, package, partnerid,
     * prepayid and timestamp, which are already in ascending name order; buildWxSignString does
     * not sort, so the signed text follows this insertion order.
     */
    final void startWeixinPay(String appID, String prepayID, String partnerID){
        com.tencent.mm.sdk.f.a req = new com.tencent.mm.sdk.f.a();
        req.c = appID;
        req.d = partnerID;
        req.e = prepayID;
        req.h  = "Sign=WXPay";
        req.f = generateNonceStr();
        req.g  = String.valueOf(getTimestamp());
        List<NameValuePair> signParams = new LinkedList<NameValuePair>();
        signParams.add(new BasicNameValuePair("appid", req.c));
        signParams.add(new BasicNameValuePair("noncestr", req.f));
        signParams.add(new BasicNameValuePair("package", req.h));
        signParams.add(new BasicNameValuePair("partnerid", req.d));
        signParams.add(new BasicNameValuePair("prepayid", req.e));
        signParams.add(new BasicNameValuePair("timestamp", req.g));

        // Computed only after every signed value is set and stored last, since it is built from
        // those values.
        req.i = buildWxSignString(signParams);
        sendWeixinRequest(req);
    }

    private long getTimestamp(){
        // Whole seconds since the epoch: 12,345 ms gives 12, which is then turned into a decimal
        // string.
        return System.currentTimeMillis() / 1000;
    }

    /**
     * Writes name=value& for each pair in list order, then key= and the key constant, and returns
     * SignUtil's hex digest in upper case; for the pairs a=1 and b=2, the digested text is
     * a=1&b=2&key= followed by the key.
     */
    private String buildWxSignString(List<NameValuePair> params){
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getName());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append("YOUR_WECHAT_API_KEY");

        return SignUtil.hexDigest(sb.toString().getBytes()).toUpperCase();
    }

    private String generateNonceStr() {
        // Sixteen random bytes from SecureRandom; the nonce is SignUtil's hex digest of them, not
        // the raw bytes.
        byte[] seed = new byte[16];
        new SecureRandom().nextBytes(seed);
        return SignUtil.hexDigest(seed);
    }

    /**
     * Called after ButterKnife.bind, because the buttons and the grid are null until then.
     */
    public void bindListeners(){
        btZhiFuBao.setOnClickListener(
                new AlipayRechargeClickListener(this)
        );
        btWeiXin.setOnClickListener(
                new WeixinRechargeClickListener(this)
        );
        mGridView.setOnItemClickListener(
                new RechargeItemClickListener(this)
        );
    }

    public void sendWeixinRequest(com.tencent.mm.sdk.f.a req){
        // The app id is passed to wxApi before the request, and message 6 is then posted to
        // handler after 3000 ms, whatever the send returns.
        wxApi.a("YOUR_WECHAT_APP_ID");
        wxApi.a(req);
        Message msg = Message.obtain();
        msg.what = 6;
        handler.sendMessageDelayed(msg, 3000);
    }

    public void loadRechargeData(){
        //调用用户的出品豆数量
        ServerApi serverApi = new ServerApi();
        // The two requests run independently, so their replies may arrive in either order.
        serverApi.getHomePageForMyAssets(String.valueOf(AppGlobal.userinfo.userid), new RechargeUserInfoResponseHandler(this, this));
        //调用充值列表接口
        serverApi.getRechargeGoodList(String.valueOf(AppGlobal.userinfo.userid), "1", new RechargeListResponseHandler(this, this));
    }

    /**
     * Built with the instance, so it is ready before sendWeixinRequest posts to it.
     */
    public Handler handler = new RechargeHandler(this);

    public void loadOwnFund(){
        new PurchaseApi().getUserInfo(String.valueOf(AppGlobal.userinfo.userid), new BeanBalanceHandler(this, this));
    }

    @Override
    public void onResume() {
        // Fetches the balance on every resume, before calling through to super, in addition to the
        // fetch in setUserVisibleHint.
        loadOwnFund();
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser && AppGlobal != null){ // the pager sets the hint before onCreate
            // Fetches the bean balance again each time the page is shown to the user.
            loadOwnFund();
        }
    }
}
