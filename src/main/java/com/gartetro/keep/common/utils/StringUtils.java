/*
 * Independent static string helpers covering compressed-payload decoding, digest rendering, number
 * and version handling, a sized text span and array-to-map conversion. md5 is the only method that
 * calls another method of this class.
 */
package com.gartetro.keep.common.utils;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * String Related Utils.
 */
public class StringUtils {

    /**
     * Null or empty input is returned as is; otherwise the text is Base64-decoded and gunzipped in
     * 256-byte chunks. Malformed Base64 throws IllegalArgumentException out of this method, while
     * gzip IOExceptions are printed and swallowed.
     */
    public static String decompressGzip(String str) {
        if (str == null || str.length() == 0) {
            return str;
        }
        String out = null;
        GZIPInputStream gzipInputstream = null;
        ByteArrayOutputStream outStr = null;
        ByteArrayInputStream in;
        try {
            byte[] compressed = Base64.decode(str.getBytes("UTF-8"), Base64.NO_WRAP);
            outStr = new ByteArrayOutputStream();
            in = new ByteArrayInputStream(compressed);
            gzipInputstream = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int count = -1;
            while ((count = gzipInputstream.read(buffer)) >= 0) {
                outStr.write(buffer, 0, count);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IOUtils.closeQuietly(outStr);
            IOUtils.closeQuietly(gzipInputstream);
        }
        // outStr is null only when the failure came before it was created, giving an empty string.
        // Otherwise the bytes inflated before any error are returned, decoded with the platform
        // default charset.
        if (outStr != null) {
            out = outStr.toString();
        } else {
            out = "";
        }
        return out;
    }

    /**
     * 将字符串转化为对应的MD5编码
     */
    public static String md5(String text) {
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");

            // Uses the platform default charset, so non-ASCII text can hash differently across
            // devices; null text throws NullPointerException.
            digest.update(text.getBytes());

            return bytesToDecimalString(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }

    public static String formatNumber(double number) {
        // Whole values print without a decimal part, so 3.0 gives "3"; others use the
        // Double.toString form, so 2.5 gives "2.5".
        if (number == (long) number) {
            return String.format(Locale.CHINA, "%d", (long) number);
        } else {
            return String.format("%s", number);
        }
    }

    /**
     * 返回绝对字体的SpannableStringBuilder
     *
     * @param text string text
     * @param sp   size
     * @return SpannableStringBuilder
     */
    public static SpannableStringBuilder makeAbsoluteSize(String text, int sp) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        // The true flag reads the size in dip units, and the span covers the whole text.
        ssb.setSpan(new AbsoluteSizeSpan(sp, true), 0, ssb.length(), 0);
        return ssb;
    }

    /**
     * 版本号判断
     *
     * @return 第一个版本号大于第二个版本号，返回true，否则返回false
     */
    public static boolean isVersionGreater(String version, String otherVersion) {
        // version must be non-null; a null otherVersion yields false.
        if (version.equals(otherVersion)) {
            return false;
        }
        if (TextUtils.isEmpty(version) || TextUtils.isEmpty(otherVersion)) {
            return false;
        }
        // Parts compare numerically, so "1.10" is greater than "1.9"; a non-numeric part throws
        // NumberFormatException.
        String[] v1Array = version.split("\\.");
        String[] v2Array = otherVersion.split("\\.");
        int minLen = Math.min(v1Array.length, v2Array.length);
        int diff = 0;

        // 先按照相同位数进行比较
        for (int i = 0; i < minLen; i++) {
            int v1 = Integer.parseInt(v1Array[i]);
            int v2 = Integer.parseInt(v2Array[i]);
            diff = v1 - v2;
            if (diff != 0)
                break;
        }

        // 如果相同位数完全相同，则比较剩余的位数是否全部为"0"
        if (diff == 0) {
            // With an equal common prefix, only extra nonzero parts of version win: "1.2.1" beats
            // "1.2", but "1.2.0" and "1.2" are not greater either way round.
            for (int i = minLen; i < v1Array.length; i++) {
                if (Integer.parseInt(v1Array[i]) > 0) {
                    return true;
                }
            }
            return false;
        } else {
            return diff > 0;
        }
    }

    /**
     * Each byte is appended as a signed decimal, so {-44, 29} gives "-4429"; the result is not hex
     * and its length varies.
     */
    private static String bytesToDecimalString(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();

        // 每一字节按有符号十进制数依次拼接
        for (int i = 0; i < bytes.length; i++) {
            md5str.append(bytes[i]);
        }
        return md5str.toString();
    }

    /**
     * Pairs consecutive elements as key then value. An odd trailing element is dropped and a
     * repeated key keeps its last value, so {"a","1","b"} gives {a=1}.
     */
    public static Map<String, Object> toMap(String[] variable) {
        Map<String, Object> map = new HashMap<>();
        if (variable == null || variable.length <= 0) {
            return map;
        }
        int k = 0;
        while (k < variable.length - 1) {
            map.put(variable[k++], variable[k++]);
        }
        return map;
    }
}
