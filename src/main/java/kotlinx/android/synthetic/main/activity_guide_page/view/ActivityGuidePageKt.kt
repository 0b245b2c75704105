/*
 * Finds the guide page ViewPager under any View by id, else null.
 */
package kotlinx.android.synthetic.main.activity_guide_page.view

import android.view.View

import androidx.viewpager.widget.ViewPager

import com.peldeza.elvalio.R

public val View.vp_splash: ViewPager?
    get() = findViewById(R.id.vp_splash)
