/*
 * Lets code reach the same eight get coupon views from any View, such as an inflated root, by
 * calling findViewById with ids from com.peldeza.elvalio.R. Unlike the activity_get_coupon
 * package, these accessors never cast to AndroidExtensionsBase, so the receiver needs no extra
 * interface.
 */
package kotlinx.android.synthetic.main.activity_get_coupon.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView

//#### Accessors for android.view.View
public inline fun View.getIvHeadPortrait(): ImageView = findViewById(com.peldeza.elvalio.R.id.ivHeadPortrait)

public inline fun View.getLlButton(): LinearLayout = findViewById(com.peldeza.elvalio.R.id.llButton)

public inline fun View.getRvCoupon(): RecyclerView = findViewById(com.peldeza.elvalio.R.id.rvCoupon)

/**
 * The declared return type fixes the type argument that findViewById infers, here BltTextView, so
 * callers get that class without casting.
 */
public inline fun View.getTvGet(): BltTextView = findViewById(com.peldeza.elvalio.R.id.tvGet)

public inline fun View.getTvJump(): BltTextView = findViewById(com.peldeza.elvalio.R.id.tvJump)

public inline fun View.getTvPhone(): TextView = findViewById(com.peldeza.elvalio.R.id.tvPhone)

public inline fun View.getTvStatus(): TextView = findViewById(com.peldeza.elvalio.R.id.tvStatus)

public inline fun View.getTvTips(): TextView = findViewById(com.peldeza.elvalio.R.id.tvTips)
