/*
 * Shows one image, given by the "pic_url" extra, at the full width of its view inside a scroll
 * view. If the extra is blank, onCreate returns before the layout is set. Otherwise Glide loads
 * the drawable and passes it to showImage. showImage scales the image's height to the view's width
 * and centres it vertically when it is shorter than the scroll view.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail

import android.graphics.drawable.Drawable
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.os.Bundle
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.housemodule.R
import kotlinx.android.synthetic.main.activity_shanghai_check_info_detail.*

class ShanghaiCheckInfoDetailActivity : BaseActivity(), AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this


    private fun showImage(drawable: Drawable) {
        // Wait for layout so the view width is known
        if (views.ivPic.width == 0) {
            // The call re-posts itself until layout gives the view a non-zero width.
            views.ivPic.post {
                showImage(drawable)
            }
            return
        }
        // Example: a view 1080px wide showing a 540×800 drawable gives ratio 2.0 and height 1600.
        val ratio = views.ivPic.width * 1.0f / drawable.intrinsicWidth
        val height = (drawable.intrinsicHeight * ratio).toInt()

        (views.ivPic.layoutParams as ViewGroup.MarginLayoutParams).let {
            it.height = height

            // A shorter image gets a top margin of half the spare height. For example, a scroll
            // view 1800px tall and an image 1000px tall give a margin of 400. The other margins
            // are set to 0.
            if (height < views.scrollView.height) {
                val marginV = (views.scrollView.height - height) / 2
                it.setMargins(0, marginV, 0, 0)
            }
            views.ivPic.layoutParams = it
        }

        views.ivPic.setImageDrawable(drawable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val pic = intent.getStringExtra("pic_url")
        // A missing or blank URL leaves the activity with no content view.
        if (pic.isNullOrBlank()) return

        setContentView(R.layout.activity_shanghai_check_info_detail)
        StatusBarUtil.fitToolbar(this, views.toolbar)

        Glide.with(this).load(pic).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable>?
            ) {
                showImage(resource)
            }
        })
    }


}
