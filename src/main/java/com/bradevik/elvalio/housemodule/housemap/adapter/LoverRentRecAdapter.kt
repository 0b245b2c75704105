/*
 * Binds one card per LoverRentEntity.SubInfo: a title, an address, two distance lines from my_info
 * and ta_info, a map image and a nested list of house rows. The title and the map image are
 * registered with addOnClickListener, so their taps reach whatever child-click listener the caller
 * sets on this adapter. Taps on a nested house row open the house detail route directly through
 * BltRouterManager. Each bind rebuilds the nested rows, so a recycled card never shows the
 * previous card's houses.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LoverRentEntity

class LoverRentRecAdapter :
    BaseQuickAdapter<LoverRentEntity.SubInfo, BaseViewHolder>(R.layout.item_lover_rent_rec_subdistrict) {

    override fun convert(helper: BaseViewHolder, info: LoverRentEntity.SubInfo) {
        helper.setText(R.id.tvTitle, info.title)
            .setText(
                R.id.tvAddress, info.title_desc
            )
            .setText(
                R.id.tvMyAddress, info.distance_info.my_info.distance_title
            )
            .setText(
                R.id.tvMyAddressDesc,
                info.distance_info.my_info.distance_desc
            )
            .setText(
                R.id.tvHerAddress,
                info.distance_info.ta_info.distance_title
            )
            .setText(
                R.id.tvHerAddressDesc,
                info.distance_info.ta_info.distance_desc
            )
            .addOnClickListener(R.id.tvTitle)
            .addOnClickListener(R.id.ivLocation)
        val ivLocation = helper.getView<SimpleDraweeView>(R.id.ivLocation)
        val llContainer = helper.getView<LinearLayout>(R.id.llContainer)
        var location_url = info.location_url
        // If location_url is null or empty, a static map URL is built instead. It is centered on
        // the sub-district's coordinates, with a marker at the same point, and longitude comes
        // before latitude in both places.
        if (null == location_url || location_url.isEmpty()) {
            Log.d(
                "location_url",
                LoverRentRecAdapter::class.java.simpleName + " -> 降级"
            )
            location_url = String.format(
                "http://restapi.amap.com/v3/staticmap?location=%s,%s&zoom=17&size=800*400&markers=mid,,A:%s,%s&key=YOUR_AMAP_KEY",
                info.subdistrict_lon,
                info.subdistrict_lat,
                info.subdistrict_lon,
                info.subdistrict_lat
            )
        }
        ivLocation.setImageURI(Uri.parse(location_url))
        // The container is cleared first because card views are recycled. Otherwise rows from an
        // earlier card would remain alongside the new ones.
        llContainer.removeAllViews()
        // A null house_list leaves the container empty.
        info.house_list?.forEach {
            val itemView = LayoutInflater.from(mContext)
                .inflate(R.layout.item_lover_rent_rec_house, llContainer, false)
            val clHouse = itemView.findViewById<View>(R.id.clHouse)
            val ivHouse = itemView.findViewById<ImageView>(R.id.ivHouse)
            val tvHouseDesc = itemView.findViewById<TextView>(R.id.tvHouseDesc)
            val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)

            GlideUtil.loadRoundedImage(mContext, it.house_main_image, ivHouse, 6f)
            tvHouseDesc.text = it.title
            tvPrice.text = it.month_rent

            // The click parameter is named _, so it here still means the house from forEach. Each
            // row's listener therefore captures its own house.
            clHouse.setOnClickListener { _ ->
                val bundle = Bundle()
                bundle.putString("house_id", it.house_id)
                bundle.putString("view_from", "66")
                BltRouterManager.startActivity(mContext, "/house/new_house_detail", bundle)
            }
            llContainer.addView(itemView)
        }
    }
}
