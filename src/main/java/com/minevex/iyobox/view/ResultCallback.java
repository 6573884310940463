/*
 * Callback interface whose single method signals that some operation has completed.
 */
package com.minevex.iyobox.view;

public abstract interface ResultCallback
{
    public abstract void onComplete();
}
