/*
 * Holds a list of banner entries, each a nested Item of string fields read through getters. Only
 * the outer list has a setter; Item has getters alone, so its values come from whatever fills
 * private fields directly, such as reflection.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import androidx.annotation.NonNull;

import java.util.List;

public class BannerListResp {
    /**
     * Null until setBanners is called or the field is filled directly; getBanners hands that null
     * back rather than an empty list.
     */
    private List<Item> banners;

    /**
     * Static nested, so an Item can be created without a BannerListResp instance; with no
     * constructor arguments or setters, every field starts null.
     */
    public static class Item {
        private String id;

        /**
         * 标题
         */
        private String title;

        /**
         * 描述
         */
        private String desc;

        /**
         * gif图地址
         */
        private String gif_image_url;

        /**
         * 图片地址
         */
        private String image_url;

        /**
         * web跳转地址
         */
        private String web_url;

        /**
         * 标识
         */
        private String mark;

        private String jump_type;

        private String type;

        private String need_login;

        private String can_share;

        private String share_pic_url;

        private String urlScheme;

        @Override
        @NonNull
        public String toString() {
            // Falls back to Object.toString, the class name plus a hex hash, only when image_url
            // is null; an empty image_url is returned as is.
            return image_url != null ? image_url : super.toString();
        }

        public String getCan_share() {
            return can_share;
        }

        public String getDesc() {
            return desc;
        }

        public String getGif_image_url() {
            return gif_image_url;
        }

        public String getId() {
            return id;
        }

        public String getImage_url() {
            return image_url;
        }

        public String getJump_type() {
            return jump_type;
        }

        public String getMark() {
            return mark;
        }

        public String getNeed_login() {
            return need_login;
        }

        public String getShare_pic_url() {
            return share_pic_url;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public String getUrlScheme() {
            return urlScheme;
        }

        public String getWeb_url() {
            return web_url;
        }
    }

    public List<Item> getBanners() {
        return banners;
    }

    public void setBanners(List<Item> banners) {
        this.banners = banners;
    }
}
