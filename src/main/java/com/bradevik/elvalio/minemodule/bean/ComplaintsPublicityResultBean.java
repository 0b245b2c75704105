/*
 * Wraps one page of complaints publicity results, with cnt holding a count from the reply and list
 * holding ComplaintsPublicityBean entries.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.util.List;

public class ComplaintsPublicityResultBean {

    private long cnt;
    private List<ComplaintsPublicityBean> list;

    public long getCnt() {
        return cnt;
    }

    public List<ComplaintsPublicityBean> getList() {
        return list;
    }

    public void setCnt(long cnt) {
        this.cnt = cnt;
    }

    public void setList(List<ComplaintsPublicityBean> list) {
        this.list = list;
    }
}
