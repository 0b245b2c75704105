/*
 * Holds one configuration record: a title-and-icon bean for each of four tabs, a tab script file
 * name, a pinned activity block with colours and a jump target, and a top activity icon file name.
 * Getters and setters only read and write fields; nothing is computed or checked. As a
 * MultiItemEntity from the BaseRecyclerViewAdapterHelper library it can sit in a multi-type
 * adapter list, where it always reports view type 10. No field carries a serialization annotation,
 * so any name-based JSON mapping needs keys spelled exactly as the snake_case field names.
 */
package com.bradevik.elvalio.coremodule.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ConfigEntity implements MultiItemEntity {
    /**
     * Each tab field is null until set, so callers must check it before reading nor, sel or title
     * through it.
     */
    private TabHomeBean tab_home;
    private TabWishBean tab_wish;
    private TabMsgBean tab_msg;
    private TabMyBean tab_my;

    /**
     * 主tab脚本文件名字
     */
    private String tabbar_file_name;
    /**
     * 置顶活动信息
     */
    private TopActivityBean top_activity;
    /**
     * 首页顶部活动图标文件名
     */
    private String top_activity_file_name;



    /**
     * Returns the constant 10 whatever the field values, so the adapter maps every ConfigEntity to
     * a single view type; another item class that also returns 10 would share that layout.
     */
    @Override
    public int getItemType() {
        return 10;
    }

    public TabHomeBean getTab_home() {
        return tab_home;
    }

    public TabMsgBean getTab_msg() {
        return tab_msg;
    }

    public TabMyBean getTab_my() {
        return tab_my;
    }

    public TabWishBean getTab_wish() {
        return tab_wish;
    }

    /**
     * Returns the tab script file name as stored, or null if it was never set.
     */
    public String getTabbar_file_name() {
        return tabbar_file_name;
    }

    /**
     * The fully qualified return type names the same nested TopActivityBean declared below; it is
     * only a longer spelling.
     */
    public com.bradevik.elvalio.coremodule.common.bean.ConfigEntity.TopActivityBean getTop_activity() {
        return top_activity;
    }

    /**
     * Only the file name is held; locating or loading the icon is left to the caller.
     */
    public String getTop_activity_file_name() {
        return top_activity_file_name;
    }

    public void setTab_home(TabHomeBean tab_home) {
        this.tab_home = tab_home;
    }

    public void setTab_msg(TabMsgBean tab_msg) {
        this.tab_msg = tab_msg;
    }

    public void setTab_my(TabMyBean tab_my) {
        this.tab_my = tab_my;
    }

    public void setTab_wish(TabWishBean tab_wish) {
        this.tab_wish = tab_wish;
    }

    public void setTabbar_file_name(String tabbar_file_name) {
        this.tabbar_file_name = tabbar_file_name;
    }

    public void setTop_activity(com.bradevik.elvalio.coremodule.common.bean.ConfigEntity.TopActivityBean top_activity) {
        this.top_activity = top_activity;
    }

    public void setTop_activity_file_name(String top_activity_file_name) {
        this.top_activity_file_name = top_activity_file_name;
    }

    /**
     * TabHomeBean carries two more string fields than the other three tab beans, animation and
     * rabbit, which are stored and returned unchanged.
     */
    public static class TabHomeBean {
        /**
         * nor : xxx.svg
         * title: "首页"
         * sel : xxx.svg
         */
        private String nor;
        private String title;
        private String sel;
        private String animation;
        private String rabbit;

        public String getAnimation() {
            return animation;
        }

        public String getNor() {
            return nor;
        }

        public String getRabbit() {
            return rabbit;
        }

        public String getSel() {
            return sel;
        }

        public String getTitle() {
            return title;
        }

        public void setAnimation(String animation) {
            this.animation = animation;
        }

        public void setNor(String nor) {
            this.nor = nor;
        }

        public void setRabbit(String rabbit) {
            this.rabbit = rabbit;
        }

        public void setSel(String sel) {
            this.sel = sel;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * TabWishBean, TabMsgBean and TabMyBean have the same three fields and accessors but are
     * separate types, so one cannot be assigned where another is expected, and a change to one
     * leaves the others as they are.
     */
    public static class TabWishBean {
        /**
         * nor : xxx.svg
         * title: "想租"
         * sel : xxx.svg
         */
        private String nor;
        private String title;
        private String sel;

        public String getNor() {
            return nor;
        }

        public String getSel() {
            return sel;
        }

        public String getTitle() {
            return title;
        }

        public void setNor(String nor) {
            this.nor = nor;
        }

        public void setSel(String sel) {
            this.sel = sel;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * Same shape as TabWishBean; only the sample title in its comment differs.
     */
    public static class TabMsgBean {
        /**
         * nor : xxx.svg
         * title: "消息"
         * sel : xxx.svg
         */
        private String nor;
        private String title;
        private String sel;

        public String getNor() {
            return nor;
        }

        public String getSel() {
            return sel;
        }

        public String getTitle() {
            return title;
        }


        public void setNor(String nor) {
            this.nor = nor;
        }

        public void setSel(String sel) {
            this.sel = sel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }

    /**
     * Holds nor, title and sel as strings with no defaults, so any unset field reads as null.
     */
    public static class TabMyBean {
        /**
         * nor : xxx.svg
         * title: "我的"
         * sel : xxx.svg
         */
        private String nor;
        private String title;
        private String sel;

        public String getNor() {
            return nor;
        }

        public String getSel() {
            return sel;
        }

        public String getTitle() {
            return title;
        }

        public void setNor(String nor) {
            this.nor = nor;
        }

        public void setSel(String sel) {
            this.sel = sel;
        }

        public void setTitle(String title) {
            this.title = title;
        }

    }


    /**
     * Every value here is kept as a raw string; colours are not parsed or validated, and the
     * sample allows empty strings, so code that turns them into colours has to cope with both
     * empty and null.
     */
    public static class TopActivityBean {

        /**
         * "format": "png",
         * "navigationBar_color": "",
         * "navigationBar_item_color": "",
         * "search_history_title_color": "",
         * "search_history_background_color": "",
         * "navigationBar_search_bg_color": "#cafa78",
         */

        private String path;
        private String format;
        private String navigationBar_color;
        private String navigationBar_item_color;
        private String navigationBar_search_bg_color;
        private String search_history_title_color;
        private String search_history_background_color;
        /**
         * jump_info reuses the ShareInfo type, so the pinned activity's jump target has the same
         * fields as any other ShareInfo value.
         */
        private ShareInfo jump_info;

        public String getFormat() {
            return format;
        }

        public ShareInfo getJump_info() {
            return jump_info;
        }

        public String getNavigationBar_color() {
            return navigationBar_color;
        }

        public String getNavigationBar_item_color() {
            return navigationBar_item_color;
        }

        public String getNavigationBar_search_bg_color() {
            return navigationBar_search_bg_color;
        }

        public String getPath() {
            return path;
        }

        public String getSearch_history_background_color() {
            return search_history_background_color;
        }

        public String getSearch_history_title_color() {
            return search_history_title_color;
        }

        public void setFormat(String format) {
            this.format = format;
        }

        public void setJump_info(ShareInfo jump_info) {
            this.jump_info = jump_info;
        }

        public void setNavigationBar_color(String navigationBar_color) {
            this.navigationBar_color = navigationBar_color;
        }

        public void setNavigationBar_item_color(String navigationBar_item_color) {
            this.navigationBar_item_color = navigationBar_item_color;
        }

        /**
         * Setters accept any string, including null, and do no trimming; a value such as "#cafa78"
         * is stored exactly as given.
         */
        public void setNavigationBar_search_bg_color(String navigationBar_search_bg_color) {
            this.navigationBar_search_bg_color = navigationBar_search_bg_color;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setSearch_history_background_color(String search_history_background_color) {
            this.search_history_background_color = search_history_background_color;
        }

        public void setSearch_history_title_color(String search_history_title_color) {
            this.search_history_title_color = search_history_title_color;
        }

    }
}
