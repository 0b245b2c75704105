/*
 * Maps a set of outer paths to one route and compares entities by content. equals checks login,
 * each element of source in order, and target. Two null arrays count as equal, and so do two null
 * targets. hashCode mixes the same three values, so equal entities hash alike and can serve in
 * sets or as map keys.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import java.util.Arrays;
import java.util.Objects;

/**
 * 外部链接到应用内页面的映射（来自 @WakeAppFromOuter）：source 为外部路径，target 为路由，
 * login 表示需要先登录。It is cached as JSON, so it keeps a no-argument constructor and setters.
 */
public class WakeAppEntity {
    private String[] source;
    private String target;
    private boolean login;

    public WakeAppEntity() {
    }

    public WakeAppEntity(String[] source, String target, boolean login) {
        // The array reference is stored, not copied, so later changes to the caller's array change
        // this entity's equality and hash.
        this.source = source;
        this.target = target;
        this.login = login;
    }

    public String[] getSource() {
        return source;
    }

    public void setSource(String[] source) {
        this.source = source;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WakeAppEntity)) return false;
        WakeAppEntity that = (WakeAppEntity) o;
        return login == that.login && Arrays.equals(source, that.source) && Objects.equals(target, that.target);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode returns 0 for a null source and Objects.hash accepts a null target, so
        // hashing never throws.
        return 31 * Objects.hash(target, login) + Arrays.hashCode(source);
    }
}
