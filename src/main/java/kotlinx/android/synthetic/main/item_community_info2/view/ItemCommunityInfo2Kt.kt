/*
 * Mirrors item_community_info.view with the same R.id values, so either import returns the same
 * child views, or null.
 */
@file:JvmName("ItemCommunityInfo2Kt")

package kotlinx.android.synthetic.main.item_community_info2.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

public val View.tv_content
    get() = findViewById<TextView>(R.id.tv_content)

public val View.tv_title
    get() = findViewById<TextView>(R.id.tv_title)
