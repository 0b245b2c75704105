package com.zenbevio.secure.constant;

/** The channel a payment comes in through; the SDK pays from the phone. */
public enum PayChannel {
    PHONE_CHNL("10");

    private final String value;

    PayChannel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
