/*
 * Checks an ID-card OCR result against required clarity and warning flags from an AuthResultBean,
 * showing a toast and returning false on the first failure.
 */
package com.bradevik.elvalio.coremodule.util

import com.elvalio.baseui.toast.ToastUtil
import com.tencent.cloud.huiyansdkocr.net.EXIDCardResult
import com.bradevik.elvalio.coremodule.bean.AuthResultBean

/**
 * @desc: 腾讯身份证OCR识别结果校验工具类
 */
object TencentOCRCheckUtil {
    /**
     * true 腾讯识别身份证信息检验通过
     */
    @JvmStatic
    fun isIdCardValid(entity: AuthResultBean, result: EXIDCardResult): Boolean {
        val cardClarityStr = entity.cardClarity
        //要求的清晰度为空、或识别清晰度为0（未检测）时不校验清晰度
        if (!cardClarityStr.isNullOrBlank() && result.frontClarity != "0") {
            //未达到要求的清晰度
            if ((result.frontClarity.toIntOrNull() ?: 0) < (cardClarityStr.toIntOrNull() ?: 0)) {
                ToastUtil.show("身份证清晰度不够，请重新上传")
                return false
            }
        }
        //每位表示一种错误
        if (!entity.cardWarning.isNullOrBlank()) {
            // Flags are compared position by position and fail only when both strings hold '1' at
            // the same index, e.g. required 0101 and result 0100 fail at index 1; indexes past the
            // result's length are skipped.
            for (i in 0 until entity.cardWarning!!.length) {
                if (entity.cardWarning!![i] == '1' && result.frontWarning.length > i && result.frontWarning[i] == '1') {
                    ToastUtil.show("身份证照片不符合要求，请重新上传")
                    return false
                }
            }
        }
        return true
    }
}
