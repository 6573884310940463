/*
 * Accessory listener for the star homepage whose selection callback is empty, so picking an
 * accessory through it has no effect.
 */
package com.minevex.iyobox.activity;

import com.minevex.iyobox.model.Accessory;

class StarAccessoryListener implements com.minevex.iyobox.listener.AccessoryListener {

    final StarHomepagerActivity activity;

    StarAccessoryListener(StarHomepagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAccessorySelected(Accessory accessory, int index) {

    }
}
