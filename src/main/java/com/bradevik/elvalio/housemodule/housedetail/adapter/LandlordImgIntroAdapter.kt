/*
 * Pages through a list of image URLs, creating one 200dp high ImageView per page on demand and
 * removing it when the pager drops it. Tapping a page opens the big-image route with the whole
 * list and the tapped position, then reports the click to analytics.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil

class LandlordImgIntroAdapter(private val context: Context, private val data: List<String>) :
    PagerAdapter() {

    override fun getCount(): Int {
        // The count is 0 unless Util.hasItems accepts the list, otherwise the list size.
        return if (Util.hasItems(data)) data.size else 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The page key is the view itself, which is why instantiateItem returns the ImageView and
        // destroyItem removes the object as a View.
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val params = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ScreenUtil.dp2px(200f)
        )
        imageView.layoutParams = params
        // The view is added to the container after loading starts; the pager shows only views
        // added to it.
        GlideUtil.loadTrimmedImageSafely(context, data[position], imageView)
        container.addView(imageView)
        imageView.setOnClickListener {
            // The whole list goes into the bundle with the tapped position, so the viewer opens at
            // that image.
            val bundle = CoreModuleUtil.buildPhotoViewerBundle(position, data)
            BltRouterManager.startActivity(
                context,
                "/house/show_big_image",
                bundle
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return imageView
    }
}
