package com.bradevik.elvalio.coremodule.bean;

import java.util.List;

/**
 * A result that holds one list under "list". Gson needs the concrete T from the call's type.
 */
public class ListWrapper<T> {
    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
