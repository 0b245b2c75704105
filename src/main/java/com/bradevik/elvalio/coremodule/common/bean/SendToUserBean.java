/*
 * Message sent to a user: text content, an Extra holding the message type and a User describing
 * the sender. Extra and User are inner, non-static classes with private constructors. New
 * instances can therefore only be created by code inside SendToUserBean, and each one belongs to
 * an enclosing SendToUserBean.
 */
package com.bradevik.elvalio.coremodule.common.bean;

public class SendToUserBean {
    private String content;
    private Extra extra;
    private User user;

    public String getContent() {
        return content;
    }

    public Extra getExtra() {
        return extra;
    }

    public User getUser() {
        return user;
    }
    public void setContent(String content) {
        this.content = content;
    }

    public void setExtra(Extra extra) {
        this.extra = extra;
    }

    public void setUser(User user) {
        this.user = user;
    }

    /**
     * Because it is not static, every Extra keeps a hidden reference to the SendToUserBean that
     * created it.
     */
    public class Extra{
        private String send_type; // 消息类型

        private Extra() {
        }

        public String getSend_type() {
            return send_type;
        }

        public void setSend_type(String send_type) {
            this.send_type = send_type;
        }
    }
    /**
     * Follows the same inner-class rule as Extra: a User always belongs to an outer
     * SendToUserBean.
     */
    public class User {
        private String icon;//管家头像地址
        private String id;// 操作管家id或房东id
        private String name; //管家名称

        private User() {
        }

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
