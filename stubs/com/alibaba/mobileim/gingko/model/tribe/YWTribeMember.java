// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. gingko.model.tribe.YWTribeMember.
package com.alibaba.mobileim.gingko.model.tribe;

public class YWTribeMember {
    public String userId;
}
