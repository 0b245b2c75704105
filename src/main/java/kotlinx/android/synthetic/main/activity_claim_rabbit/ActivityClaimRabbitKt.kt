/*
 * Reads this layout's name field and claim text view from an Activity, Fragment or
 * AndroidExtensionsBase by minemodule ids. Every Activity and Fragment getter converts its
 * receiver to AndroidExtensionsBase, forwards it and the id to e, then narrows the result to the
 * declared nullable type.
 */
package kotlinx.android.synthetic.main.activity_claim_rabbit

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.minemodule.R

public val Activity.etName: BLEditText?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.etName) as BLEditText?;
    }

public val Fragment.etName: BLEditText?
    get() {
        // A Fragment that is not an AndroidExtensionsBase fails here with ClassCastException.
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.etName) as BLEditText?;
    }

public val Activity.tvClaim: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.tvClaim) as BLTextView?;
    }

public val Fragment.tvClaim: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase;
        return base.e(base, R.id.tvClaim) as BLTextView?;
    }

public val AndroidExtensionsBase.etName: BLEditText?
    get() = this.e(this, R.id.etName) as BLEditText?

public val AndroidExtensionsBase.tvClaim: BLTextView?
    get() = this.e(this, R.id.tvClaim) as BLTextView?
