/*
 * Finds views by id on an Activity, a Fragment or an AndroidExtensionsBase. Every route ends in
 * the base's e call, with the base passed as its first argument. The Activity and Fragment
 * versions first cast the receiver to AndroidExtensionsBase, so they throw ClassCastException for
 * a receiver that does not implement it.
 */
@file:JvmName("ActivityOpenDoorRecordKt")

package kotlinx.android.synthetic.main.activity_open_door_record

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public fun Activity.findRvRecords(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    // The nullable cast lets a null result through, but a non-null view that is not a RecyclerView
    // throws.
    return base.e(base, R.id.rvRecords) as RecyclerView?
}

public fun Activity.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun Fragment.findRvRecords(): RecyclerView? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvRecords) as RecyclerView?
}

public fun Fragment.findToolBar(): SimpleToolbar? {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tool_bar) as SimpleToolbar?
}

public fun AndroidExtensionsBase.findRvRecords(): RecyclerView? {
    return e(this, R.id.rvRecords) as RecyclerView?
}

public fun AndroidExtensionsBase.findToolBar(): SimpleToolbar? {
    return e(this, R.id.tool_bar) as SimpleToolbar?
}
