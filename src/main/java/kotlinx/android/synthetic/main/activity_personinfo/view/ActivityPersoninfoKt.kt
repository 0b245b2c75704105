/*
 * Extension properties expose the person-info screen's child views to any View receiver, each
 * keyed by its R.id resource. A read calls findViewById on the receiver, which searches the
 * receiver and its descendants, so a property finds its view only when read on the inflated layout
 * root or an ancestor of the target and returns null otherwise. Lookups are not cached, so every
 * access walks the tree again, and a caller touching one view often can hold it in a local.
 */
@file:JvmName("ActivityPersoninfoKt")

package kotlinx.android.synthetic.main.activity_personinfo.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * ScrollView is the declared type, so scroll calls such as smoothScrollTo are available without a
 * cast.
 */
val View.scContainer: ScrollView? get() = findViewById(R.id.scContainer)

val View.signature_des_tv: TextView? get() = findViewById(R.id.signature_des_tv)

val View.signature_img: ImageView? get() = findViewById(R.id.signature_img)

val View.tag_des_tv1: TextView? get() = findViewById(R.id.tag_des_tv1)

val View.tag_des_tv2: TextView? get() = findViewById(R.id.tag_des_tv2)

val View.tag_des_tv3: TextView? get() = findViewById(R.id.tag_des_tv3)

val View.tag_img: ImageView? get() = findViewById(R.id.tag_img)

/**
 * Shares its name with tool_bar in the activity_personal_tag view package, so importing both into
 * one file makes the name ambiguous unless one is aliased.
 */
val View.tool_bar: SimpleToolbar? get() = findViewById(R.id.tool_bar)

/**
 * Typed as plain View, so only View members are reachable without a cast.
 */
val View.view3: View? get() = findViewById(R.id.view3)

val View.brithday_des_tv: TextView? get() = findViewById(R.id.brithday_des_tv)

val View.brithday_img: ImageView? get() = findViewById(R.id.brithday_img)

/**
 * Typed RelativeLayout, unlike the LinearLayout profile rows, so layout params built for its
 * children must be RelativeLayout.LayoutParams.
 */
val View.company_add_layout: RelativeLayout? get() = findViewById(R.id.company_add_layout)

val View.company_address: TextView? get() = findViewById(R.id.company_address)

val View.company_address_tv: TextView? get() = findViewById(R.id.company_address_tv)

val View.delivery_address_layout: RelativeLayout? get() = findViewById(R.id.delivery_address_layout)

val View.gender_des_tv: TextView? get() = findViewById(R.id.gender_des_tv)

val View.gender_img: ImageView? get() = findViewById(R.id.gender_img)

val View.homeTown_des_tv: TextView? get() = findViewById(R.id.homeTown_des_tv)

val View.homeTown_img: ImageView? get() = findViewById(R.id.homeTown_img)

val View.job_des_tv: TextView? get() = findViewById(R.id.job_des_tv)

val View.job_img: ImageView? get() = findViewById(R.id.job_img)

val View.mine_brithday_ll: LinearLayout? get() = findViewById(R.id.mine_brithday_ll)

val View.mine_edit_header_rl: RelativeLayout? get() = findViewById(R.id.mine_edit_header_rl)

val View.mine_gender_ll: LinearLayout? get() = findViewById(R.id.mine_gender_ll)

val View.mine_homeTown_ll: LinearLayout? get() = findViewById(R.id.mine_homeTown_ll)

val View.mine_job_ll: LinearLayout? get() = findViewById(R.id.mine_job_ll)

val View.mine_nickname_iv: ImageView? get() = findViewById(R.id.mine_nickname_iv)

val View.mine_nickname_rl: LinearLayout? get() = findViewById(R.id.mine_nickname_rl)

val View.mine_nickname_tv: TextView? get() = findViewById(R.id.mine_nickname_tv)

/**
 * SimpleDraweeView is the Fresco image view, so its picture is set through setImageURI or a
 * controller.
 */
val View.mine_personinfo_header: SimpleDraweeView? get() = findViewById(R.id.mine_personinfo_header)

val View.mine_personinfo_iv_next: ImageView? get() = findViewById(R.id.mine_personinfo_iv_next)

val View.mine_personinfo_points: TextView? get() = findViewById(R.id.mine_personinfo_points)

val View.mine_personinfo_tv_header: TextView? get() = findViewById(R.id.mine_personinfo_tv_header)

val View.mine_signature_ll: LinearLayout? get() = findViewById(R.id.mine_signature_ll)

val View.mine_tag_ll: LinearLayout? get() = findViewById(R.id.mine_tag_ll)
