/*
 * Holds the two door lock type codes, 1 and 2, next to DoorLockType, an annotation kept only in
 * source.
 */
package com.bradevik.elvalio.lifemodule.smartdevice;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class SmartDeviceConstants {
    public static final int DOOR_LOCK_TYPE_ONE = 1;
    public static final int DOOR_LOCK_TYPE_TWO = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface DoorLockType {
    }
}
