/*
 * Binds and clears CreatePianDanDialog's list field for ButterKnife: bind looks up list_messages
 * in the given source and stores it in mListMessage, and unbind sets that field back to null.
 */
package com.minevex.iyobox.view.createPianDanDialog;

import android.view.View;

import butterknife.ButterKnife;

import com.minevex.iyobox.R;

public class CreatePianDanDialog$$ViewBinder<T extends com.minevex.iyobox.view.createPianDanDialog.CreatePianDanDialog>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the view is absent, naming the field in its message.
        view = finder.findRequiredView(source, R.id.list_messages, "field 'mListMessage'");
        target.mListMessage = finder.castView(view, R.id.list_messages, "field 'mListMessage'");
    }

    @Override
    public void unbind(T target) {
        target.mListMessage = null;
    }
}
