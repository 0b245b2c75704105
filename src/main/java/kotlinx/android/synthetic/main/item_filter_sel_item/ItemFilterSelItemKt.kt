/*
 * Provides the selection text view through the same three-receiver pattern: Activity and Fragment
 * cast themselves to AndroidExtensionsBase, whose getter fetches the view by id through e.
 */
package kotlinx.android.synthetic.main.item_filter_sel_item

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.tv_sel: BltTextView?
    inline get() = (this as AndroidExtensionsBase).tv_sel

public val Fragment.tv_sel: BltTextView?
    inline get() = (this as AndroidExtensionsBase).tv_sel

public val AndroidExtensionsBase.tv_sel: com.bradevik.elvalio.componentmodule.view.base.BltTextView?
    inline get() = e(this, R.id.tv_sel) as BltTextView?
