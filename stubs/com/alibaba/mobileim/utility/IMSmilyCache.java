// Stand-in for Alibaba OpenIM (Baichuan IM SDK, not served): the IM cloud is not reached. utility.IMSmilyCache (emoticon cache).
package com.alibaba.mobileim.utility;

public class IMSmilyCache {
}
