/*
 * Finds the same three house-module ids as the Activity and Fragment variants, but under a given
 * View with findViewById. Only that View's subtree is searched, and nothing goes through
 * AndroidExtensionsBase.
 */
@file:JvmName("ActivityOnSiteHouseViewingDetailKt")

package kotlinx.android.synthetic.main.activity_on_site_house_viewing_detail.view

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.noober.background.view.BLTextView

public inline fun View.findFlContainer(): FrameLayout? = findViewById(com.bradevik.elvalio.housemodule.R.id.fl_container) as FrameLayout?
public inline fun View.findRvContent(): RecyclerView? = findViewById(com.bradevik.elvalio.housemodule.R.id.rv_content) as RecyclerView?
public inline fun View.findBtnSubmit(): BLTextView? = findViewById(com.bradevik.elvalio.housemodule.R.id.btn_submit) as BLTextView?
