/*
 * Stand-in for the Tencent Cloud SDK (qcloud-foundation), which no registry here serves: the
 * credentials an upload is signed with, valid until an expiry time.
 */
package com.tencent.qcloud.core.auth;

public interface QCloudLifecycleCredentials {

    /**
     * True while the credentials' validity window (in seconds since the epoch) covers now.
     */
    boolean isValid();
}
