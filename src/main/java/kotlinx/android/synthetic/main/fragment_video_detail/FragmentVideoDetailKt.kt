/*
 * Exposes the viewPager2 widget as a nullable property on three receiver types, each resolving it
 * by calling e with the receiver and that id.
 */
package kotlinx.android.synthetic.main.fragment_video_detail

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * Reading this on an Activity that does not implement AndroidExtensionsBase throws
 * ClassCastException.
 */
val Activity.viewPager2
	get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager2) as ViewPager2?

val Fragment.viewPager2
	get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager2) as ViewPager2?

val AndroidExtensionsBase.viewPager2
	get() = e(this, R.id.viewPager2) as ViewPager2?
