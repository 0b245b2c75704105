/*
 * Groups one month's records under a heading: month and total are display strings, and list
 * carries the Record entries. Nothing here derives total from the records, so the two agree only
 * if the data does.
 */
package com.peldeza.elvalio.bean;

import java.util.List;

/**
 * 电表明细的一组：一个月（month）的用电量（total），及当月每条记录。
 */
public class ElectricDetailBean {

    private String month;
    /**
     * Kept as text; no arithmetic is done on it here.
     */
    private String total;
    /**
     * Null until setList runs; getList hands back this same list object, so changes to it show
     * here.
     */
    private List<Record> list;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public List<Record> getList() {
        return list;
    }

    public void setList(List<Record> list) {
        this.list = list;
    }

    /** One reading or payment: when, what, how much. */
    public static class Record {
        private String time;
        private String desc;
        private String amount;

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
