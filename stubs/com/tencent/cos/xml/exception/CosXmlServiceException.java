/*
 * Stand-in for the Tencent Cloud Object Storage SDK (cos-android), which no registry here serves.
 * The service refused a request.
 */
package com.tencent.cos.xml.exception;

public class CosXmlServiceException extends Exception {

    public CosXmlServiceException(String message) {
        super(message);
    }
}
