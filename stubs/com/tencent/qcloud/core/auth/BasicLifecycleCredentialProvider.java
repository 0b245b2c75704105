/*
 * Stand-in for the Tencent Cloud SDK (qcloud-foundation), which no registry here serves: hands out
 * credentials, fetching new ones from the subclass whenever there are none or they have expired.
 */
package com.tencent.qcloud.core.auth;

public abstract class BasicLifecycleCredentialProvider {

    private QCloudLifecycleCredentials credentials;

    protected abstract QCloudLifecycleCredentials fetchNewCredentials() throws Exception;

    public synchronized QCloudLifecycleCredentials getCredentials() throws Exception {
        if (credentials == null || !credentials.isValid()) {
            credentials = fetchNewCredentials();
        }
        return credentials;
    }
}
