/*
 * Provides tvActionTitle and tv_desc to Activity and Fragment receivers. Each public getter casts
 * to AndroidExtensionsBase and forwards to the matching private extension, which passes the house
 * module's id to e.
 */
package kotlinx.android.synthetic.main.item_sh_check_info

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.tvActionTitle: BltTextView
    get() = (this as AndroidExtensionsBase).tvActionTitle

/**
 * The view package declares a tv_desc of the same name, and the import a caller chooses decides
 * which receiver form applies.
 */
public val Activity.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

public val Fragment.tvActionTitle: BltTextView
    get() = (this as AndroidExtensionsBase).tvActionTitle

public val Fragment.tv_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_desc

private inline val AndroidExtensionsBase.tvActionTitle: BltTextView
    get() = e<BltTextView>(this, R.id.tvActionTitle)

private inline val AndroidExtensionsBase.tv_desc: TextView
    get() = e<TextView>(this, R.id.tv_desc)
