/*
 * Turns emoticon codes in text into inline images. Each regex match is looked up as a field name
 * of R.drawable, and the drawable found is attached as a 40 by 40 ImageSpan over the matched
 * characters. buildExpressionText compiles the caller's pattern case-insensitively. It logs any
 * failure instead of rethrowing it; a match with no drawable field is one example. It returns the
 * string with whatever spans were set before the failure.
 */
package com.minevex.iyobox.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;

import com.minevex.iyobox.R;

import java.lang.reflect.Field;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@TargetApi(Build.VERSION_CODES.KITKAT)
public class ExpressionUtils {

    public static SpannableString buildExpressionText(Context context, String content, String regRule) {
        SpannableString spannableString = new SpannableString(content);
        Pattern pattern = Pattern.compile(regRule, Pattern.CASE_INSENSITIVE);
        try {
            applyExpressionSpans(context, spannableString, pattern, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }

    public static void applyExpressionSpans(Context context, SpannableString spannableString,
                                            Pattern pattern, int start) throws IllegalAccessException, NoSuchFieldException {
        Matcher matcher = pattern.matcher(spannableString);
        // Once one span is set, the scan recurses from the end of that match and then breaks, so
        // each level places one image. Matches that begin before start were already handled by an
        // outer level and are skipped.
        while (matcher.find()) {
            String value = matcher.group();
            if (matcher.start() < start) {
                continue;
            }
            Field field = R.drawable.class.getDeclaredField(value);
            int resId = Integer.parseInt(field.get(null).toString());
            if (resId != 0) {
                Drawable drawable = context.getResources().getDrawable(resId);
                // The bounds must be set before the ImageSpan can draw the drawable; the 40 is in
                // pixels.
                drawable.setBounds(0, 0, 40, 40);
                ImageSpan imageSpan = new ImageSpan(drawable);
                spannableString.setSpan(imageSpan, matcher.start(), matcher.start() + value.length(),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                if (matcher.start() + value.length() < spannableString.length()) {
                    applyExpressionSpans(context, spannableString, pattern, matcher.start() + value.length());
                }
                break;
            }
        }
    }

}
