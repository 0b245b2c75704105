/*
 * Holds two separate lists of ComplaintsFeedbackType, one for suggestions and one for complaints.
 * Both are declared as ArrayList, are null until set, and are returned as the live references.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.util.ArrayList;

public class SuggestBeans {
   private ArrayList<ComplaintsFeedbackType> suggestion;
   private ArrayList<ComplaintsFeedbackType> complain;

    public ArrayList<ComplaintsFeedbackType> getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(ArrayList<ComplaintsFeedbackType> suggestion) {
        this.suggestion = suggestion;
    }

    public ArrayList<ComplaintsFeedbackType> getComplain() {
        return complain;
    }

    public void setComplain(ArrayList<ComplaintsFeedbackType> complain) {
        this.complain = complain;
    }
}
