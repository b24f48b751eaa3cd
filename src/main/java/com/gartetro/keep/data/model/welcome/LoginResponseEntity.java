/*
 * Login reply built on CommonResponse, carrying a VendorLoginContent payload and an extra block
 * with a list of available names. Lombok equality also compares the superclass fields.
 */
package com.gartetro.keep.data.model.welcome;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class LoginResponseEntity extends CommonResponse {

    public static class MoreEntity {
        private List<String> availableNames;
    }

    private VendorLoginContent data;
    private MoreEntity more;

}
