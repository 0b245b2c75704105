package com.bradevik.elvalio.coremodule.common.bean;

/**
 * A result object with a single entry, e.g. {"time": 1690000000}. GsonUtil's
 * BeanWrapperDeserializer reads the first entry's value, whatever its key, into data.
 */
public class BeanWrapper<T> {
    private T data;

    public BeanWrapper(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
