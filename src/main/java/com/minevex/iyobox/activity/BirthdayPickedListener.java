/*
 * Dialog button handler that copies the date chosen in the activity's birthday dialog into the
 * birthday text field as year/month/day.
 */
package com.minevex.iyobox.activity;

import android.content.DialogInterface;
import android.widget.DatePicker;

class BirthdayPickedListener implements DialogInterface.OnClickListener {
    final EditPersonalInfoActivity activity;

    BirthdayPickedListener(EditPersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DatePicker picker = activity.birthDayDialog.getDatePicker();
        int year = picker.getYear();
        int month = picker.getMonth();
        int day = picker.getDayOfMonth();
        // DatePicker months count from 0, so 1 is added: 5 January 2000 gives month 0 and the text
        // "2000/1/5", with no zero padding.
        activity.mBirthDay.setText(year + "/" + (month + 1) + "/" + day);
    }
}
