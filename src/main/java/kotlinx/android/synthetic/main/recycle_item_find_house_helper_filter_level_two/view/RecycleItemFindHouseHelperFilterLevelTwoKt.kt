/*
 * Lets any View reach its ll_view and tv_text descendants as nullable properties.
 */
package kotlinx.android.synthetic.main.recycle_item_find_house_helper_filter_level_two.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

/**
 * There is no backing field, so each read runs findViewById again and gives null when the id is
 * absent.
 */
public val View.llView: FrameLayout?
  get() = findViewById<FrameLayout>(R.id.ll_view)

public val View.tvText: TextView?
  get() = findViewById<TextView>(R.id.tv_text)
