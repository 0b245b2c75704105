package com.norbetro.ydbleapi.bean;

/**
 * The session key the lock cloud hands out for a lock: the key itself, and raw, the Base64
 * command that carries it to the lock.
 */
public class SessionKeyInfo {

    private String session_key;
    private String raw;

    public String getSession_key() {
        return session_key;
    }

    public String getRaw() {
        return raw;
    }
}
