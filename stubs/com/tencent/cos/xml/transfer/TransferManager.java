/*
 * Stand-in for the Tencent Cloud Object Storage SDK (cos-android), which no registry here serves.
 * Starts uploads of files or content uris into the service's buckets; each runs on a thread of
 * its own.
 */
package com.tencent.cos.xml.transfer;

import android.net.Uri;

import com.tencent.cos.xml.CosXmlSimpleService;

import java.io.File;
import java.io.FileInputStream;

public class TransferManager {

    private final CosXmlSimpleService service;

    public TransferManager(CosXmlSimpleService service, TransferConfig config) {
        this.service = service;
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, String srcPath, String uploadId) {
        File source = new File(srcPath);
        return COSXMLUploadTask.start(service, bucket, cosPath, source.length(), () -> new FileInputStream(source));
    }

    public COSXMLUploadTask upload(String bucket, String cosPath, Uri uri, String uploadId) {
        return COSXMLUploadTask.start(service, bucket, cosPath, -1,
                () -> service.getContext().getContentResolver().openInputStream(uri));
    }
}
