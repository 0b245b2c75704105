package com.elvalio.baseui.entity;

/**
 * One row of the choice dialog: a title with an optional subtitle, its checked state, and whether
 * it can be chosen at all.
 */
public class BltChoiceItemEntity {

    private CharSequence title;
    private CharSequence subtitle;
    private boolean checked;
    private boolean disabled;

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(CharSequence subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }
}
