/*
 * Provides iv_background and magic_recycler as properties of an Activity or Fragment, looked up by
 * apartmentmodule R.id through findViewByIdCached behind private inline getters.
 */
package kotlinx.android.synthetic.main.apartment_home_page_header

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R

// Cached lookups shared by the Activity and Fragment accessors below.
private inline val AndroidExtensionsBase.iv_background
    get() = findViewByIdCached<ImageView>(this, R.id.iv_background)

private inline val AndroidExtensionsBase.magic_recycler
    get() = findViewByIdCached<RecyclerView>(this, R.id.magic_recycler)

/**
 * The Fragment must also implement AndroidExtensionsBase, or the cast throws ClassCastException;
 * the Activity accessors below keep the same rule.
 */
public val Fragment.iv_background
    get() = (this as AndroidExtensionsBase).iv_background

public val Fragment.magic_recycler
    get() = (this as AndroidExtensionsBase).magic_recycler

public val Activity.iv_background
    get() = (this as AndroidExtensionsBase).iv_background

public val Activity.magic_recycler
    get() = (this as AndroidExtensionsBase).magic_recycler
