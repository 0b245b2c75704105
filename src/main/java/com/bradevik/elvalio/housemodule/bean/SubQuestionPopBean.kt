/*
 * Single pop-up flag held as a nullable string, defaulting to empty.
 */
package com.bradevik.elvalio.housemodule.bean

/**
 * is_pop -> 是否弹窗
 */
class SubQuestionPopBean {
    var is_pop: String? = ""
}
