package com.gartetro.keep.domain.utils;

import android.text.TextUtils;

import com.gartetro.keep.data.cache.CacheManager;

public class Gender {

    public static final String[] GENDERS = new String[] {"F", "M"};

    /**
     * The video gender in the user's local settings wins over the user info one. Any value other than "F" (any
     * case) counts as male.
     */
    public static boolean isMale(CacheManager cacheManager) {
        boolean isMale = true;
        if (!TextUtils.isEmpty(cacheManager.getUserLocalSetting().getVideoGender())) {
            isMale = !cacheManager.getUserLocalSetting().getVideoGender()
                    .equalsIgnoreCase("F");
        } else {
            isMale = !cacheManager.getUserInfo().getGender().equalsIgnoreCase("F");
        }
        return isMale;
    }

    public static String toCode(boolean isMale) {
        return isMale ? "M" : "F";
    }

    /**
     * Only "m" or "M" is male; null, empty or any other code is not, so this defaults the other
     * way from isMale.
     */
    public static boolean isMaleCode(String genderCode) {
        return genderCode != null && genderCode.toLowerCase().equals("m");
    }
}
