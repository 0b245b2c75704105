package com.bradevik.elvalio.minemodule.bean;

/**
 * A reason offered when a post is taken down; id is what the server gets.
 */
public class DeleteReason {

    private String reason;
    private String id;
    private boolean checked;

    public DeleteReason(String reason, String id, boolean checked) {
        this.reason = reason;
        this.id = id;
        this.checked = checked;
    }

    public String getReason() {
        return reason;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
