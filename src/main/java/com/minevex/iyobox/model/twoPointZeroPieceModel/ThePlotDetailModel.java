/*
 * Public-field holder for an error code, message and one nested video info object, which in turn
 * nests a source info object; no logic.
 */
package com.minevex.iyobox.model.twoPointZeroPieceModel;

public class ThePlotDetailModel {

    public VideoinfoBean videoinfo;
    public int errorid;
    public String errorinfo;

    public static class VideoinfoBean {

        public int VideoGroupID;
        public String VideoGroupName;
        public String VideoGroupIntro;
        public String VideoGroupTags;
        public String Director;
        public String MainActor;
        /**
         * Null until assigned, like every reference field here.
         */
        public SoureInfoBean SoureInfo;

        public static class SoureInfoBean {

            public String SoureKey;
            public String SoureName;
            public String SoureLogo;
        }
    }
}
