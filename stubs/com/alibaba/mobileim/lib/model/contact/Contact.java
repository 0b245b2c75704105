// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. lib.model.contact.Contact.
package com.alibaba.mobileim.lib.model.contact;

public class Contact {
    public String userId;
    public String showName;
}
