/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable access to two views of
 * this dialog layout, with the ids taken from the house module's R. The Activity and Fragment
 * forms cast the receiver to AndroidExtensionsBase and pass it to e together with the id.
 */
package kotlinx.android.synthetic.main.dialog_guangzhou_book_to_see

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public val Activity.iconClose: IconFontView?
    get() {
        // The cast uses as, not as?, so an Activity that does not implement AndroidExtensionsBase
        // throws here instead of yielding null.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iconClose)
    }

public val Fragment.iconClose: IconFontView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iconClose)
    }

/**
 * Needs no cast, since the receiver already has the required type.
 */
public val AndroidExtensionsBase.iconClose: IconFontView?
    get() = this.e(this, R.id.iconClose)

public val Activity.tvOrderNow: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvOrderNow)
    }

public val Fragment.tvOrderNow: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvOrderNow)
    }

public val AndroidExtensionsBase.tvOrderNow: BLTextView?
    get() = this.e(this, R.id.tvOrderNow)
