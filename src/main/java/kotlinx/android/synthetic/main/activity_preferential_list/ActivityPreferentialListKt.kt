/*
 * Gives Activities and Fragments typed access to the views of one layout through paired extension
 * properties. Each public getter casts its receiver to AndroidExtensionsBase and reads a private
 * extension of the same name on that type. The private getter passes the base as both receiver and
 * first argument to e, along with an R.id value, and casts the result to the declared widget type.
 * The receiving Activity or Fragment must therefore implement AndroidExtensionsBase, and e must
 * return a view of the right class for each id.
 */
@file:JvmName("ActivityPreferentialListKt")

package kotlinx.android.synthetic.main.activity_preferential_list

import android.app.Activity
import android.widget.ImageView
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * The cast fixes the static type to AndroidExtensionsBase, so the name resolves to the private
 * extension below and not to this one. Without the cast, the getter would call itself. A receiver
 * that does not implement AndroidExtensionsBase makes the read throw ClassCastException.
 */
public val android.app.Activity.tv_last_minute: TextView
  get() = (this as AndroidExtensionsBase).tv_last_minute

/**
 * Fragments use the same delegation. The Fragment instance itself is cast, not its host Activity,
 * so the Fragment class must implement AndroidExtensionsBase.
 */
public val androidx.fragment.app.Fragment.tv_last_minute: TextView
  get() = (this as AndroidExtensionsBase).tv_last_minute

public val android.app.Activity.tv_left_txt: TextView
  get() = (this as AndroidExtensionsBase).tv_left_txt

public val androidx.fragment.app.Fragment.tv_left_txt: TextView
  get() = (this as AndroidExtensionsBase).tv_left_txt

public val android.app.Activity.tv_minute: TextView
  get() = (this as AndroidExtensionsBase).tv_minute

public val androidx.fragment.app.Fragment.tv_minute: TextView
  get() = (this as AndroidExtensionsBase).tv_minute

public val android.app.Activity.cl_missonfind: RelativeLayout
  get() = (this as AndroidExtensionsBase).cl_missonfind

public val androidx.fragment.app.Fragment.cl_missonfind: RelativeLayout
  get() = (this as AndroidExtensionsBase).cl_missonfind

public val android.app.Activity.cl_sale_info: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_sale_info

public val androidx.fragment.app.Fragment.cl_sale_info: ConstraintLayout
  get() = (this as AndroidExtensionsBase).cl_sale_info

public val android.app.Activity.iv_banner: ImageView
  get() = (this as AndroidExtensionsBase).iv_banner

public val androidx.fragment.app.Fragment.iv_banner: ImageView
  get() = (this as AndroidExtensionsBase).iv_banner

public val android.app.Activity.lv_preferential_list: ListView
  get() = (this as AndroidExtensionsBase).lv_preferential_list

public val androidx.fragment.app.Fragment.lv_preferential_list: ListView
  get() = (this as AndroidExtensionsBase).lv_preferential_list

public val android.app.Activity.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).tool_bar

public val androidx.fragment.app.Fragment.tool_bar: SimpleToolbar
  get() = (this as AndroidExtensionsBase).tool_bar

public val android.app.Activity.tv_day: TextView
  get() = (this as AndroidExtensionsBase).tv_day

public val androidx.fragment.app.Fragment.tv_day: TextView
  get() = (this as AndroidExtensionsBase).tv_day

public val android.app.Activity.tv_hour: TextView
  get() = (this as AndroidExtensionsBase).tv_hour

public val androidx.fragment.app.Fragment.tv_hour: TextView
  get() = (this as AndroidExtensionsBase).tv_hour

public val android.app.Activity.tv_last_day: TextView
  get() = (this as AndroidExtensionsBase).tv_last_day

public val androidx.fragment.app.Fragment.tv_last_day: TextView
  get() = (this as AndroidExtensionsBase).tv_last_day

public val android.app.Activity.tv_last_hour: TextView
  get() = (this as AndroidExtensionsBase).tv_last_hour

public val androidx.fragment.app.Fragment.tv_last_hour: TextView
  get() = (this as AndroidExtensionsBase).tv_last_hour

/**
 * This getter is private, so only the Activity and Fragment wrappers in this file reach it. The
 * cast to the non-null TextView type throws if e yields null or a view of another class. A missing
 * or mistyped id therefore fails at the read rather than as a null further on.
 */
private val com.kanyun.kace.AndroidExtensionsBase.tv_last_hour: TextView
  get() = this.e(this, R.id.tv_last_hour) as TextView

private val com.kanyun.kace.AndroidExtensionsBase.tv_last_minute: TextView
  get() = this.e(this, R.id.tv_last_minute) as TextView

private val com.kanyun.kace.AndroidExtensionsBase.tv_left_txt: TextView
  get() = this.e(this, R.id.tv_left_txt) as TextView

private val com.kanyun.kace.AndroidExtensionsBase.tv_minute: TextView
  get() = this.e(this, R.id.tv_minute) as TextView

private val com.kanyun.kace.AndroidExtensionsBase.cl_missonfind: RelativeLayout
  get() = this.e(this, R.id.cl_missonfind) as RelativeLayout

private val com.kanyun.kace.AndroidExtensionsBase.cl_sale_info: ConstraintLayout
  get() = this.e(this, R.id.cl_sale_info) as ConstraintLayout

private val com.kanyun.kace.AndroidExtensionsBase.iv_banner: ImageView
  get() = this.e(this, R.id.iv_banner) as ImageView

private val com.kanyun.kace.AndroidExtensionsBase.lv_preferential_list: ListView
  get() = this.e(this, R.id.lv_preferential_list) as ListView

/**
 * The cast is to the custom SimpleToolbar class. The layout's tool_bar element must be that class
 * or a subclass, or the cast fails when the property is read.
 */
private val com.kanyun.kace.AndroidExtensionsBase.tool_bar: SimpleToolbar
  get() = this.e(this, R.id.tool_bar) as SimpleToolbar

private val com.kanyun.kace.AndroidExtensionsBase.tv_day: TextView
  get() = this.e(this, R.id.tv_day) as TextView

private val com.kanyun.kace.AndroidExtensionsBase.tv_hour: TextView
  get() = this.e(this, R.id.tv_hour) as TextView

private val com.kanyun.kace.AndroidExtensionsBase.tv_last_day: TextView
  get() = this.e(this, R.id.tv_last_day) as TextView
