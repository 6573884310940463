package com.minevex.iyobox.listener;

/**
 * Two-outcome callback: onSucceed after completion, onFailed after failure.
 */
public interface ActionCallback {

    /**
     * 处理完成 后的动作.
     */
    public void onSucceed();


    /**
     * 处理失败 后的动作.
     */
    public void onFailed();
}
