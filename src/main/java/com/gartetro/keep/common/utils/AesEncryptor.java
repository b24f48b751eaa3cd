/*
 * Encrypts a string with AES/CBC/PKCS5Padding and returns the ciphertext as unwrapped Base64. The
 * key is CrypLib.getKey passed through shift, with its UTF-8 bytes used directly as the AES key.
 * Any exception, including a null input, is swallowed and yields an empty result.
 */
package com.gartetro.keep.common.utils;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {
    /**
     * 对原始字符串进行加密，返回BASE64编码的加密字符串
     *
     * @param strSrc  原始字符串
     * @return        加密后的BASE64编码的加密字符串
     */
    public static String encrypt(String strSrc) {
        String encryptText = "";
        try {
            String strKey = AesEncryptor.shift(CrypLib.getKey());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES accepts 16, 24 or 32 key bytes; any other length makes cipher.init throw, and
            // encrypt then returns empty.
            byte[] raw = strKey.getBytes("UTF-8");
            SecretKeySpec skeySpec = new SecretKeySpec(raw, "AES");
            IvParameterSpec iv = new IvParameterSpec("2346892432920300".getBytes());
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
            byte[] encrypted = cipher.doFinal(strSrc.getBytes("UTF-8"));
            encryptText = new String(Base64.encode(encrypted, Base64.NO_WRAP));
        } catch (Exception ignore) {
        }
        return encryptText;
    }

    /**
     * Raises each char by two code units, so 'A' becomes 'C'; the (char) cast wraps values past
     * the top of the char range.
     */
    private static String shift(String str) {
        StringBuilder strNew = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            strNew.append((char) (str.charAt(i) + 2));
        }
        return strNew.toString();
    }
}
