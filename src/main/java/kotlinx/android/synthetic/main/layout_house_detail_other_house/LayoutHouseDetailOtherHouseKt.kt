/*
 * Exposes each id of one layout through three getters, one for each receiver type: Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment getters only cast the receiver to
 * AndroidExtensionsBase and defer to its getter. That getter hands the receiver and the resource
 * id to e and casts what comes back to the declared view type. No getter stores a value, so every
 * read goes through e again.
 */
package kotlinx.android.synthetic.main.layout_house_detail_other_house

import android.app.Activity
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast succeeds only when the Activity itself implements AndroidExtensionsBase; any other
 * Activity throws ClassCastException as soon as this is read.
 */
public val Activity.cl_fee_layout: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).cl_fee_layout

public val Fragment.cl_fee_layout: ConstraintLayout
    inline get() = (this as AndroidExtensionsBase).cl_fee_layout

public val AndroidExtensionsBase.cl_fee_layout: ConstraintLayout
    /**
     * The type argument and the trailing cast both name ConstraintLayout; if e returns null or a
     * view of another class, the non-null cast throws instead of returning.
     */
    inline get() = e<ConstraintLayout>(this, R.id.cl_fee_layout) as ConstraintLayout

public val Activity.lv_other_houses: NoScrollRecyclerView
    inline get() = (this as AndroidExtensionsBase).lv_other_houses

public val Fragment.lv_other_houses: NoScrollRecyclerView
    inline get() = (this as AndroidExtensionsBase).lv_other_houses

public val AndroidExtensionsBase.lv_other_houses: NoScrollRecyclerView
    inline get() = e<NoScrollRecyclerView>(this, R.id.lv_other_houses) as NoScrollRecyclerView

/**
 * The same property names are declared for View in the view subpackage of this layout, so the
 * import at a call site decides which form a read resolves to.
 */
public val Activity.space: Space
    inline get() = (this as AndroidExtensionsBase).space

public val Fragment.space: Space
    inline get() = (this as AndroidExtensionsBase).space

public val AndroidExtensionsBase.space: Space
    inline get() = e<Space>(this, R.id.space) as Space

public val Activity.tv_check_all_house: BltTextView
    inline get() = (this as AndroidExtensionsBase).tv_check_all_house

public val Fragment.tv_check_all_house: BltTextView
    inline get() = (this as AndroidExtensionsBase).tv_check_all_house

public val AndroidExtensionsBase.tv_check_all_house: BltTextView
    inline get() = e<BltTextView>(this, R.id.tv_check_all_house) as BltTextView

public val Activity.tv_title_other_house: MediumBoldTextView
    inline get() = (this as AndroidExtensionsBase).tv_title_other_house

public val Fragment.tv_title_other_house: MediumBoldTextView
    inline get() = (this as AndroidExtensionsBase).tv_title_other_house

public val AndroidExtensionsBase.tv_title_other_house: MediumBoldTextView
    inline get() = e<MediumBoldTextView>(this, R.id.tv_title_other_house) as MediumBoldTextView

public val Activity.view_line: View
    inline get() = (this as AndroidExtensionsBase).view_line

public val Fragment.view_line: View
    inline get() = (this as AndroidExtensionsBase).view_line

public val AndroidExtensionsBase.view_line: View
    inline get() = e<View>(this, R.id.view_line) as View
