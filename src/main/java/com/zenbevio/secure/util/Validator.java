package com.zenbevio.secure.util;

public class Validator {

    /** A mainland mobile number: 11 digits starting with 1. */
    public static boolean isPhoneNumber(String number) {
        return number != null && number.matches("1\\d{10}");
    }
}
