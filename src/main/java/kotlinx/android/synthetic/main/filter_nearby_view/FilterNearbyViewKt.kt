/*
 * Gives rvItems to AndroidExtensionsBase receivers through e, and to Activity and Fragment by
 * casting them to AndroidExtensionsBase, which throws for a host not implementing it.
 */
package kotlinx.android.synthetic.main.filter_nearby_view

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val AndroidExtensionsBase.rvItems: RecyclerView
    get() = e(this, R.id.rvItems) as RecyclerView

val Activity.rvItems: RecyclerView
    get() = (this as AndroidExtensionsBase).rvItems

val Fragment.rvItems: RecyclerView
    get() = (this as AndroidExtensionsBase).rvItems
