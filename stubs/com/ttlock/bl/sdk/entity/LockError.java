/*
 * Stand-in for the TTLock SDK (com.ttlock.bl, a vendor SDK for a BLE door lock): why a lock
 * operation failed.
 */
package com.ttlock.bl.sdk.entity;

public enum LockError {
    LOCK_CONNECT_FAIL("no lock answered over bluetooth");

    private final String description;

    LockError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
