/*
 * Stand-in for the Tencent Cloud Object Storage SDK (cos-android), which no registry here serves.
 * Settings of a transfer manager; only the defaults are used.
 */
package com.tencent.cos.xml.transfer;

public class TransferConfig {

    private TransferConfig() {
    }

    public static class Builder {
        public TransferConfig build() {
            return new TransferConfig();
        }
    }
}
