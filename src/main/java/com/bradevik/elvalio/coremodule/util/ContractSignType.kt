package com.bradevik.elvalio.coremodule.util

/**
 * 合同签署类型
 */
enum class ContractSignType(val value: Int) {
    /**
     * 新签
     */
    NEW_CONTRACT(1),

    /**
     * 续租
     */
    RENEW(2),

    /**
     * 换租
     */
    CHANGE(3),

    /**
     * 转租
     */
    SUBLET(4),

    /**
     * 押金
     */
    DEPOSIT(5),
}
