package com.bradevik.elvalio.lifemodule.contract.interfaces;

/**
 * 删除签名
 */
public interface DeleteSignatureListener {
    //删除签名
    void onDeleteSignature();
}
