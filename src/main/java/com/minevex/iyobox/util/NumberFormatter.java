/*
 * Formats counts of 10000 or more as ten-thousands with up to two decimals and a "w" suffix: 12345
 * becomes "1.23w" and 10000 becomes "1w" in a locale that uses a period. Smaller and negative
 * numbers print as they are.
 */
package com.minevex.iyobox.util;

import java.text.DecimalFormat;

public class NumberFormatter {
  public static String formatCount(int number) {
    DecimalFormat df = new DecimalFormat("#.##");
    String countStr;

    if (number / (10000) > 0) {
      countStr = df.format(number * 1.0 / (10000)) + "w";
    } else {
      countStr = String.valueOf(number);
    }

    return countStr;
  }
}
