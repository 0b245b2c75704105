/*
 * Stand-in for Espressif's EspTouch (com.espressif.iot.esptouch, not served; Wi-Fi provisioning of
 * a device): the answer of one device, or the lack of one.
 */
package com.espressif.iot.esptouch;

public interface IEsptouchResult {
    boolean isSuc();

    boolean isCancelled();
}
