/*
 * Finishes the row-tap flow: it closes the picker, stores the chosen name as pendingKey and asks
 * the fragment to act on that row's video group, passing the original row position.
 */
package com.minevex.iyobox.fragment.hustlingandrolledpiece;

import com.minevex.iyobox.view.createPianDanDialog.SourceCallback;

class EssenceItemNameCallback implements SourceCallback {
    final EssenceItemClickListener outer;
    final int position;

    EssenceItemNameCallback(EssenceItemClickListener outer, int position) {
        this.outer = outer;
        this.position = position;
    }

    @Override
    public void onSourceSelected(com.orhanobut.dialogplus.DialogPlus dialog, String name) {
        dialog.dismiss();
        this.outer.fragment.pendingKey = name;
        this.outer.fragment.requestVideoGroupAction(position, this.outer.fragment.pendingKey);
    }
}
