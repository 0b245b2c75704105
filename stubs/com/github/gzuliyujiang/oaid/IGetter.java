// Stand-in for Android_CN_OAID's com.github.gzuliyujiang.oaid.IGetter (not served): the outcome of reading
// the device's OAID.
package com.github.gzuliyujiang.oaid;

public interface IGetter {
    void onOAIDGetComplete(String result);

    void onOAIDGetError(Exception error);
}
