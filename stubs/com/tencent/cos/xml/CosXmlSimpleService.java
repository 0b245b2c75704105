/*
 * Stand-in for the Tencent Cloud Object Storage SDK (cos-android), which no registry here serves.
 * The storage service of one region, signing its requests with the provider's credentials. Here
 * the service's buckets are folders under the app's files directory (cos/<region>/<bucket>), so
 * uploads are kept on the device.
 */
package com.tencent.cos.xml;

import android.content.Context;

import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider;

import java.io.File;

public class CosXmlSimpleService {

    private final Context context;
    private final CosXmlServiceConfig config;
    private final BasicLifecycleCredentialProvider credentialProvider;

    public CosXmlSimpleService(Context context, CosXmlServiceConfig config, BasicLifecycleCredentialProvider credentialProvider) {
        this.context = context.getApplicationContext();
        this.config = config;
        this.credentialProvider = credentialProvider;
    }

    public Context getContext() {
        return context;
    }

    public BasicLifecycleCredentialProvider getCredentialProvider() {
        return credentialProvider;
    }

    /**
     * Where an object of the bucket is kept.
     */
    public File objectFile(String bucket, String cosPath) {
        File region = new File(new File(context.getFilesDir(), "cos"), String.valueOf(config.getRegion()));
        return new File(new File(region, String.valueOf(bucket)), cosPath);
    }
}
