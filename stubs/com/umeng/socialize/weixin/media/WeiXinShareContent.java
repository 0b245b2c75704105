// Stand-in for Umeng social share SDK 4.x (not served; sharing goes through the WeChat app, which is not here).
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.BaseShareContent;

public class WeiXinShareContent extends BaseShareContent {
}
