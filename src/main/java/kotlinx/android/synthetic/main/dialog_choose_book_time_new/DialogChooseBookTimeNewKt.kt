/*
 * Non-null view accessors for the new book-time dialog, declared three times per id: on Activity,
 * on Fragment and on AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and pass it as both base and owner to findViewByIdCached, so they work
 * only on classes that implement that interface. The third form skips the cast. The ids come from
 * housemodule R.
 */
package kotlinx.android.synthetic.main.dialog_choose_book_time_new

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public val Activity.etMsg: BLEditText
    get() {
        // Throws ClassCastException when this Activity does not implement AndroidExtensionsBase,
        // and the compiler does not check this cast.
        val base = this as AndroidExtensionsBase
        // The returned view type follows from the property's declared type, with no explicit cast
        // here.
        return base.findViewByIdCached(base, R.id.etMsg)
    }

public val Activity.iconClose: IconFontView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iconClose)
    }

public val Activity.tvLookTime: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvLookTime)
    }

public val Activity.tvMobile: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvMobile)
    }

public val Activity.tvOrderNow: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvOrderNow)
    }

public val Fragment.etMsg: BLEditText
    get() {
        // This is the same cast as in the Activity form, so a Fragment that does not implement
        // AndroidExtensionsBase fails here with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.etMsg)
    }

public val Fragment.iconClose: IconFontView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iconClose)
    }

public val Fragment.tvLookTime: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvLookTime)
    }

public val Fragment.tvMobile: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvMobile)
    }

public val Fragment.tvOrderNow: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvOrderNow)
    }

public val AndroidExtensionsBase.etMsg: BLEditText
    get() {
        // The receiver already is the base, so it is passed straight in as the owner argument.
        return findViewByIdCached(this, R.id.etMsg)
    }

public val AndroidExtensionsBase.iconClose: IconFontView
    get() {
        return findViewByIdCached(this, R.id.iconClose)
    }

public val AndroidExtensionsBase.tvLookTime: BltTextView
    get() {
        return findViewByIdCached(this, R.id.tvLookTime)
    }

public val AndroidExtensionsBase.tvMobile: BltTextView
    get() {
        return findViewByIdCached(this, R.id.tvMobile)
    }

public val AndroidExtensionsBase.tvOrderNow: BLTextView
    get() {
        return findViewByIdCached(this, R.id.tvOrderNow)
    }
