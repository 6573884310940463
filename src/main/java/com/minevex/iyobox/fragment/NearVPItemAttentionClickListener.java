/*
 * Toggles following for the fragment's current user. It sets the fragment's attentionState from
 * the user's current "ATT"/"DISATT" flag, then calls attentionUser.
 */
package com.minevex.iyobox.fragment;

import android.view.View;

class NearVPItemAttentionClickListener implements View.OnClickListener {

    final NearVPItemFrgament fragment;

    NearVPItemAttentionClickListener(NearVPItemFrgament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // "F" unfollows a followed user, "T" follows an unfollowed one
        if ("ATT".equals(fragment.currentUser.getIsAttachment())) {

            // A flag other than "ATT" or "DISATT", including null, matches neither branch, because
            // the literal is on the left, so no request is made.
            fragment.attentionState = "F";
            fragment.attentionUser();
        } else if ("DISATT".equals(fragment.currentUser.getIsAttachment())) {

            fragment.attentionState = "T";
            fragment.attentionUser();
        }
    }
}
