/*
 * Exposes the RecyclerView under id rv_list as a nullable property on an Activity, a Fragment or
 * any AndroidExtensionsBase owner. Each form calls findViewByIdCached with the owner as the cache
 * holder.
 */
package kotlinx.android.synthetic.main.dialog_bottom_sheet_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

// Views are resolved through the cache of the owner, which must implement AndroidExtensionsBase.
public val Activity.rv_list: RecyclerView?
	get() {
		// An Activity that does not implement AndroidExtensionsBase throws ClassCastException here
		// on every access, not at compile time.
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<RecyclerView>(base, R.id.rv_list)
	}

public val Fragment.rv_list: RecyclerView?
	get() {
		val base = this as AndroidExtensionsBase
		return base.findViewByIdCached<RecyclerView>(base, R.id.rv_list)
	}

/**
 * Code that already holds an AndroidExtensionsBase uses this form and needs no cast.
 */
public val AndroidExtensionsBase.rv_list: RecyclerView?
	get() = findViewByIdCached<RecyclerView>(this, R.id.rv_list)
