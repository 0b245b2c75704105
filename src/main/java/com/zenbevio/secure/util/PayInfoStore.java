/*
 * Keeps payments in progress in a static map under generated keys, so a page can carry a short key
 * instead of the object. put issues the keys, get and its two aliases look them up, and remove
 * drops them.
 */
package com.zenbevio.secure.util;

import com.zenbevio.secure.model.PayInfo;

import java.util.HashMap;
import java.util.Map;

/** The payments in progress, by the key their pages carry (BaseActivity.payInfoKey). */
public class PayInfoStore {
    private static final Map<String, PayInfo> store = new HashMap<String, PayInfo>();
    private static int nextKey;

    public static synchronized String put(PayInfo payInfo) {
        // Keys run pay_1, pay_2 and so on, and the counter only grows, so a removed key is not
        // handed out again.
        String key = "pay_" + (++nextKey);
        store.put(key, payInfo);
        return key;
    }

    public static synchronized void remove(String key) {
        store.remove(key);
    }

    public static synchronized PayInfo get(String key) {
        return key == null ? null : store.get(key);
    }

    public static PayInfo getPayInfo(String key) {
        return get(key);
    }

    public static PayInfo load(String key) {
        return get(key);
    }
}
