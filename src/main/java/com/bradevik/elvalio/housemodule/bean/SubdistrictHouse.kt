package com.bradevik.elvalio.housemodule.bean

/**
 * Every field starts as an empty string or empty list, so a missing key reads as empty, never
 * null.
 */
class SubdistrictHouse {
    var housenum = ""//房间数量信息
    var list: List<HouseItem> = ArrayList()//小区房源列表

    class HouseItem {
        var house_id = ""//房间ID
        var month_rent = ""//房间月租金
        var main_pic = ""//房间主图
        var lables: List<String> = ArrayList()//房间标签
        var describe = ""//房间描述
        var activity_type = ""//活动类型
        var hire_way = ""//房源类型
        var operator_im_contact = ""//管家IM通信号
        var img_list: List<PhotoItem> = ArrayList()//房间图片数组
    }

    class PhotoItem {
        var photo_url = ""//图片地址
    }
}
