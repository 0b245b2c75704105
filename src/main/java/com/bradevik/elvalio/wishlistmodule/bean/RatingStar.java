/*
 * Holds three Label lists under the field names list_star21, list_star3 and list_star54, each with
 * a plain getter and setter. RouteEval keeps two instances of this class.
 */
package com.bradevik.elvalio.wishlistmodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.Label;

import java.io.Serializable;
import java.util.List;

public class RatingStar implements Serializable {

    /**
     * Each of the three lists is null until its setter runs.
     */
    private List<Label> list_star21;

    private List<Label> list_star3;

    private List<Label> list_star54;

    public List<Label> getList_star21() {
        return list_star21;
    }

    public void setList_star21(List<Label> list_star21) {
        this.list_star21 = list_star21;
    }

    public List<Label> getList_star3() {
        return list_star3;
    }

    public void setList_star3(List<Label> list_star3) {
        this.list_star3 = list_star3;
    }

    public List<Label> getList_star54() {
        return list_star54;
    }

    public void setList_star54(List<Label> list_star54) {
        this.list_star54 = list_star54;
    }
}
