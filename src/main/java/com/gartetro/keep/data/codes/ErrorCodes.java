/*
 * Defines a shared set holding the integer codes 21 and 25 through 28.
 */
package com.gartetro.keep.data.codes;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class ErrorCodes {

    public static final Set<Integer> errorCodes = new HashSet<>(Arrays.asList(21, 25, 26, 27, 28));
}
