/*
 * Checks and submits the application form on ApplyBrocastActivty when clicked. It copies the
 * trimmed name, description and phone into the activity's fields. If any field is empty it shows
 * an IphoneDialog, and a description under 20 characters gets a toast. Otherwise it calls
 * HostApi.registerHost with a PersonalHomepageFetchResponseHandler for the reply.
 */
package com.minevex.iyobox.activity;

import android.text.TextUtils;
import android.view.View;

import com.minevex.iyobox.httpserver.HostApi;
import com.minevex.iyobox.util.ToastUtils;
import com.minevex.iyobox.view.IphoneDialog;

class ApplyBrocastClickListener implements View.OnClickListener {

    final ApplyBrocastActivty activity;

    ApplyBrocastClickListener(ApplyBrocastActivty parent) {
        this.activity = parent;
    }

    public void onClick(View v) {
        // The trimmed values are stored on the activity, so later code reads the same text that
        // was sent.
        activity.applicantName = activity.mApplyerName.getText().toString().trim();
        activity.applicantDesc = activity.mApplyerDesc.getText().toString().trim();
        activity.applicantPhone = activity.mApplyerPhone.getText().toString().trim();
        if (TextUtils.isEmpty(activity.applicantName) || TextUtils.isEmpty(activity.applicantDesc) || TextUtils.isEmpty(activity.applicantPhone)) {
            IphoneDialog mIphoneDialog = new IphoneDialog(activity,
                    1);
            mIphoneDialog.show();
        } else if(activity.applicantDesc.length()<20){
            ToastUtils.showToastText(activity,"请输入20字以上");
        }else{
            HostApi mLoginApi = new HostApi();
            mLoginApi.registerHost(activity.userId, activity.applicantName, activity.applicantDesc
                    ,activity.applicantPhone,new PersonalHomepageFetchResponseHandler(this,activity));
        }
    }

}
