package com.minevex.iyobox.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.minevex.iyobox.activity.BscyApplication;
import com.minevex.iyobox.model.LoginGetInfoModel;

public class bscyFragment extends Fragment {

    public LoginGetInfoModel loginInfo;
    /** The same login info under the name some fragments read. */
    public LoginGetInfoModel AppGlobal;
    /** And under the name other fragments and their helpers read. */
    public LoginGetInfoModel appGlobal;
    /** And under the names the catalogue and search fragments and their helpers read. */
    public LoginGetInfoModel userModel, userLoginInfo, loginModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Login info is read once here, so later login changes are not seen. The application must
        // be a BscyApplication.
        loginInfo = ((BscyApplication) getActivity().getApplicationContext()).getLoginInfo();
        AppGlobal = loginInfo;
        appGlobal = loginInfo;
        userModel = userLoginInfo = loginModel = loginInfo;
    }

}
