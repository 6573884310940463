package com.minevex.iyobox.util;

import java.util.Calendar;

/**
 * Checks a birthday typed as "yyyy/M/d" against today (year, 0-based month, day): valid when it
 * lies at least one year back.
 */
public class BirthdayValidator {

    public boolean validate(String birthday, String year, String month, String day) {
        String[] parts = birthday == null ? new String[0] : birthday.split("/");
        if (parts.length != 3) {
            return false;
        }
        try {
            Calendar born = Calendar.getInstance();
            born.clear();
            born.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
            Calendar limit = Calendar.getInstance();
            limit.clear();
            limit.set(Integer.parseInt(year) - 1, Integer.parseInt(month), Integer.parseInt(day));
            return !born.after(limit);
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
