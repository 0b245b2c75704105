/*
 * Groups two resource configurations, one for the tab bar and one for the home page, each with a
 * download URL and an enable flag. HomeConfigBean and TabbarConfigBean are static nested classes,
 * so they can be created without an outer instance. They have the same two fields but are separate
 * types, so one cannot be passed where the other is expected.
 */
package com.bradevik.elvalio.coremodule.common.bean;

/**
 * 更新资源配置
 */
public class SourceConfigEntity {
    private TabbarConfigBean tabbar_config;
    private HomeConfigBean home_config;

    public HomeConfigBean getHome_config() {
        return home_config;
    }

    public TabbarConfigBean getTabbar_config() {
        return tabbar_config;
    }

    public void setHome_config(HomeConfigBean home_config) {
        this.home_config = home_config;
    }

    public void setTabbar_config(TabbarConfigBean tabbar_config) {
        this.tabbar_config = tabbar_config;
    }

    public static class HomeConfigBean {

        /**
         * Both this URL and is_enable_config are strings, so deciding whether to use the URL means
         * comparing the flag's text.
         */
        private String download_url;
        private String is_enable_config;//是否启用配置

        public String getDownload_url() {
            return download_url;
        }

        public String getIs_enable_config() {
            return is_enable_config;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setIs_enable_config(String is_enable_config) {
            this.is_enable_config = is_enable_config;
        }
    }

    /**
     * Matches HomeConfigBean field for field, but a change to one class's shape is not carried
     * over to the other.
     */
    public static class TabbarConfigBean {
        private String download_url;
        private String is_enable_config;//是否启用配置

        public String getDownload_url() {
            return download_url;
        }

        public String getIs_enable_config() {
            return is_enable_config;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }

        public void setIs_enable_config(String is_enable_config) {
            this.is_enable_config = is_enable_config;
        }
    }

}
