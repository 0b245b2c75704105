/*
 * Builds one VideoView per page in code for the video pager. Each view is tagged with its position
 * so VideoPlayerActivity can find it with findViewWithTag. It starts at once only if it is the
 * pager's current page, and destroyItem stops it before removing it.
 */
package com.elvalio.baseui.album.preview

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController
import android.widget.VideoView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.elvalio.baseui.entity.AlbumFile

class VideoPreviewAdapter(
    private val viewPager: ViewPager,
    private val videos: List<AlbumFile>
) : PagerAdapter() {

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view == any
    }

    override fun getCount(): Int {
        return videos.size
    }

    override fun destroyItem(container: ViewGroup, position: Int, any: Any) {
        val videoView = any as VideoView
        videoView.stopPlayback()
        container.removeView(any as View?)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val ctx = container.context
        val videoView = VideoView(ctx)
        val params = ViewPager.LayoutParams()
        params.gravity = Gravity.CENTER
        container.addView(videoView, params)
        videoView.setVideoURI(videos[position].uri)
        val mediaController = MediaController(ctx)
        videoView.setMediaController(mediaController)
        // Returning false lets VideoView's own error handling run.
        videoView.setOnErrorListener { mp, what, extra -> false }
        videoView.tag = position
        // 播放
        if (viewPager.currentItem == position) {
            videoView.start()
        }
        return videoView
    }
}
