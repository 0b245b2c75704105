/*
 * Binds each roommate or rental listing to a find_mate_item row: text fields, a type label with
 * its tags, roommate and room requirements, distance from the user, photos and a verification
 * badge. The current latitude and longitude are fixed strings given at construction, so every
 * distance is measured from that one point. The conditionals below set or hide their views in
 * every branch because rows are recycled and would otherwise show the last item's state. Tapping
 * the avatar opens the poster's profile through the router.
 */
package com.bradevik.elvalio.findmatemodule.adapter

import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.bean.MateListBean

import java.util.Locale

class TopicListAdapter(
    data: List<MateListBean>,
    private val currentLat: String,
    private val currentLon: String
) : BaseQuickAdapter<MateListBean, BaseViewHolder>(R.layout.find_mate_item, data) {


    override fun convert(helper: BaseViewHolder, item: MateListBean?) {
        // setGone shows a view as VISIBLE when its flag is true and GONE otherwise, so the video
        // tag appears only when is_topic_video is "1".
        helper.setText(R.id.tvTime, item?.create_time)
            .setText(R.id.tvName, item?.name)
            .setGone(R.id.video_tag, "1" == item?.is_topic_video)
            .setText(R.id.tv_checkin_date, item?.checkin_date + "入住")
            .setText(R.id.tvPrice, "¥" + item?.rent_amount)
            .setText(R.id.tvContent, item?.describe)
            .setText(R.id.tvProfession, item?.profession)

        val ivHeader = helper.getView<SimpleDraweeView>(R.id.ivHeader)
        ivHeader.setImageURI(Uri.parse(item?.head_portrait), null)
        // The listener captures this bind's item and replaces the one set by any earlier bind, so
        // a recycled row opens the profile of the item it now shows.
        ivHeader.setOnClickListener {
            val mBundle = Bundle()
            mBundle.putString("others_id", item?.user_id)
            BltRouterManager.startActivity(mContext, "/mine/others_info", mBundle)
        }
        var tags: String? = null
        // Type "2" takes its tags from person_tags, while "3" and every other value, null
        // included, use tags.
        when (item?.type) {
            "2" -> {
                helper.setText(R.id.tvType, "无房找拼租")
                tags = item.person_tags
            }
            "3" -> {
                helper.setText(R.id.tvType, "有房转租")
                tags = item.tags
            }
            else -> {
                helper.setText(R.id.tvType, "有房找室友")
                tags = item?.tags
            }
        }
        val tagsContainer = helper.getView<LinearLayout>(R.id.flTags)
        val divider = helper.getView<View>(R.id.labels_divider)
        // Tags come as a comma-separated list, and empty pieces such as the middle of "a,,b" are
        // skipped below.
        if (Util.isNotEmpty(tags)) {
            val arrTags = tags!!.split(",").toTypedArray()

            var tagsWidth = 0

            divider.visibility = View.VISIBLE
            tagsContainer.visibility = View.VISIBLE
            // The container is reused across rows, so without clearing it the tags of earlier
            // items would pile up.
            tagsContainer.removeAllViews()

            //控制标签显示距离，内容的左右间距
            val maxWidthForTags = ScreenUtil.getScreenWidth(mContext) - Util.dpToPx(mContext, 22f)
            for (tag in arrTags) {
                if (Util.isNotEmpty(tag)) {
                    val tvTag = TextView(mContext)
                    tvTag.text = tag
                    tvTag.textSize = 12f
                    tvTag.isSingleLine = true
                    tvTag.setTextColor(Color.parseColor("#87BCDA"))
                    tvTag.setBackgroundResource(R.drawable.house_list_label_bg)
                    tvTag.setPadding(
                        Util.dpToPx(mContext, 5f),
                        Util.dpToPx(mContext, 2f),
                        Util.dpToPx(mContext, 5f),
                        Util.dpToPx(mContext, 2f)
                    )
                    val lp = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    lp.rightMargin = Util.dpToPx(mContext, 8f)
                    lp.gravity = Gravity.CENTER
                    tvTag.layoutParams = lp
                    // The running width adds each tag's measured width plus its 8dp right margin.
                    // At density 3 on a 1080px screen the limit is 1014px, so with 300px tags the
                    // totals go 324, 648, 972 and then 1296. The fourth tag and all later ones are
                    // then dropped.
                    tagsWidth += MeasureSpecUtil.measureWidth(tvTag) + Util.dpToPx(mContext, 8f)
                    if (tagsWidth > maxWidthForTags) {
                        break
                    }
                    tagsContainer.addView(tvTag)
                }
            }
        } else {
            divider.visibility = View.GONE
            tagsContainer.visibility = View.GONE
        }

        // roommate_req "1" means no gender limit, "2" women only and "3" men only, and any other
        // value clears both icon and text.
        when (item?.roommate_req) {
            "1" -> {
                helper.setImageResource(R.id.iv_roommate_req, R.drawable.ic_live_people)
                helper.setText(R.id.tv_roommate_req, "男女不限")
            }
            "2" -> {
                helper.setImageResource(R.id.iv_roommate_req, R.drawable.ic_woman)
                helper.setText(R.id.tv_roommate_req, "限女生")
            }
            "3" -> {
                helper.setImageResource(R.id.iv_roommate_req, R.drawable.ic_man)
                helper.setText(R.id.tv_roommate_req, "限男生")
            }
            else -> {
                helper.setImageDrawable(R.id.iv_roommate_req, null)
                helper.setText(R.id.tv_roommate_req, "")
            }
        }
        when {
            "1" == item?.room_type -> helper.setGone(R.id.iv_bed, true)
                .setImageResource(R.id.iv_bed, R.drawable.ic_add_room)
                .setGone(R.id.tv_bed, true)
                .setText(R.id.tv_bed, "单间")
            "2" == item?.room_type -> helper.setGone(R.id.iv_bed, true)
                .setImageResource(R.id.iv_bed, R.drawable.ic_add_bed)
                .setGone(R.id.tv_bed, true)
                .setText(R.id.tv_bed, "床位")
            else -> helper.setGone(R.id.iv_bed, false)
                .setGone(R.id.tv_bed, false)
        }
        // Distance is shown only when both current coordinates and both item coordinates are
        // non-empty. Otherwise the text is cleared so a recycled row does not keep the previous
        // item's distance.
        if (Util.isNotEmpty(currentLat) && Util.isNotEmpty(currentLon)
            && Util.isNotEmpty(item?.lat) && Util.isNotEmpty(item?.lon)) {
            // The result is in metres, and all four coordinates are parsed from strings, so they
            // must hold numbers.
            val distance: Float = AMapUtils.calculateLineDistance(
                LatLng(
                    currentLat.toDouble(), currentLon.toDouble()
                ), LatLng(
                    item?.lat?.toDouble()!!, item.lon.toDouble()
                )
            )
            val showDistance: Float = distance / 1000
            // 米
            if (showDistance < 1.0f) {
                // Below 1 km the metres are truncated by toInt and never shown below 1, so 350.7 m
                // shows as 350 and 0.4 m as 1.
                var shownMeters = 1.0f
                if (distance >= 1) {
                    shownMeters = distance
                }
                helper.setText(
                    R.id.tv_house_distance,
                    "距当前位置" + shownMeters.toInt() + "米"
                )
            } else {
                // From 1 km up the value is formatted to one decimal in the default locale, so
                // 2,360 m shows as 2.4 km.
                helper.setText(
                    R.id.tv_house_distance,
                    String.format(Locale.getDefault(), "距当前位置%.1f公里", showDistance)
                )
            }
        } else {
            helper.setText(R.id.tv_house_distance, "")
        }
        // 地址
        if (Util.isNotEmpty(item?.near_subway_desc)) {
            // The nearby subway description is preferred over the plain address when it is
            // present.
            helper.setText(R.id.tvAddress, item?.near_subway_desc)
        } else {
            helper.setText(R.id.tvAddress, item?.address)
        }

        //性别
        if ("1" == item?.gender) {
            // Gender "1" shows the woman icon, "2" the man icon, and anything else hides it.
            helper.setGone(R.id.ivGender, true).setImageResource(R.id.ivGender, R.drawable.ic_woman)
        } else if ("2" == item?.gender) {
            helper.setGone(R.id.ivGender, true).setImageResource(R.id.ivGender, R.drawable.ic_man)
        } else {
            helper.setGone(R.id.ivGender, false)
        }

        //图片1、图片2、图片3
        val img1 = helper.getView<SimpleDraweeView>(R.id.img1)
        if (Util.isNotEmpty(item?.photo1)) {
            img1.setImageURI(Uri.parse(item?.photo1), null)
            img1.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the slot's space, so each present photo stays in
            // its own position.
            img1.visibility = View.INVISIBLE
        }

        val img2 = helper.getView<SimpleDraweeView>(R.id.img2)
        if (Util.isNotEmpty(item?.photo2)) {
            img2.setImageURI(Uri.parse(item?.photo2), null)
            img2.visibility = View.VISIBLE
        } else {
            img2.visibility = View.INVISIBLE
        }

        val img3 = helper.getView<SimpleDraweeView>(R.id.img3)
        if (Util.isNotEmpty(item?.photo3)) {
            img3.setImageURI(Uri.parse(item?.photo3), null)
            img3.visibility = View.VISIBLE
        } else {
            img3.visibility = View.INVISIBLE
        }
        // True when at least one photo is set, so the photo row is hidden only when all three are
        // empty.
        val isImgesNull = Util.isNotEmpty(item?.photo1) || Util.isNotEmpty(item?.photo2) || Util.isNotEmpty(item?.photo3)
        helper.setGone(R.id.photo_container, isImgesNull)
        //实名认证
        if ("1" == item?.is_auth) {
            // auth_desc is read only when is_auth is "1", and otherwise both badge views are
            // hidden.
            helper.setGone(R.id.ivAuth, true).setGone(R.id.tvAuth, true).setText(R.id.tvAuth,item.auth_desc)
        } else {
            helper.setGone(R.id.ivAuth, false).setGone(R.id.tvAuth, false)
        }
    }
}
