/*
 * Exposes child views of one layout as extension properties on any View, so code holding an
 * inflated root can reach them by id name. Each getter runs findViewById on the receiver at every
 * read, with no caching. The widget type comes from the generic argument rather than from a
 * checked cast.
 */
@file:JvmName("ActivityPreLiveHouseKt")

package kotlinx.android.synthetic.main.activity_pre_live_house.view

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * findViewById returns null when neither the receiver nor any descendant carries the id, so read
 * these only on a view inflated from the matching layout.
 */
public val View.clHouseInfo
  get() = findViewById<BLConstraintLayout>(R.id.clHouseInfo)

public val View.clTime
  get() = findViewById<BLConstraintLayout>(R.id.clTime)

public val View.flBottom
  get() = findViewById<FrameLayout>(R.id.flBottom)

public val View.ivCover
  get() = findViewById<RoundedImageView>(R.id.ivCover)

public val View.rv
  get() = findViewById<RecyclerView>(R.id.rv)

public val View.rvContact
  get() = findViewById<RecyclerView>(R.id.rvContact)

public val View.toolbar
  get() = findViewById<SimpleToolbar>(R.id.toolbar)

public val View.tvContact
  get() = findViewById<TextView>(R.id.tvContact)

public val View.tvMonthRent
  get() = findViewById<TextView>(R.id.tvMonthRent)

public val View.tvName
  get() = findViewById<TextView>(R.id.tvName)

public val View.tvSubContact
  get() = findViewById<TextView>(R.id.tvSubContact)

public val View.tvSubmit
  get() = findViewById<BLTextView>(R.id.tvSubmit)

public val View.tvTime
  get() = findViewById<TextView>(R.id.tvTime)
