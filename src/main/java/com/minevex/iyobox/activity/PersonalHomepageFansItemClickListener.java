/*
 * Opens the homepage of the fan tapped in the fans grid. It reads the fan list from the activity's
 * homepageData through the message handler that installed this listener.
 */
package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.minevex.iyobox.util.MiscUtils;

  class PersonalHomepageFansItemClickListener implements android.widget.AdapterView.OnItemClickListener{
      final PersonalHomepageMessageHandler handler;
      PersonalHomepageFansItemClickListener(PersonalHomepageMessageHandler personalHomepageMessageHandler){
          this.handler=personalHomepageMessageHandler;
      }
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Guards against a tap that arrives before the data loads or after the list has
            // shrunk; an index outside 0..size-1 is ignored instead of throwing.
            if (handler.activity.homepageData == null || handler.activity.homepageData.fanslist == null
                    || position < 0 || position >= handler.activity.homepageData.fanslist.size()) return;
            MiscUtils.openUserHomepage(handler.activity,String.valueOf(handler.activity.homepageData.fanslist.get(position).FansID),
                    handler.activity.homepageData.fanslist.get(position).Role,"",String.valueOf(handler.activity.homepageData.fanslist.get(position).Puid));

        }
    }
