/*
 * Callback through which a check-out list row reports the type of the tapped button.
 */
package com.peldeza.paylease.checkout.listener;

public interface CancelCheckOutListener {
    void clickType(String type);
}
