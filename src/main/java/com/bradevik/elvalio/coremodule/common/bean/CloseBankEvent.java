package com.bradevik.elvalio.coremodule.common.bean;

/**
 * 关闭银行列表页面
 */

public class CloseBankEvent {
}
