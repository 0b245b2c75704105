/*
 * Exposes every view of the activity_add_room_or_bed layout as a read-only extension property,
 * with each of the twenty names defined three times: once for Activity, once for Fragment and once
 * for AndroidExtensionsBase receivers. Each getter passes its receiver and a fixed R.id constant
 * to e and returns what e returns, typed as the property's declared view class. No property has a
 * backing field, so every read calls e again. The Activity and Fragment copies first cast the
 * receiver to AndroidExtensionsBase, while the third group calls e on the receiver directly.
 */
package kotlinx.android.synthetic.main.activity_add_room_or_bed

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

// View accessors for the activity_add_room_or_bed layout, resolved through the owner's view cache.

public val Activity.mRecyclerView: RecyclerView
  get() {
    // The cast is only checked at run time. An Activity that does not implement
    // AndroidExtensionsBase compiles fine against this property but throws ClassCastException here
    // on its first read, before e is reached.
    val base = this as AndroidExtensionsBase
    // The same object is both the target of the call and its first argument. The getter stores
    // nothing, so reading mRecyclerView twice makes two calls to e.
    return base.e(base, R.id.mRecyclerView)
  }

/**
 * The declared type here is the project's NoScrollGridView rather than a platform widget, so
 * callers can use its members without casting.
 */
public val Activity.mgv_housefeature: NoScrollGridView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.mgv_housefeature)
  }

public val Activity.btn_add_room: Button
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_add_room)
  }

public val Activity.checkin_date_rl: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.checkin_date_rl)
  }

/**
 * This is typed EditText so callers get the editable API for the rent input, while et_title is
 * declared only as TextView and exposes no EditText members.
 */
public val Activity.et_rent: EditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_rent)
  }

public val Activity.et_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_title)
  }

/**
 * rb_posted_all, rb_posted_nan and rb_posted_nv are three independent accessors. Nothing in this
 * file groups them or reads their checked state, so that logic sits with the caller.
 */
public val Activity.rb_posted_all: RadioButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_posted_all)
  }

public val Activity.rb_posted_nan: RadioButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_posted_nan)
  }

public val Activity.rb_posted_nv: RadioButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_posted_nv)
  }

/**
 * rb_single_bed and rb_single_room follow the same rule as the posted buttons: each read returns
 * one button by its own id, and nothing here relates the two.
 */
public val Activity.rb_single_bed: RadioButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_single_bed)
  }

public val Activity.rb_single_room: RadioButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_single_room)
  }

public val Activity.room_type_rl: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.room_type_rl)
  }

public val Activity.roommate_request_rl: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.roommate_request_rl)
  }

/**
 * The toolbar comes back as SimpleToolbar. Changing the view class under R.id.tool_bar in the
 * layout means changing this declared type and its two copies below to match.
 */
public val Activity.tool_bar: SimpleToolbar
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar)
  }

public val Activity.tv_checkin_date: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_checkin_date)
  }

public val Activity.tv_checkin_date_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_checkin_date_desc)
  }

public val Activity.tv_rent: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_rent)
  }

public val Activity.tv_room_type: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_room_type)
  }

public val Activity.tv_roommate_request: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_roommate_request)
  }

public val Activity.tv_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title)
  }

/**
 * The Fragment copies mirror the Activity ones id for id. The cast is applied to the fragment
 * itself, so the Fragment subclass must implement AndroidExtensionsBase. Whatever its host
 * Activity implements does not help, and a missing implementation throws ClassCastException on
 * first read.
 */
public val Fragment.mRecyclerView: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.mRecyclerView)
  }

public val Fragment.mgv_housefeature: NoScrollGridView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.mgv_housefeature)
  }

/**
 * This is the same button id as the Activity version. Which view comes back depends only on the
 * fragment passed to e, not on the Activity.
 */
public val Fragment.btn_add_room: Button
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btn_add_room)
  }

public val Fragment.checkin_date_rl: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.checkin_date_rl)
  }

public val Fragment.et_rent: EditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_rent)
  }

public val Fragment.et_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.et_title)
  }

public val Fragment.rb_posted_all: RadioButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_posted_all)
  }

