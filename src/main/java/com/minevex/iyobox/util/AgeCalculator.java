/*
 * Gives an age in whole years by subtracting a birth year string from the current year on the
 * device clock, ignoring month and day.
 */
package com.minevex.iyobox.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AgeCalculator {

    public static int calculateAge(String birthYear) {

        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        // A non-numeric or empty year throws NumberFormatException to the caller.
        int birYear = Integer.parseInt(birthYear);
        return Integer.parseInt(df.format(new Date())) - birYear;
    }
}
