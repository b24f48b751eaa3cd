/*
 * Carries the original and new password for a password change.
 */
package com.gartetro.keep.data.model.account;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordParams {

    private String original;
    /**
     * Gson maps this field to JSON key "new", a Java keyword.
     */
    @SerializedName("new")
    private String _new;
}
