/*
 * Handles a tap on a type tab built by TypeTabBuilder.refresh. Tapping the tab that is already
 * selected does nothing. Otherwise the previous tab loses its highlight, the tapped tab gains it,
 * selectedIndex moves to the tapped tab, and requestTypeList sends a new request for that type.
 */
package com.minevex.iyobox.adapter.hustlingandrolledpieceadapter;

import android.view.View;

class TypeTabTapListener implements View.OnClickListener{
    final TypeTabBuilder owner;
    final int index;
    final TypeSelectCallback callback;

    TypeTabTapListener(TypeTabBuilder owner, int index, TypeSelectCallback callback) {
        this.owner = owner;
        this.index = index;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        if (this.index != this.owner.selectedIndex) {
            this.owner.tabViews.get(this.owner.selectedIndex).setBackgroundResource(2131558769);
            this.owner.tabViews.get(this.owner.selectedIndex).setTextColor(this.owner.context.getResources().getColor(2131558435));
            this.owner.tabViews.get(this.index).setBackgroundResource(2130838548);
            this.owner.tabViews.get(this.index).setTextColor(this.owner.context.getResources().getColor(2131558752));
            // This is set only after the restyling, because the old value is needed to find the
            // tab to clear.
            this.owner.selectedIndex = this.index;
            this.owner.requestTypeList(this.callback, this.index);
        }

    }
}
