/*
 * Gson-decoded response for a self-service repair step: top-level texts for the solved and
 * unsolved outcomes, plus a list of tips. Each tip carries its own button texts, sort, content and
 * id. Every value arrives as a String, including sort and id, so callers that order tips by sort
 * must parse or compare the text themselves.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RepairSelfServiceResp {

    @SerializedName("solve_text")
    private String solveText;
    /**
     * The key unsolve_btn_text appears both here and in each tip. The two are bound separately and
     * can differ.
     */
    @SerializedName("unsolve_text")
    private String unsolveText;
    @SerializedName("unsolve_btn_text")
    private String unsolveBtnText;
    /**
     * Null when tips_list is absent, and an empty list when it is an empty array.
     */
    @SerializedName("tips_list")
    private List<TipsListBean> tipsList;

    public String getSolveText() {
        return solveText;
    }

    public void setSolveText(String solveText) {
        this.solveText = solveText;
    }

    public String getUnsolveText() {
        return unsolveText;
    }

    public void setUnsolveText(String unsolveText) {
        this.unsolveText = unsolveText;
    }

    public String getUnsolveBtnText() {
        return unsolveBtnText;
    }

    public void setUnsolveBtnText(String unsolveBtnText) {
        this.unsolveBtnText = unsolveBtnText;
    }

    public List<TipsListBean> getTipsList() {
        return tipsList;
    }

    public void setTipsList(List<TipsListBean> tipsList) {
        this.tipsList = tipsList;
    }

    public static class TipsListBean {

        @SerializedName("solve_btn_text")
        private String solveBtnText;
        @SerializedName("unsolve_btn_text")
        private String unsolveBtnText;
        /**
         * Kept as text, so ordering by it compares strings unless it is parsed. For example, "10"
         * sorts before "9" in a plain string comparison.
         */
        @SerializedName("sort")
        private String sort;
        @SerializedName("content")
        private String content;
        @SerializedName("id")
        private String id;

        public String getSolveBtnText() {
            return solveBtnText;
        }

        public void setSolveBtnText(String solveBtnText) {
            this.solveBtnText = solveBtnText;
        }

        public String getUnsolveBtnText() {
            return unsolveBtnText;
        }

        public void setUnsolveBtnText(String unsolveBtnText) {
            this.unsolveBtnText = unsolveBtnText;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
