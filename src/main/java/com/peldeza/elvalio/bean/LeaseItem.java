/*
 * Serializable record of one lease application as shown in a list: ID, name, address, monthly
 * rent, two term fields and state, all as Strings.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

/**
 * Only the seven-argument constructor exists, so there is no no-argument constructor and code that
 * creates instances reflectively without arguments cannot build this class.
 */
public class LeaseItem implements Serializable {
    /**
     * Fixed at 1L so serialized instances stay readable after compatible class changes; without it
     * the JVM would derive the ID from the class structure.
     */
    private static final long serialVersionUID = 1L;
    private String id;//申请编号
    private String distructname;//楼盘名称
    private String monthrent;//月租
    private String distructaddress;//楼盘地址
    private String termfinish;//租期
    private String term;//租期
    private String state;//状态

    /**
     * Arguments follow field order, with termfinish before term; both are Strings, so the two term
     * values are easy to swap by mistake.
     */
    public LeaseItem(String id, String distructname, String monthrent, String distructaddress, String termfinish, String term, String state) {
        this.id = id;
        this.distructname = distructname;
        this.monthrent = monthrent;
        this.distructaddress = distructaddress;
        this.termfinish = termfinish;
        this.term = term;
        this.state = state;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDistructname() {
        return distructname;
    }

    public void setDistructname(String distructname) {
        this.distructname = distructname;
    }

    public String getMonthrent() {
        return monthrent;
    }

    public void setMonthrent(String monthrent) {
        this.monthrent = monthrent;
    }

    public String getDistructaddress() {
        return distructaddress;
    }

    public void setDistructaddress(String distructaddress) {
        this.distructaddress = distructaddress;
    }

    public String getTermfinish() {
        return termfinish;
    }

    public void setTermfinish(String termfinish) {
        this.termfinish = termfinish;
    }

    public String getTerm() {
        return term;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
