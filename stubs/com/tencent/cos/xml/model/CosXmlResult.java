/*
 * Stand-in for the Tencent Cloud Object Storage SDK (cos-android), which no registry here serves.
 * The outcome of a successful upload: where the object now is.
 */
package com.tencent.cos.xml.model;

public class CosXmlResult {

    public final String accessUrl;

    public CosXmlResult(String accessUrl) {
        this.accessUrl = accessUrl;
    }
}
