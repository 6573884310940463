/*
 * Callback interface whose single method reports that something was dismissed.
 */
package com.minevex.iyobox.view;

public abstract interface DismissCallback
{
    public abstract void onDismissed();
}
