// Stand-in for Umeng social share SDK 4.x (not served; sharing goes through the WeChat app, which is not here).
// the share contents' common fields.
package com.umeng.socialize.media;

public class BaseShareContent {
    private String shareContent;
    private String title;
    private String targetUrl;
    private UMImage shareMedia;

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTargetUrl(String targetUrl) {
        this.targetUrl = targetUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public void setShareMedia(UMImage shareMedia) {
        this.shareMedia = shareMedia;
    }

    public UMImage getShareMedia() {
        return shareMedia;
    }
}
