/*
 * Lets code holding an inflated item view reach its children as properties. Every read runs
 * findViewById again over the receiver's subtree, nothing is cached, and the result is null when
 * no view there carries the id.
 */
@file:JvmName("ItemCommunityHouseListKt")

package kotlinx.android.synthetic.main.item_community_house_list.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.elvalio.baseui.widget.RoundedImageView
import com.bradevik.elvalio.componentmodule.view.base.Banner
import com.bradevik.elvalio.housemodule.R

public val View.cl_root
    get() = findViewById<ConstraintLayout>(R.id.cl_root)

public val View.fl_img_list
    get() = findViewById<FrameLayout>(R.id.fl_img_list)

/**
 * The type argument is Banner, so if the view at this id is of another class, the cast fails where
 * the value is first used as a Banner.
 */
public val View.iv_main_photo
    get() = findViewById<Banner>(R.id.iv_main_photo)

public val View.iv_placeholder_img
    get() = findViewById<RoundedImageView>(R.id.iv_placeholder_img)

public val View.ll_describes
    get() = findViewById<TextView>(R.id.ll_describes)

public val View.ll_tags
    get() = findViewById<LinearLayout>(R.id.ll_tags)

public val View.tb_like
    get() = findViewById<TextView>(R.id.tb_like)

public val View.tv_detail
    get() = findViewById<TextView>(R.id.tv_detail)

public val View.tv_index_number
    get() = findViewById<TextView>(R.id.tv_index_number)

public val View.tv_money
    get() = findViewById<TextView>(R.id.tv_money)

public val View.tv_unit
    get() = findViewById<TextView>(R.id.tv_unit)
