package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 /**
  * The debouncing base means rapid repeat taps run doClick only once. The back action is the
  * activity's onClickReturn.
  */
 class ApplyBrocastBackClickListener extends DebouncingOnClickListener {
     final ApplyBrocastAgreementActivity$$ViewBinder binder;
     final ApplyBrocastAgreementActivity activity;

     ApplyBrocastBackClickListener(ApplyBrocastAgreementActivity$$ViewBinder paramApplyBrocastAgreementActivity$$ViewBinder, ApplyBrocastAgreementActivity paramApplyBrocastAgreementActivity){
         this.binder=paramApplyBrocastAgreementActivity$$ViewBinder;
         this.activity=paramApplyBrocastAgreementActivity;

     }
       @Override
        public void doClick(View paramView) {  activity.onClickReturn();
        }
    }
