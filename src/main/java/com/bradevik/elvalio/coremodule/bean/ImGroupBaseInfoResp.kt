/*
 * Holds an IM group's id, name and avatar image, each nullable and null by default.
 */
package com.bradevik.elvalio.coremodule.bean

class ImGroupBaseInfoResp(
    //IM群id
    val im_group_id: String? = null,

    //IM群群昵称
    val im_group_name: String? = null,

    //IM群头像
    val im_group_head_img: String? = null


)
