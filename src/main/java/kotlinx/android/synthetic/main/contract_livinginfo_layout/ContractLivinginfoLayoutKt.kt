/*
 * Gives typed, read-only access to the views of the contract living-info layout as extension
 * properties, each found by its lifemodule R.id. Every view has three getters. The Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and then make the same
 * findViewByIdCached call that the AndroidExtensionsBase getter makes, so all three share one
 * lookup path keyed by owner and id. Nothing is stored in this file, and any reuse of a view
 * already found is left to findViewByIdCached.
 */
package kotlinx.android.synthetic.main.contract_livinginfo_layout

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

public val Activity.lv_roommate_info: NoScrollListView
    get() {
        // The cast is checked only at run time, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException here, before any view is looked up.
        val base = this as AndroidExtensionsBase
        // The base object is passed both as receiver and as owner argument, so the lookup is tied
        // to this Activity instance and never reads another host's views.
        return base.findViewByIdCached<NoScrollListView>(base, R.id.lv_roommate_info)
    }

public val Fragment.lv_roommate_info: NoScrollListView
    get() {
        // The same cast rule as the Activity getters applies here: a Fragment that does not
        // implement AndroidExtensionsBase fails at this line, so a plain Fragment cannot use these
        // properties.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<NoScrollListView>(base, R.id.lv_roommate_info)
    }

public val AndroidExtensionsBase.lv_roommate_info: NoScrollListView
    get() {
        // No cast is needed here. The Activity and Fragment getters make this same call after
        // casting, so changing the lookup in this getter alone leaves them unchanged.
        return findViewByIdCached<NoScrollListView>(this, R.id.lv_roommate_info)
    }

/**
 * The declared type LinearLayout is what callers get, so the view behind R.id.roommate_info_ll has
 * to be of a compatible class for the typed result to be usable.
 */
public val Activity.roommate_info_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.roommate_info_ll)
    }

public val Fragment.roommate_info_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.roommate_info_ll)
    }

public val AndroidExtensionsBase.roommate_info_ll: LinearLayout
    get() {
        return findViewByIdCached<LinearLayout>(this, R.id.roommate_info_ll)
    }

public val Activity.tv_renter_house_address: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_renter_house_address)
    }

public val Fragment.tv_renter_house_address: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_renter_house_address)
    }

public val AndroidExtensionsBase.tv_renter_house_address: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_renter_house_address)
    }

public val Activity.tv_renter_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_renter_name)
    }

public val Fragment.tv_renter_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_renter_name)
    }

public val AndroidExtensionsBase.tv_renter_name: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_renter_name)
    }

public val Activity.tv_renter_phone: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_renter_phone)
    }

public val Fragment.tv_renter_phone: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_renter_phone)
    }

public val AndroidExtensionsBase.tv_renter_phone: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_renter_phone)
    }

public val Activity.tv_renter_room_num: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_renter_room_num)
    }

public val Fragment.tv_renter_room_num: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<TextView>(base, R.id.tv_renter_room_num)
    }

public val AndroidExtensionsBase.tv_renter_room_num: TextView
    get() {
        return findViewByIdCached<TextView>(this, R.id.tv_renter_room_num)
    }
