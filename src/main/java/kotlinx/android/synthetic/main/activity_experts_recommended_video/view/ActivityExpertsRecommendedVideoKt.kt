/*
 * View-receiver versions of the same three getters. Each is a plain findViewById on the receiver
 * and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_experts_recommended_video.view

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.FragmentContainerView
import com.bradevik.elvalio.housemodule.R

@Suppress("NOTHING_TO_INLINE")
inline fun View.getFlToolbar(): FrameLayout? = findViewById(R.id.flToolbar)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvBack(): AppCompatImageView? = findViewById(R.id.ivBack)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getVideoFragment(): FragmentContainerView? = findViewById(R.id.videoFragment)
