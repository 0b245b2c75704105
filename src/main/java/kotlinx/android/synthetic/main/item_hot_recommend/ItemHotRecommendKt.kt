/*
 * Typed accessors for the find-mate module's ids, each declared three times: on Activity, on
 * Fragment and on AndroidExtensionsBase, always with an explicit return type. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and call its e member, passing the
 * base both as receiver and as first argument, together with the id. The AndroidExtensionsBase
 * getters call e on themselves directly. So every Activity or Fragment host must implement
 * AndroidExtensionsBase, and every property read goes through e again.
 */
package kotlinx.android.synthetic.main.item_hot_recommend

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

val Activity.tv_roommate_req: TextView
    get() {
        // The cast is on the Activity itself; if it does not implement AndroidExtensionsBase,
        // reading this property throws ClassCastException before any lookup.
        val base = this as AndroidExtensionsBase
        // The base goes in as the first argument as well as the receiver, the same shape the
        // AndroidExtensionsBase getters below use with this.
        return base.e<TextView>(base, R.id.tv_roommate_req)
    }

val Fragment.tv_roommate_req: TextView
    get() {
        // For a Fragment the cast applies to the Fragment object, not its host Activity, so the
        // Fragment class itself must implement AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_roommate_req)
    }

val Activity.tv_subdistrict_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_subdistrict_name)
    }

val Fragment.tv_subdistrict_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_subdistrict_name)
    }

val Activity.iv_bed: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.iv_bed)
    }

val Fragment.iv_bed: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.iv_bed)
    }

/**
 * The declared type here is SimpleDraweeView rather than a plain ImageView, so callers get the
 * drawee view without a cast of their own.
 */
val Activity.iv_house_image: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.iv_house_image)
    }

val Fragment.iv_house_image: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<SimpleDraweeView>(base, R.id.iv_house_image)
    }

val Activity.iv_roommate_req: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.iv_roommate_req)
    }

val Fragment.iv_roommate_req: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.iv_roommate_req)
    }

/**
 * The property name repeats the layout id, so renaming the id breaks the R.id.rent_type reference
 * in all three receivers' getters at compile time.
 */
val Activity.rent_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.rent_type)
    }

val Fragment.rent_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.rent_type)
    }

val Activity.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvContent)
    }

val Fragment.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvContent)
    }

val Activity.tv_bed: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_bed)
    }

val Fragment.tv_bed: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_bed)
    }

val Activity.tv_checkin_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_checkin_date)
    }

val Fragment.tv_checkin_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_checkin_date)
    }

val Activity.tv_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_price)
    }

val Fragment.tv_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_price)
    }

val Activity.tv_publish_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_publish_date)
    }

val Fragment.tv_publish_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tv_publish_date)
    }

/**
 * These receiver-side variants serve code already typed as AndroidExtensionsBase, so the getter
 * adds no cast of its own.
 */
val AndroidExtensionsBase.tv_publish_date: TextView
    get() = e<TextView>(this, R.id.tv_publish_date)

val AndroidExtensionsBase.tv_roommate_req: TextView
    get() = e<TextView>(this, R.id.tv_roommate_req)

val AndroidExtensionsBase.tv_subdistrict_name: TextView
    get() = e<TextView>(this, R.id.tv_subdistrict_name)

val AndroidExtensionsBase.iv_bed: ImageView
    get() = e<ImageView>(this, R.id.iv_bed)

val AndroidExtensionsBase.iv_house_image: SimpleDraweeView
    get() = e<SimpleDraweeView>(this, R.id.iv_house_image)

val AndroidExtensionsBase.iv_roommate_req: ImageView
    get() = e<ImageView>(this, R.id.iv_roommate_req)

val AndroidExtensionsBase.rent_type: TextView
    get() = e<TextView>(this, R.id.rent_type)

val AndroidExtensionsBase.tvContent: TextView
    get() = e<TextView>(this, R.id.tvContent)

val AndroidExtensionsBase.tv_bed: TextView
    get() = e<TextView>(this, R.id.tv_bed)

val AndroidExtensionsBase.tv_checkin_date: TextView
    get() = e<TextView>(this, R.id.tv_checkin_date)

/**
 * This pairs with the Activity and Fragment tv_price getters above: all three pass R.id.tv_price
 * with TextView to e.
 */
val AndroidExtensionsBase.tv_price: TextView
    get() = e<TextView>(this, R.id.tv_price)
