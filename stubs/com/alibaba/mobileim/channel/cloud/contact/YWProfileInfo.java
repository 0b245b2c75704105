// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. channel.cloud.contact.YWProfileInfo.
package com.alibaba.mobileim.channel.cloud.contact;

public class YWProfileInfo {
    public String userId;
    public String nick;
    public String icon;
}
