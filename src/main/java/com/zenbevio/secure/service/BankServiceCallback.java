package com.zenbevio.secure.service;

import androidx.annotation.NonNull;

import com.zenbevio.secure.model.PayResult;

/** Hears how a mobile-bank payment ended. */
public interface BankServiceCallback {
    void onPayResult(@NonNull PayResult result);
}
