/*
 * Serializable holder of an int level and goal plus token and gender strings.
 */
package com.gartetro.keep.data.model.welcome;

import java.io.Serializable;

public class LoginContent implements Serializable {

    private int level;
    private int goal;
    private String token;
    private String gender;

}
