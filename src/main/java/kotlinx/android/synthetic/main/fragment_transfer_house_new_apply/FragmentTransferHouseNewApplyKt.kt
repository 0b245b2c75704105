/*
 * Maps nine view ids from one layout to typed properties, each in three forms: for Activity, for
 * Fragment and for AndroidExtensionsBase. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and hand it with the id to e, while the AndroidExtensionsBase forms call e
 * on themselves. Every form then casts the returned object to a fixed widget class. Nothing is
 * cached here, so each property read repeats the call to e.
 */
package kotlinx.android.synthetic.main.fragment_transfer_house_new_apply

import android.app.Activity
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase, and the
 * final cast throws if e returns null or another widget type.
 */
public val Activity.but_apply: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_apply) as Button
    }

/**
 * Same path as the Activity form; a Fragment that does not implement AndroidExtensionsBase fails
 * at the first cast, before any lookup.
 */
public val Fragment.but_apply: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_apply) as Button
    }

public val Activity.cb_contact_landlord: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_contact_landlord) as CheckBox
    }

public val Fragment.cb_contact_landlord: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_contact_landlord) as CheckBox
    }

public val Activity.cb_contact_me: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_contact_me) as CheckBox
    }

public val Fragment.cb_contact_me: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_contact_me) as CheckBox
    }

public val Activity.iv_explain: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_explain) as ImageView
    }

public val Fragment.iv_explain: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_explain) as ImageView
    }

/**
 * Cast to PhotoGridView rather than a platform widget, so the view behind this id must be a
 * PhotoGridView or a subclass.
 */
public val Activity.transferhouse_sendpicture_gv: PhotoGridView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_sendpicture_gv) as PhotoGridView
    }

public val Fragment.transferhouse_sendpicture_gv: PhotoGridView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.transferhouse_sendpicture_gv) as PhotoGridView
    }

public val Activity.tsv: SubletStatusView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tsv) as SubletStatusView
    }

public val Fragment.tsv: SubletStatusView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tsv) as SubletStatusView
    }

public val Activity.tv_choice_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_choice_date) as TextView
    }

public val Fragment.tv_choice_date: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_choice_date) as TextView
    }

/**
 * Typed as FixTextView, not TextView, so the view behind tv_live_date has to be a FixTextView or a
 * subclass for the cast to succeed.
 */
public val Activity.tv_live_date: FixTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_live_date) as FixTextView
    }

public val Fragment.tv_live_date: FixTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_live_date) as FixTextView
    }

/**
 * Typed as EditText, so callers get its editable text without another cast.
 */
public val Activity.tv_room_des: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_room_des) as EditText
    }

public val Fragment.tv_room_des: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_room_des) as EditText
    }

/**
 * From here on, the AndroidExtensionsBase forms skip the receiver cast and pass this straight to e
 * with the id.
 */
public val AndroidExtensionsBase.tv_room_des: EditText
    get() = e(this, R.id.tv_room_des) as EditText

public val AndroidExtensionsBase.but_apply: Button
    get() = e(this, R.id.but_apply) as Button

public val AndroidExtensionsBase.cb_contact_landlord: CheckBox
    get() = e(this, R.id.cb_contact_landlord) as CheckBox

public val AndroidExtensionsBase.cb_contact_me: CheckBox
    get() = e(this, R.id.cb_contact_me) as CheckBox

public val AndroidExtensionsBase.iv_explain: ImageView
    get() = e(this, R.id.iv_explain) as ImageView

public val AndroidExtensionsBase.transferhouse_sendpicture_gv: PhotoGridView
    get() = e(this, R.id.transferhouse_sendpicture_gv) as PhotoGridView

public val AndroidExtensionsBase.tsv: SubletStatusView
    get() = e(this, R.id.tsv) as SubletStatusView

public val AndroidExtensionsBase.tv_choice_date: TextView
    get() = e(this, R.id.tv_choice_date) as TextView

/**
 * Like the other forms, this repeats the lookup on each read, so keep the result in a local when
 * using it many times.
 */
public val AndroidExtensionsBase.tv_live_date: FixTextView
    get() = e(this, R.id.tv_live_date) as FixTextView
