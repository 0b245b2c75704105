/*
 * One selectable profession entry, a name plus a checked flag, held in ProfessionGroup lists;
 * being Serializable lets it travel inside a serialized group.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.io.Serializable;

public class ProfessionChild implements Serializable{
    private String profession;
    private boolean checked;

    /**
     * Starts unselected; the explicit false matches the field's default value.
     */
    public ProfessionChild() {
        this.checked = false;
    }

    public ProfessionChild(String profession, boolean checked) {
        this.profession = profession;
        this.checked = checked;
    }

    public String getProfession() {
        return profession;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

}
