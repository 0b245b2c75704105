/*
 * View-receiver lookups for tv_content and tv_title, each calling findViewById on every read and
 * giving null when the id is absent.
 */
@file:JvmName("ItemCommunityInfoKt")

package kotlinx.android.synthetic.main.item_community_info.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

public val View.tv_content
    get() = findViewById<TextView>(R.id.tv_content)

public val View.tv_title
    get() = findViewById<TextView>(R.id.tv_title)
