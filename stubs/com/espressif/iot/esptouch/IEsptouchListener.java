/*
 * Stand-in for Espressif's EspTouch (com.espressif.iot.esptouch): told of each device that
 * answers while a task runs.
 */
package com.espressif.iot.esptouch;

public interface IEsptouchListener {
    void onEsptouchResultAdded(IEsptouchResult result);
}
