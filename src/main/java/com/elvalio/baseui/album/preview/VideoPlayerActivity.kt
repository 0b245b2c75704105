/*
 * Plays album videos full screen in a ViewPager. createIntent packs a start index and a mode.
 * onCreate takes currentFiles or selectedFiles from AlbumRepository, keeps only the video entries,
 * and maps the start index into that shorter list. The page listener pauses the previous VideoView
 * and starts the one tagged with the new page, and onDestroy stops whichever one was started last.
 */
package com.elvalio.baseui.album.preview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.VideoView
import androidx.annotation.IntDef
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.elvalio.baseui.album.AlbumRepository
import com.elvalio.baseui.databinding.BaseuiActivityVideoPlayerBinding
import com.elvalio.baseui.entity.AlbumFile

class VideoPlayerActivity : AppCompatActivity() {

    private lateinit var views: BaseuiActivityVideoPlayerBinding
    private var currentVideoView : VideoView? = null

    companion object {
        const val KEY_CURRENT_INDEX = "currentIndex"

        const val KEY_PREVIEW_MODE = "previewMode"
        const val PREVIEW_MODE_ALL = 1
        const val PREVIEW_MODE_SELECTED = 2

        fun createIntent(from: Activity, currentIndex: Int, @PreviewMode previewMode: Int): Intent {
            val intent = Intent(from, VideoPlayerActivity::class.java)
            intent.putExtra(KEY_CURRENT_INDEX, currentIndex)
            intent.putExtra(KEY_PREVIEW_MODE, previewMode)
            return intent
        }
    }

    /**
     * A source-only annotation that lets lint flag values other than the two mode constants when
     * they are passed to createIntent.
     */
    @IntDef(PREVIEW_MODE_ALL, PREVIEW_MODE_SELECTED)
    @Retention(AnnotationRetention.SOURCE)
    @Target(AnnotationTarget.VALUE_PARAMETER)
    annotation class PreviewMode

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        views = BaseuiActivityVideoPlayerBinding.inflate(layoutInflater)
        setContentView(views.root)

        views.ivBack.setOnClickListener {
            onBackPressed()
        }

        val intent = intent
        val index = intent?.getIntExtra(KEY_CURRENT_INDEX, 0) ?: 0
        val previewMode = intent?.getIntExtra(KEY_PREVIEW_MODE, PREVIEW_MODE_ALL) ?: PREVIEW_MODE_ALL
        // Any mode other than PREVIEW_MODE_ALL reads the selection.
        val files = if (previewMode == PREVIEW_MODE_ALL) {
            AlbumRepository.currentFiles.value
        } else {
            AlbumRepository.selectedFiles.value
        }

        // 当前文件获取到所有的视频文件
        val videos = ArrayList<AlbumFile>()
        // Example: take files [a, v, b, w], where only v and w have mediaType 2 and index is 3
        // (pointing at w). v is already in videos when w is reached, so currentIndex becomes 1.
        var currentIndex = index
        // Only files whose mediaType is 2 are paged.
        files?.forEachIndexed { idx, file ->
            if (file.mediaType == 2) {
                if (index == idx) {
                    currentIndex = videos.size
                }
                videos.add(file)
            }
        }

        views.viewPager.adapter = VideoPreviewAdapter(views.viewPager, videos)
        views.viewPager.currentItem = currentIndex
        views.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // ViewPager does not call onPageSelected for the page shown first, so one call is
            // posted to run after the pages are laid out, when the tagged VideoView can be found.
            init {
                // 触发一次
                views.viewPager.post { onPageSelected(currentIndex) }
            }

            override fun onPageSelected(position: Int) {
                // Example: position 0 of 3 videos shows 1/3.
                views.tvTitle.text = "${position+1}/${videos.size}"
                // 处理播放器
                currentVideoView?.pause()
                // Looks up the VideoView that VideoPreviewAdapter tagged with this position. It is
                // null when that page is not instantiated, and then nothing starts.
                currentVideoView = views.viewPager.findViewWithTag(position) as VideoView?
                currentVideoView?.start()

            }
        })

    }

    override fun onDestroy() {
        currentVideoView?.stopPlayback()
        super.onDestroy()
    }

}
