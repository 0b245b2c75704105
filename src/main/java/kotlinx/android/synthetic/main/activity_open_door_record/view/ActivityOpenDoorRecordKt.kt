/*
 * Does the same two lookups on a plain View with findViewById. This needs no AndroidExtensionsBase
 * and yields null when the id is missing from the subtree.
 */
@file:JvmName("ActivityOpenDoorRecordKt")

package kotlinx.android.synthetic.main.activity_open_door_record.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public fun View.findRvRecords(): RecyclerView? {
    return findViewById(R.id.rvRecords)
}

public fun View.findToolBar(): SimpleToolbar? {
    return findViewById(R.id.tool_bar)
}
