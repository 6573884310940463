/*
 * Turns the date picked in a DatePickerDialog into a year/month/day string. It stores that string
 * on the registration activity and shows it in grey in the birthday field.
 */
package com.minevex.iyobox.activity;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.widget.DatePicker;

class BirthdayDateSetListener implements DatePickerDialog.OnDateSetListener {
    final NewUserRegistActivity activity;

    BirthdayDateSetListener(NewUserRegistActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // The picker's month is zero-based, so 1 is added: year 2000, month 0, day 5 gives
        // "2000/1/5", with no zero padding.
        this.activity.birthday = String.valueOf(new StringBuilder(String.valueOf(year)).append("/").append(monthOfYear + 1).append("/").append(dayOfMonth));
        this.activity.birthdayEdit.setText("");
        this.activity.birthdayEdit.setText(this.activity.birthday);
        this.activity.birthdayEdit.setTextColor(Color.GRAY);
    }
}