public val Fragment.rb_posted_nan: RadioButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_posted_nan)
  }

public val Fragment.rb_posted_nv: RadioButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_posted_nv)
  }

public val Fragment.rb_single_bed: RadioButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_single_bed)
  }

public val Fragment.rb_single_room: RadioButton
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rb_single_room)
  }

public val Fragment.room_type_rl: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.room_type_rl)
  }

public val Fragment.roommate_request_rl: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.roommate_request_rl)
  }

/**
 * The fragment's toolbar accessor has the same type requirement as the Activity one above; all
 * three copies must agree on SimpleToolbar.
 */
public val Fragment.tool_bar: SimpleToolbar
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar)
  }

public val Fragment.tv_checkin_date: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_checkin_date)
  }

public val Fragment.tv_checkin_date_desc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_checkin_date_desc)
  }

public val Fragment.tv_rent: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_rent)
  }

public val Fragment.tv_room_type: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_room_type)
  }

public val Fragment.tv_roommate_request: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_roommate_request)
  }

/**
 * This is the last Fragment accessor. Adding a view to the layout means adding a matching property
 * in all three groups, each with the same R.id constant, or the receivers will expose different
 * sets of names.
 */
public val Fragment.tv_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title)
  }

/**
 * This group serves receivers already typed as AndroidExtensionsBase. With no cast step there is
 * no ClassCastException from this file, and e is called on the receiver with the receiver as its
 * first argument, exactly as the cast versions do after casting.
 */
public val AndroidExtensionsBase.mRecyclerView: RecyclerView
  get() = e(this, R.id.mRecyclerView)

public val AndroidExtensionsBase.mgv_housefeature: NoScrollGridView
  get() = e(this, R.id.mgv_housefeature)

public val AndroidExtensionsBase.btn_add_room: Button
  get() = e(this, R.id.btn_add_room)

public val AndroidExtensionsBase.checkin_date_rl: RelativeLayout
  get() = e(this, R.id.checkin_date_rl)

/**
 * The EditText type for et_rent is kept the same in all three groups, so code that edits the rent
 * field works with any receiver kind.
 */
public val AndroidExtensionsBase.et_rent: EditText
  get() = e(this, R.id.et_rent)

public val AndroidExtensionsBase.et_title: TextView
  get() = e(this, R.id.et_title)

public val AndroidExtensionsBase.rb_posted_all: RadioButton
  get() = e(this, R.id.rb_posted_all)

public val AndroidExtensionsBase.rb_posted_nan: RadioButton
  get() = e(this, R.id.rb_posted_nan)

public val AndroidExtensionsBase.rb_posted_nv: RadioButton
  get() = e(this, R.id.rb_posted_nv)

public val AndroidExtensionsBase.rb_single_bed: RadioButton
  get() = e(this, R.id.rb_single_bed)

public val AndroidExtensionsBase.rb_single_room: RadioButton
  get() = e(this, R.id.rb_single_room)

public val AndroidExtensionsBase.room_type_rl: RelativeLayout
  get() = e(this, R.id.room_type_rl)

public val AndroidExtensionsBase.roommate_request_rl: RelativeLayout
  get() = e(this, R.id.roommate_request_rl)

/**
 * The declared type must stay SimpleToolbar to match the Activity and Fragment copies. Callers
 * switching receiver kinds then see the same type.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
  get() = e(this, R.id.tool_bar)

public val AndroidExtensionsBase.tv_checkin_date: TextView
  get() = e(this, R.id.tv_checkin_date)

public val AndroidExtensionsBase.tv_checkin_date_desc: TextView
  get() = e(this, R.id.tv_checkin_date_desc)

public val AndroidExtensionsBase.tv_rent: TextView
  get() = e(this, R.id.tv_rent)

public val AndroidExtensionsBase.tv_room_type: TextView
  get() = e(this, R.id.tv_room_type)

public val AndroidExtensionsBase.tv_roommate_request: TextView
  get() = e(this, R.id.tv_roommate_request)

/**
 * As with every getter here, nothing is cached in the property: each read of tv_title returns
 * whatever e yields at that moment.
 */
public val AndroidExtensionsBase.tv_title: TextView
  get() = e(this, R.id.tv_title)
