/*
 * Exposes seven views of one layout as nullable extension properties, each declared three times:
 * on AndroidExtensionsBase, on Activity and on Fragment. Every getter resolves its value the same
 * way. It gets an AndroidExtensionsBase, which is either the receiver itself or the Activity or
 * Fragment cast to that type. It passes that object twice to e together with an R.id constant,
 * then casts the result to the declared widget type. No state is held here; anything e keeps
 * between calls belongs to the base object.
 */
package kotlinx.android.synthetic.main.activity_other_supplementary_agreement

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLEditText
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.lifemodule.R

/**
 * The base receiver needs no cast, so this form calls e directly. The nullable cast lets a null
 * result pass through as null, while a non-null object of another type throws ClassCastException.
 */
public val AndroidExtensionsBase.bltTvConfirm: BLTextView?
    get() = this.e(this, R.id.bltTvConfirm) as com.noober.background.view.BLTextView?

public val Activity.bltTvConfirm: BLTextView?
    get() {
        // This cast is unchecked, so an Activity that does not implement AndroidExtensionsBase
        // makes the getter throw ClassCastException instead of returning null.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvConfirm) as com.noober.background.view.BLTextView?
    }

public val Fragment.bltTvConfirm: BLTextView?
    get() {
        // The Fragment form has the same precondition as the Activity form: the Fragment subclass
        // must implement AndroidExtensionsBase or this cast throws.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvConfirm) as com.noober.background.view.BLTextView?
    }

/**
 * etLandlord and etToker share the BLEditText type, so a mixed-up id would still pass the cast and
 * hand back the wrong field without any error.
 */
public val AndroidExtensionsBase.etLandlord: BLEditText?
    get() = this.e(this, R.id.etLandlord) as com.noober.background.view.BLEditText?

public val Activity.etLandlord: BLEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etLandlord) as com.noober.background.view.BLEditText?
    }

public val Fragment.etLandlord: BLEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etLandlord) as com.noober.background.view.BLEditText?
    }

public val AndroidExtensionsBase.etToker: BLEditText?
    get() = this.e(this, R.id.etToker) as com.noober.background.view.BLEditText?

public val Activity.etToker: BLEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etToker) as com.noober.background.view.BLEditText?
    }

public val Fragment.etToker: BLEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.etToker) as com.noober.background.view.BLEditText?
    }

/**
 * LinearLayout is the only platform widget type in this set; every other id casts to a class from
 * the imported com.noober or componentmodule packages.
 */
public val AndroidExtensionsBase.llOthers: LinearLayout?
    get() = this.e(this, R.id.llOthers) as android.widget.LinearLayout?

public val Activity.llOthers: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llOthers) as android.widget.LinearLayout?
    }

public val Fragment.llOthers: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llOthers) as android.widget.LinearLayout?
    }

public val AndroidExtensionsBase.llOthersPromise: BLLinearLayout?
    get() = this.e(this, R.id.llOthersPromise) as com.noober.background.view.BLLinearLayout?

public val Activity.llOthersPromise: BLLinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llOthersPromise) as com.noober.background.view.BLLinearLayout?
    }

public val Fragment.llOthersPromise: BLLinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llOthersPromise) as com.noober.background.view.BLLinearLayout?
    }

/**
 * The id is resolved through e on every property read, so keeping the returned view in a local
 * avoids repeating the call.
 */
public val AndroidExtensionsBase.rvLandlordSections: NoScrollRecyclerView?
    get() = this.e(this, R.id.rvLandlordSections) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?

public val Activity.rvLandlordSections: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvLandlordSections) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
    }

public val Fragment.rvLandlordSections: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvLandlordSections) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
    }

/**
 * This is the last of the seven ids. Adding a view means adding all three receiver forms with a
 * matching R.id and cast type, or the accessors fall out of step.
 */
public val AndroidExtensionsBase.rvTokerSections: NoScrollRecyclerView?
    get() = this.e(this, R.id.rvTokerSections) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?

public val Activity.rvTokerSections: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvTokerSections) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
    }

public val Fragment.rvTokerSections: NoScrollRecyclerView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvTokerSections) as com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView?
    }
