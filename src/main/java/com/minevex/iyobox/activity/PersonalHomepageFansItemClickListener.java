package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.MiscUtils;

  class PersonalHomepageFansItemClickListener implements android.widget.AdapterView.OnItemClickListener{
      final PersonalHomepageMessageHandler handler;
      PersonalHomepageFansItemClickListener(PersonalHomepageMessageHandler personalHomepageMessageHandler){
          this.handler=personalHomepageMessageHandler;
      }
        /**
         * The position indexes the current homepageData.fanslist, so that list must match what the
         * grid shows. IDs are passed as strings, and the third argument is empty.
         */
        public void onItemClick(AdapterView<?> paramAdapterView, View paramView, int paramInt, long paramLong) {
            if (handler.activity.homepageData == null || handler.activity.homepageData.fanslist == null
                    || paramInt < 0 || paramInt >= handler.activity.homepageData.fanslist.size()) return;
            MiscUtils.openUserHomepage(handler.activity,String.valueOf(handler.activity.homepageData.fanslist.get(paramInt).FansID),
                    handler.activity.homepageData.fanslist.get(paramInt).Role,"",String.valueOf(handler.activity.homepageData.fanslist.get(paramInt).Puid));

        }
    }
