/*
 * Exposes the eight views btnAdd, iconClose, ivQrCode, llContainer, nsv_container, rvItems,
 * tvQrText and tvTitle as read-only properties on Activity, Fragment and AndroidExtensionsBase
 * receivers. Every getter hands its receiver and an id from the housemodule R class to e, then
 * casts the returned value to the declared widget type. No state is kept in these properties, so
 * each access goes through e again, and code that reads a property many times repeats that call
 * each time.
 */
package kotlinx.android.synthetic.main.dialog_online_appointment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public val Activity.btnAdd: BLTextView
    get() {
        // The receiver is cast to AndroidExtensionsBase before e is called, so an Activity that
        // does not implement it fails here with ClassCastException. The returned value is then
        // cast to BLTextView, which also throws if the value is null or some other widget type.
        return ((this as AndroidExtensionsBase).e(this, R.id.btnAdd) as BLTextView)
    }
public val Fragment.btnAdd: BLTextView
    get() {
        // Fragment receivers follow the same rule: the Fragment object itself, not its host
        // Activity, must implement AndroidExtensionsBase.
        return ((this as AndroidExtensionsBase).e(this, R.id.btnAdd) as BLTextView)
    }
public val Activity.iconClose: IconFontView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.iconClose) as IconFontView)
    }
public val Fragment.iconClose: IconFontView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.iconClose) as IconFontView)
    }
public val Activity.ivQrCode: ImageView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.ivQrCode) as ImageView)
    }
public val Fragment.ivQrCode: ImageView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.ivQrCode) as ImageView)
    }
public val Activity.llContainer: BLConstraintLayout
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.llContainer) as BLConstraintLayout)
    }
public val Fragment.llContainer: BLConstraintLayout
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.llContainer) as BLConstraintLayout)
    }
public val Activity.nsv_container: NestedScrollView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.nsv_container) as NestedScrollView)
    }
public val Fragment.nsv_container: NestedScrollView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.nsv_container) as NestedScrollView)
    }
public val Activity.rvItems: NoScrollRecyclerView
    get() {
        // The cast targets NoScrollRecyclerView, so the widget behind rvItems must be that type or
        // a subtype of it, or this getter throws.
        return ((this as AndroidExtensionsBase).e(this, R.id.rvItems) as NoScrollRecyclerView)
    }
public val Fragment.rvItems: NoScrollRecyclerView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.rvItems) as NoScrollRecyclerView)
    }
public val Activity.tvQrText: TextView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.tvQrText) as TextView)
    }
public val Fragment.tvQrText: TextView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.tvQrText) as TextView)
    }
public val Activity.tvTitle: MediumBoldTextView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.tvTitle) as MediumBoldTextView)
    }
public val Fragment.tvTitle: MediumBoldTextView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.tvTitle) as MediumBoldTextView)
    }
/**
 * Receivers that already are AndroidExtensionsBase call e directly with no receiver cast, so only
 * the widget cast can fail here.
 */
public val AndroidExtensionsBase.btnAdd: BLTextView
    get() {
        return (e(this, R.id.btnAdd) as BLTextView)
    }
public val AndroidExtensionsBase.iconClose: IconFontView
    get() {
        return (e(this, R.id.iconClose) as IconFontView)
    }
public val AndroidExtensionsBase.ivQrCode: ImageView
    get() {
        return (e(this, R.id.ivQrCode) as ImageView)
    }
public val AndroidExtensionsBase.llContainer: BLConstraintLayout
    get() {
        return (e(this, R.id.llContainer) as BLConstraintLayout)
    }
public val AndroidExtensionsBase.nsv_container: NestedScrollView
    get() {
        return (e(this, R.id.nsv_container) as NestedScrollView)
    }
public val AndroidExtensionsBase.rvItems: NoScrollRecyclerView
    get() {
        return (e(this, R.id.rvItems) as NoScrollRecyclerView)
    }
/**
 * tvQrText is cast only to TextView, so any TextView subtype under this id passes. tvTitle is
 * stricter and requires MediumBoldTextView.
 */
public val AndroidExtensionsBase.tvQrText: TextView
    get() {
        return (e(this, R.id.tvQrText) as TextView)
    }
public val AndroidExtensionsBase.tvTitle: MediumBoldTextView
    get() {
        return (e(this, R.id.tvTitle) as MediumBoldTextView)
    }
