/*
 * Carries the result of an upload. @SerializedName maps each snake_case key onto a camelCase
 * field, so the Java names can differ from the keys as long as the annotation strings still match.
 */
package com.bradevik.elvalio.minemodule.bean;

import com.google.gson.annotations.SerializedName;

public class UploadPhotoResultBean {

    /**
     * The key picture_name fills pictureOssName, not a field of the same name, so renaming the
     * field is safe but editing the annotation string changes which key fills it.
     */
    @SerializedName("picture_name")
    private String pictureOssName;
    //图片名字全路径+后缀名
    @SerializedName("img_name")
    private String imgName;
    //图片域名
    @SerializedName("domain_url")
    private String domainUrl;
    //	上传视频的视频名称
    @SerializedName("video_name")
    private String videoOssName;
    //	视频封面图片的名称
    @SerializedName("cover_name")
    private String videoCoverImg;
    //是否是视频
    @SerializedName("is_video")
    private int isVideo;


    public String getImgName() {
        return imgName;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public String getPictureOssName() {
        return pictureOssName;
    }

    public void setPictureOssName(String pictureOssName) {
        this.pictureOssName = pictureOssName;
    }

    public String getDomainUrl() {
        return domainUrl;
    }

    public void setDomainUrl(String domainUrl) {
        this.domainUrl = domainUrl;
    }

    public String getVideoOssName() {
        return videoOssName;
    }

    public void setVideoOssName(String videoOssName) {
        this.videoOssName = videoOssName;
    }

    public String getVideoCoverImg() {
        return videoCoverImg;
    }

    public void setVideoCoverImg(String videoCoverImg) {
        this.videoCoverImg = videoCoverImg;
    }

    /**
     * A primitive int, so it reads 0 whenever is_video is absent, and the class gives no meaning
     * to any particular value.
     */
    public int getIsVideo() {
        return isVideo;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }
}
