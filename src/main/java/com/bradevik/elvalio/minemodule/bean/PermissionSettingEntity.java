/*
 * Carries one permission entry as three strings (content, rule, status) plus a flag for whether
 * the rule is shown, all read and replaced through plain getters and setters.
 */
package com.bradevik.elvalio.minemodule.bean;

public class PermissionSettingEntity {

    private String permission_content;
    private String permission_rule;
    private String permission_status;
    /**
     * Every new instance starts with this set to true, so the rule counts as shown unless
     * setShow_permission_rule(false) is called.
     */
    private boolean show_permission_rule = true;

    public String getPermission_content() {
        return permission_content;
    }

    public String getPermission_rule() {
        return permission_rule;
    }

    public String getPermission_status() {
        return permission_status;
    }

    public boolean isShow_permission_rule() {
        return show_permission_rule;
    }

    public void setPermission_content(String permission_content) {
        this.permission_content = permission_content;
    }

    public void setPermission_rule(String permission_rule) {
        this.permission_rule = permission_rule;
    }

    public void setPermission_status(String permission_status) {
        this.permission_status = permission_status;
    }

    public void setShow_permission_rule(boolean show_permission_rule) {
        this.show_permission_rule = show_permission_rule;
    }
}
