/*
 * Finds the ViewPager2 with id viewPager2 in a View's subtree, or null.
 */
package kotlinx.android.synthetic.main.fragment_video_detail.view

import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.bradevik.elvalio.housemodule.R

fun View.getViewPager2() = findViewById<ViewPager2>(R.id.viewPager2)
