/*
 * Public-field holder for a result code, message and one nested record of an amount as a double
 * plus image, tag and name strings.
 */
package com.minevex.iyobox.model.weiXinModel;

public class ThirdWeiXinModel {

    public RedEnvelopeInfoBean RedEnvelopeInfo;
    public int Result;
    public String Message;

    public static class RedEnvelopeInfoBean {

        public double RedEnvelopeMoney;
        public String RedEnvelopeImgUrl;
        public String RedEnvelopeTag;
        public String RedEnvelopeName;
    }
}
