/*
 * Holds topic themes: a nullable list that starts empty, where each theme may carry one activity.
 * Themes and activities are Parcelable through @Parcelize so they can travel in a Bundle or
 * Intent, but the outer holder is not Parcelable.
 */
package com.bradevik.elvalio.coremodule.common.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

class TopicThemeEntity {
    var theme:MutableList<TopicTheme>?= mutableListOf() //话题主题

    @Parcelize
    class TopicTheme(
            var theme_id:String?="", //话题主题id
            var title:String?="", //话题主题标签
            var content:String?="", //话题主题内容
            var image:MutableList<String> = mutableListOf(), //话题图片
            var follow_num:String?="", //关注数目
            var follow_img:MutableList<String> = mutableListOf(),  //关注图片
            var post_num:String?="", //帖子数目
            var activity: ActivityInfo?=null //活动
    ):Parcelable{

        @Parcelize
        class ActivityInfo(
                var title:String?="", //活动标题
                var activity_id:String?="" //活动id
        ):Parcelable{
        }

    }

}
