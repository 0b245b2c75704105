/*
 * Checks for a mainland mobile number (11 digits starting with 1) via Validator.
 */
package com.zenbevio.secure.util;

public class ValidateUtil {

    public static boolean isPhoneNumber(String number) {
        return Validator.isPhoneNumber(number);
    }
}
