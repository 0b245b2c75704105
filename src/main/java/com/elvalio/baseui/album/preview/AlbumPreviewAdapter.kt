/*
 * Pages full-size album images in a ViewPager. Each page inflates a layout and loads its ivPhoto
 * with Glide. The root view is returned as the page key, so isViewFromObject compares by identity
 * and destroyItem removes that same view. A null list gives zero pages.
 */
package com.elvalio.baseui.album.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.elvalio.baseui.R
import com.elvalio.baseui.entity.AlbumFile
import com.bumptech.glide.Glide

class AlbumPreviewAdapter(private val files: List<AlbumFile>?) : PagerAdapter() {
    override fun isViewFromObject(view: View, anyObject: Any): Boolean {
        return view === anyObject
    }

    override fun getCount(): Int {
        return files?.size ?: 0
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val appCompatImageView: ImageView
        val inflate =
            LayoutInflater.from(container.context).inflate(R.layout.baseui_pager_album_preview, container, false)
        // The !! throws if the layout has no ivPhoto view.
        appCompatImageView = inflate.findViewById(R.id.ivPhoto)!!

        Glide.with(container.context)
            .load(files?.get(position)?.uri)
            .into(appCompatImageView)
        container.addView(inflate)
        return inflate
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
