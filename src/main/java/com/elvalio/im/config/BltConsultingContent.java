/*
 * Holds one consultation record as public mutable fields: an enabled flag and five free-text
 * strings, each with a getter and setter that do no checks. A new instance is disabled with every
 * string null until set, and CustomerServiceParams carries it in its consultingContent field.
 */
package com.elvalio.im.config;

/**
 * 会话信息
 */
public class BltConsultingContent {

    /**
     * 版本
     */
    public static final long VERSION = 1;

    /**
     * 是否启用
     */
    public boolean enabled;

    /**
     * 备注
     */
    public String remark;

    /**
     * 内容描述
     */
    public String description;

    /**
     * 主题
     */
    public String subject;

    /**
     * 摘要
     */
    public String summary;

    /**
     * 咨询名称
     */
    public String headline;

    /**
     * Static, so it reports the class-wide constant 1 whatever the instance or its field values;
     * changing VERSION changes the result for every caller.
     */
    public static long getVersion() {
        return VERSION;
    }

    public String getRemark() {
        return remark;
    }

    public String getDescription() {
        return description;
    }

    public String getSubject() {
        return subject;
    }

    public String getSummary() {
        return summary;
    }

    public String getHeadline() {
        return headline;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }
}
