package com.minevex.iyobox.activity;

import android.view.View;
import android.widget.AdapterView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.minevex.iyobox.adapter.UserTagAdapter;
import com.minevex.iyobox.httpserver.ServerApi;
import com.minevex.iyobox.model.UserTags;

/**
 * The type Tag delete dialog callback.
 */
class TagDeleteDialogCallback implements com.afollestad.materialdialogs.MaterialDialog.ListCallback {
	/**
	 * The Parent.
	 */
	final TagLongClickListener parent;
	/**
	 * The List view.
	 */
	final AdapterView listView;
	/**
	 * The Position.
	 */
	final int position;

	/**
	 * Instantiates a new Tag delete dialog callback.
	 *
	 * @param parent   the parent
	 * @param adapterView the adapter view
	 * @param position the position
	 */
	TagDeleteDialogCallback(TagLongClickListener parent, AdapterView adapterView, int position) {
		// position is the list index captured at the long press. It is used both to read the tag
		// id and, after the server replies, to remove the entry.
		this.parent = parent;
		listView = adapterView;
		this.position = position;
	}


	@Override
	public void onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
		// The dialog has one option, so any selection deletes. "S0E" is passed to updateUserTag as
		// it stands.
		String tagid = String.valueOf(((UserTags) ((UserTagAdapter) listView.getAdapter()).getItem(position)).getTagid());
		ServerApi serverApi = new ServerApi();
		serverApi.updateUserTag(String.valueOf(parent.activity.mLoginInfo.userinfo.userid), "S0E", tagid, new TagDeleteResponseHandler(this, parent.activity));
	}
}
