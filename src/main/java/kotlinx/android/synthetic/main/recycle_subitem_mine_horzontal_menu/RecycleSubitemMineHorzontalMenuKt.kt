/*
 * Exposes ivIcon and tvText, using ids from the imported minemodule R, on Activity, Fragment and
 * AndroidExtensionsBase receivers. Each getter passes its id to e and casts the answer to a
 * nullable view type.
 */
package kotlinx.android.synthetic.main.recycle_subitem_mine_horzontal_menu

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.minemodule.R

// Views are resolved through the cached lookup of AndroidExtensionsBase.
public val Activity.ivIcon: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivIcon) as ImageView?
    }
public val Fragment.ivIcon: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivIcon) as ImageView?
    }
public val AndroidExtensionsBase.ivIcon: ImageView?
    get() = e(this, R.id.ivIcon) as ImageView?
public val Activity.tvText: BLTextView?
    get() {
        // This tvText reads R.id.tvText as a BLTextView. The recycle_item_suggest_new_complaint
        // package declares a tvText that reads R.id.tv_text as a CheckedTextView, so the two
        // properties refer to different ids and types.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvText) as BLTextView?
    }
public val Fragment.tvText: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvText) as BLTextView?
    }
public val AndroidExtensionsBase.tvText: BLTextView?
    get() = e(this, R.id.tvText) as BLTextView?
