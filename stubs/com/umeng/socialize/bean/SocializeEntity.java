// Stand-in for Umeng social share SDK 4.x (not served; sharing goes through the WeChat app, which is not here).
// bean.SocializeEntity: the service's descriptor.
package com.umeng.socialize.bean;

public class SocializeEntity {
    public final String descriptor;

    public SocializeEntity(String descriptor) {
        this.descriptor = descriptor;
    }
}
