/*
 * Opens the HisHomepage activity for the user at the owning fragment's current index in its people
 * model, passing that user's PUserID and UserID as string extras.
 */
package com.minevex.iyobox.fragment;

import android.content.Intent;
import android.view.View;

import com.minevex.iyobox.activity.HisHomepage;

class NearNewItemHomepageClickListener implements View.OnClickListener {

    final NearNewItemFrgament fragment;

    NearNewItemHomepageClickListener(NearNewItemFrgament fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent();
        intent.setClass(fragment.getActivity(), HisHomepage.class);
        // Both ids are converted with String.valueOf, so HisHomepage must read them as strings.
        // fragment.index must lie inside userlist, or get throws.
        intent.putExtra("TargetPUserID",String.valueOf(fragment.peopleModel.getUserlist().get(fragment.index).getPUserID()));
        intent.putExtra("SelectedUserID",String.valueOf(fragment.peopleModel.getUserlist().get(fragment.index).getUserID()));
        // The fragment's activity starts the screen, so this needs the fragment to be attached,
        // because getActivity() is null otherwise.
        fragment.getActivity().startActivity(intent);
    }
}
