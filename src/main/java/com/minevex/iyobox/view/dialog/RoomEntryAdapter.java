/*
 * Builds the input rows of RoomEntryDialog from its showPassword and showTicket flags: a password
 * row, a ticket row, or both. Each row has a button whose listener calls the owner's onConfirm and
 * then closes the dialog. Rows reuse convertView through a RoomEntryHolder stored as the view tag.
 */
package com.minevex.iyobox.view.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.minevex.iyobox.R;

class RoomEntryAdapter extends BaseAdapter {
    RoomEntryDialog owner;

    RoomEntryAdapter(RoomEntryDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // When both rows show, rowCount must not exceed 2, because labels and hints hold two
        // entries each.
        return owner.rowCount;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RoomEntryHolder ph;
        // Views are looked up once per inflated row and kept in the holder, so recycled rows skip
        // findViewById.
        if (convertView == null) {
            ph = new RoomEntryHolder(owner);
            convertView = LayoutInflater.from(owner.context).inflate(R.layout.dialog_video_dialog_item, null);
            ph.input = (EditText) convertView.findViewById(R.id.et_dialog_input);
            ph.label = (TextView) convertView.findViewById(R.id.tv_dialog_input);
            ph.button = (ImageButton) convertView.findViewById(R.id.ib_dialog_input);
            ph.balanceView = (TextView) convertView.findViewById(R.id.tv_balance);
            ph.hiddenLabel = (TextView) convertView.findViewById(R.id.label);
            convertView.setTag(ph);
        } else {
            ph = (RoomEntryHolder) convertView.getTag();
        }
        // With both shown, row 0 is the password row with its balance text hidden. Row 1 is the
        // ticket row, with the amount as a disabled hint and the balance beside it.
        if (owner.showTicket && owner.showPassword) {
            if (position == 0) {
                ph.hiddenLabel.setVisibility(View.INVISIBLE);
                ph.balanceView.setVisibility(View.INVISIBLE);
            }
            ph.label.setText(owner.labels[position]);
            if (position == 1) {
                ph.input.setHint("需要" + owner.requiredAmount + "出品豆");
                ph.balanceView.setText("余额" + owner.balance + "出品豆");
                // The ticket field is disabled, so its hint only displays the price and nothing
                // can be typed.
                ph.input.setEnabled(false);
                ph.button.setBackgroundResource(R.drawable.bg_green_button7);
                ph.input.setHintTextColor(owner.context.getResources().getColor(R.color.deep_green));
            } else {
                ph.input.setHint(owner.hints[position]);
            }
            // A new listener is set on each bind, so a recycled row acts for its current position.
            ph.button.setOnClickListener(new PasswordSubmitListener(this, position, ph));

        } else if (owner.showTicket) {
            ph.hiddenLabel.setVisibility(View.INVISIBLE);
            ph.label.setText("门票：");
            ph.input.setHint("需要" + owner.requiredAmount + "出品豆");
            ph.input.setEnabled(false);
            ph.button.setBackgroundResource(R.drawable.bg_green_button7);
            ph.input.setHintTextColor(owner.context.getResources().getColor(R.color.deep_green));
            ph.balanceView.setText("余额" + owner.balance + "出品豆");
            ph.button.setOnClickListener(new TicketListener(this, ph));
        } else if (owner.showPassword) {
            ph.hiddenLabel.setVisibility(View.INVISIBLE);
            ph.balanceView.setVisibility(View.INVISIBLE);
            ph.label.setText(owner.labels[position]);
            ph.input.setHint(owner.hints[position]);
            ph.button.setOnClickListener(new PasswordConfirmListener(this, ph));
        }

        return convertView;
    }
}
