/*
 * Runnable that runs on a background thread after a successful logout; it calls addToStack on the
 * settings activity, reached through the response handler and the click listener.
 */
package com.minevex.iyobox.activity;

class PersonalSettingLogoutUnbindRunnable  implements Runnable{
    final  PersonalSettingLogoutResponseHandler parent;
    PersonalSettingLogoutUnbindRunnable(PersonalSettingLogoutResponseHandler personalSettingLogoutResponseHandler){
        this.parent=personalSettingLogoutResponseHandler;
    }
    public void run() {
        parent.parent.activity.addToStack();
    }
}
