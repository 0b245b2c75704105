/*
 * Stand-in for the TTLock SDK (com.ttlock.bl, a BLE door lock): the answer to a lock or unlock
 * command.
 */
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface ControlLockCallback {
    void onControlLockSuccess(int lockAction, int battery, int uniqueId);

    void onFail(LockError error);
}
