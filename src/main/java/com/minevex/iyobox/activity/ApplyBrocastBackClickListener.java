/*
 * Debounced click handler that forwards a click to ApplyBrocastAgreementActivity.onClickReturn.
 */
package com.minevex.iyobox.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

 class ApplyBrocastBackClickListener extends DebouncingOnClickListener {
     final ApplyBrocastAgreementActivity$$ViewBinder binder;
     final ApplyBrocastAgreementActivity activity;

     ApplyBrocastBackClickListener(ApplyBrocastAgreementActivity$$ViewBinder binder, ApplyBrocastAgreementActivity activity){
         this.binder=binder;
         this.activity=activity;

     }
       /**
        * ButterKnife's DebouncingOnClickListener calls doClick from onClick and drops clicks that
        * arrive while an earlier click is still being debounced.
        */
       @Override
        public void doClick(View view) {  activity.onClickReturn();
        }
    }
