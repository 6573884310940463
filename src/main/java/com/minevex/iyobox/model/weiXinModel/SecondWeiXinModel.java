/*
 * Public-field holder for a result code, message, server time and two nested objects: command
 * details and a nickname and open ID pair.
 */
package com.minevex.iyobox.model.weiXinModel;

public class SecondWeiXinModel {

    public CommandInfoBean CommandInfo;
    public WeiXinInfoBean WeiXinInfo;
    public int Result;
    public String Message;
    public String ServerTime;

    public static class CommandInfoBean {

        public int CommandState;
        public String CommandCode;
        public int CommandIssue;
        public String CommandSTime;
    }

    public static class WeiXinInfoBean {

        public String WeiXinNick;
        public String WeiXinOpenID;
    }
}
