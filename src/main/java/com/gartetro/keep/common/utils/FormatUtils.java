/*
 * Formats amounts stored as integer hundredths, and byte counts, for display. formatRange and
 * formatPrice both parse through IntParser, so unparseable text counts as 0.
 */
package com.gartetro.keep.common.utils;

import android.text.TextUtils;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FormatUtils {
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static final DecimalFormat DECIMAL_FORMAT = new DecimalFormat(",##0.#");

    /**
     * Splits on "~" and divides each part by 100 with integer truncation, so "1250~3000" gives
     * "12~30". split drops trailing empty parts, so "100~" gives "1". Null or empty input gives an
     * empty string.
     */
    public static String formatRange(String range) {
        String rangeStr = "";
        if (!TextUtils.isEmpty(range)) {
            // 以"~"分隔的各段数值分别除以100后重新拼接
            String[] rangeArray = range.split("~");
            for (int i = 0; i < rangeArray.length; i++) {
                if (i == (rangeArray.length - 1)) {
                    rangeStr += formatPart(rangeArray[i]);
                } else {
                    rangeStr += formatPart(rangeArray[i]) + "~";
                }
            }
        }
        return rangeStr;
    }

    private static String formatPart(String part) {
        return "" + (IntParser.parseIntOrDefault(part, 0) / 100);
    }

    public static String formatPrice(String priceStr) {
        int price = IntParser.parseIntOrDefault(priceStr, 0);
        double priceY = (double) price / 100;
        String priceFormat;
        try {
            // "#.00" has no required integer digit, so "5" becomes 0.05, formats as ".05" and gets
            // a leading 0 to give "0.05"; "12345" gives "123.45".
            DecimalFormat priceFormatter = new DecimalFormat("#.00");
            priceFormat = priceFormatter.format(priceY);
            if (priceY < 1.0) {
                priceFormat = "0" + priceFormat;
            }
        } catch (IllegalArgumentException iae) {
            priceFormat = "0.00";
        }
        return priceFormat;
    }

    /**
     * Zero returns "0 M"; otherwise each 1024 step picks the next unit, so 500 gives "500.00B" and
     * 1536 gives "1.50K".
     */
    public static String formatSize(long size) {
        DecimalFormat sizeFormat = new DecimalFormat("#.00");

        if (size == 0) {
            return "0 M";
        } else if (size < 1024) {
            return sizeFormat.format((double) size) + "B";
        } else if (size < 1024 * 1024) {
            return sizeFormat.format(size / 1024.0) + "K";
        } else if (size < 1024 * 1024 * 1024) {
            return sizeFormat.format(((double) size / (1024 * 1024))) + "M";
        } else {
            return sizeFormat.format(((double) size / (1024 * 1024 * 1024))) + "G";
        }
    }
}
