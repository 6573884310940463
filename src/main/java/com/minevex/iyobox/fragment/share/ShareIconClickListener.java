/*
 * Handles a tap on a share icon. It maps the icon's label to a type code, reports the share,
 * starts sharing for the platform at the same position and closes the dialog.
 */
package com.minevex.iyobox.fragment.share;

import android.view.View;

class ShareIconClickListener implements View.OnClickListener {
    final ShareIconAdapter adapter;
    final int position;

    ShareIconClickListener(ShareIconAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The codes are 1 for "微信", 2 for "QQ", 0 for "朋友圈" and 3 for "QQ空间". Any other label,
        // including "新浪微博", keeps 4. The code is chosen by label text, so renaming a label changes
        // the code reported.
        int shareNo = 4;
        if (adapter.owner.shareLabels[position].equals("微信")) {
            shareNo = 1;
        } else if (adapter.owner.shareLabels[position].equals("QQ")) {
            shareNo = 2;
        } else if (adapter.owner.shareLabels[position].equals("朋友圈")) {
            shareNo = 0;
        } else if (adapter.owner.shareLabels[position].equals("QQ空间")) {
            shareNo = 3;
        }
        adapter.owner.reportShare(shareNo, adapter.owner.context);
        // The position indexes the platform array and both text lists. ShareInfoHandler fills the
        // lists before it shows the dialog, so each of the five positions has an entry.
        adapter.owner.shareContent(adapter.owner.platformNames[position], adapter.owner.context, adapter.owner.shareTexts.get(position), adapter.owner.shareTitles.get(position));
        adapter.owner.dialog.dismiss();
    }
}
