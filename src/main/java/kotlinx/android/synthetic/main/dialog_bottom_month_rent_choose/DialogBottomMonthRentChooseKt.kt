/*
 * Provides typed properties for five views (two buttons, an edit text, a list and a title) on
 * Activity, Fragment and AndroidExtensionsBase receivers. Each Activity or Fragment getter casts
 * its receiver to AndroidExtensionsBase and passes it both as target and as first argument to e,
 * which is the same call the direct AndroidExtensionsBase getter makes.
 */
package kotlinx.android.synthetic.main.dialog_bottom_month_rent_choose

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLEditText
import com.bradevik.elvalio.findmatemodule.R

// Activities and fragments are looked up through their own view cache as AndroidExtensionsBase.

val Activity.`btn_dialog_date_cancel`: Button?
    get() {
        // Fails with ClassCastException for an activity that does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        // The nullable cast lets a null result through, while a value of another class throws.
        return base.e(base, R.id.btn_dialog_date_cancel) as Button?
    }

val Fragment.`btn_dialog_date_cancel`: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_dialog_date_cancel) as Button?
    }

val AndroidExtensionsBase.`btn_dialog_date_cancel`: Button?
    get() = e(this, R.id.btn_dialog_date_cancel) as Button?

val Activity.`btn_dialog_date_decide`: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_dialog_date_decide) as Button?
    }

val Fragment.`btn_dialog_date_decide`: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_dialog_date_decide) as Button?
    }

val AndroidExtensionsBase.`btn_dialog_date_decide`: Button?
    get() = e(this, R.id.btn_dialog_date_decide) as Button?

val Activity.`et`: BLEditText?
    get() {
        // Only a BLEditText or a subclass passes this cast, so a plain EditText under this id
        // throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et) as BLEditText?
    }

val Fragment.`et`: BLEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et) as BLEditText?
    }

val AndroidExtensionsBase.`et`: BLEditText?
    get() = e(this, R.id.et) as BLEditText?

val Activity.`rv`: RecyclerView?
    get() {
        // Typed as the base RecyclerView, so any RecyclerView subclass under this id passes the
        // cast.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv) as RecyclerView?
    }

val Fragment.`rv`: RecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv) as RecyclerView?
    }

/**
 * No receiver cast here, since the receiver already has the needed type.
 */
val AndroidExtensionsBase.`rv`: RecyclerView?
    get() = e(this, R.id.rv) as RecyclerView?

val Activity.`tvTitle`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTitle) as TextView?
    }

/**
 * Matches androidx Fragment receivers only.
 */
val Fragment.`tvTitle`: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTitle) as TextView?
    }

val AndroidExtensionsBase.`tvTitle`: TextView?
    get() = e(this, R.id.tvTitle) as TextView?
