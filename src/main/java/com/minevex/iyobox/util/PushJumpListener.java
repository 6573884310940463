/*
 * Gives RoomEnterUtils.enterRoom an OperationCallback for a room opened from a push, holding the
 * PushStateHandler that started it.
 */
package com.minevex.iyobox.util;

class PushJumpListener implements OperationCallback{

    final PushStateHandler pushStateHandler;
    PushJumpListener(PushStateHandler pushStateHandler)
    {
        this.pushStateHandler=pushStateHandler;
    }

    @Override
    public void onConfirm(){

    }

    @Override
    public void onCancel() {

    }
}
