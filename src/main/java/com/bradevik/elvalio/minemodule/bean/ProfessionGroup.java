/*
 * Pairs a title with a list of ProfessionChild entries, forming one titled section of professions.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.io.Serializable;
import java.util.List;

public class ProfessionGroup implements Serializable {
    private String title;
    /**
     * Serializing a group also serializes this list, so the list implementation stored here must
     * itself be Serializable.
     */
    private List<ProfessionChild> child;

    public ProfessionGroup(String title, List<ProfessionChild> child) {
        this.title = title;
        this.child = child;
    }

    public ProfessionGroup() {

    }

    public List<ProfessionChild> getChild() {
        return child;
    }

    public String getTitle() {
        return title;
    }

    public void setChild(List<ProfessionChild> child) {
        this.child = child;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
