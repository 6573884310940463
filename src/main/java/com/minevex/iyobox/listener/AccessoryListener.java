/*
 * Callback that receives the chosen Accessory along with an int type.
 */
package com.minevex.iyobox.listener;

import com.minevex.iyobox.model.Accessory;

public interface AccessoryListener {
    /**
     * 选择配件之后触发.
     */
    void onAccessorySelected(Accessory accessory, int type);
}
