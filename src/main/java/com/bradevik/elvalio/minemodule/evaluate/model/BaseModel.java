package com.bradevik.elvalio.minemodule.evaluate.model;

/**
 * MVP中基类[数据模型]
 */
public interface BaseModel {
    /**
     * 解除引用并释放数据资源
     */
    void destroy();
}
