/*
 * Computes a file's MD5 as a 32-character lowercase hex string by streaming it through
 * MessageDigest in 8 KB chunks; returns an empty string when the file cannot be opened or read.
 */
package com.gartetro.keep.domain.utils;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Utils {

    public static String md5(final File file) {
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[8192];
        int len;
        String fileMd5 = "";
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            byte[] md5Bytes = digest.digest();
            // Signum 1 keeps the value positive, and toString(16) drops leading zeros, so %32s
            // pads the result on the left with spaces that are then turned into zeros: a digest
            // starting 0x0a gives 31 hex digits, padded back to 0a….
            BigInteger bigInt = new BigInteger(1, md5Bytes);
            fileMd5 = String.format("%32s", bigInt.toString(16)).replace(' ', '0');
        } catch (NoSuchAlgorithmException e) {
            Log.e("MD5", "Exception while getting digest", e);
        } catch (FileNotFoundException e) {
            Log.e("MD5", "Exception while getting FileInputStream", e);
        } catch (IOException e) {
            Log.e("MD5", "Unable to process file for MD5", e);
        } catch (Exception e) {
            fileMd5 = "";
        } finally {
            if (null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("MD5", "Exception on closing MD5 input stream", e);
                }
            }
        }
        return fileMd5;
    }

}
