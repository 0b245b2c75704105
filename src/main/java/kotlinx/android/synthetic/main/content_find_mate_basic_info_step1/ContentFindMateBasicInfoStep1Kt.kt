/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the views of one
 * layout by id. Each view has three getters. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase, then make the same call as the third form, so every lookup goes through
 * findViewByIdCached with the receiver passed both as target and as argument. No getter here
 * checks for a missing view or a wrong receiver type, and each result type comes from the property
 * declaration.
 */
package kotlinx.android.synthetic.main.content_find_mate_basic_info_step1

import android.app.Activity
import android.widget.EditText
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLFrameLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

public val Activity.tvBirthday: IconTextView
    get() {
        // This cast throws ClassCastException unless the Activity itself implements
        // AndroidExtensionsBase, so reading the property on any other Activity fails before a
        // lookup is made.
        val _v = this as AndroidExtensionsBase
        // No cast on the result is written; the type returned by findViewByIdCached is taken from
        // the declared property type, so IconTextView is what this call must yield.
        return _v.findViewByIdCached(_v, R.id.tvBirthday)
    }

/**
 * Same rule for the Fragment form: the Fragment must itself implement AndroidExtensionsBase, or
 * reading this property throws before any lookup.
 */
public val Fragment.tvBirthday: IconTextView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.tvBirthday)
    }

/**
 * Direct form for any AndroidExtensionsBase, which both wrappers above reduce to; a change to how
 * tvBirthday is looked up must be made in all three getters alike.
 */
public val AndroidExtensionsBase.tvBirthday: IconTextView
    get() {
    return this.findViewByIdCached(this, R.id.tvBirthday)
    }

/**
 * tvBoy and tvGirl share the type MediumBoldTextView, so each getter block differs only in its id;
 * when copying a block, each property must keep its own R.id.
 */
public val Activity.tvBoy: MediumBoldTextView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.tvBoy)
    }

public val Fragment.tvBoy: MediumBoldTextView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.tvBoy)
    }

public val AndroidExtensionsBase.tvBoy: MediumBoldTextView
    get() {
    return this.findViewByIdCached(this, R.id.tvBoy)
    }

public val Activity.tvGirl: MediumBoldTextView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.tvGirl)
    }

public val Fragment.tvGirl: MediumBoldTextView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.tvGirl)
    }

public val AndroidExtensionsBase.tvGirl: MediumBoldTextView
    get() {
    return this.findViewByIdCached(this, R.id.tvGirl)
    }

/**
 * Typed as EditText, so the nickname text can be read or set at the call site with no further
 * cast.
 */
public val Activity.etNickname: EditText
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.etNickname)
    }

public val Fragment.etNickname: EditText
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.etNickname)
    }

public val AndroidExtensionsBase.etNickname: EditText
    get() {
    return this.findViewByIdCached(this, R.id.etNickname)
    }

/**
 * flBirthday and flNickname are BLFrameLayout from the com.noober.background library, a different
 * type from the plain FrameLayout used for ivUploadAvatar below.
 */
public val Activity.flBirthday: BLFrameLayout
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.flBirthday)
    }

public val Fragment.flBirthday: BLFrameLayout
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.flBirthday)
    }

public val AndroidExtensionsBase.flBirthday: BLFrameLayout
    get() {
    return this.findViewByIdCached(this, R.id.flBirthday)
    }

public val Activity.flNickname: BLFrameLayout
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.flNickname)
    }

public val Fragment.flNickname: BLFrameLayout
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.flNickname)
    }

public val AndroidExtensionsBase.flNickname: BLFrameLayout
    get() {
    return this.findViewByIdCached(this, R.id.flNickname)
    }

public val Activity.iconBoy: IconFontView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.iconBoy)
    }

public val Fragment.iconBoy: IconFontView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.iconBoy)
    }

public val AndroidExtensionsBase.iconBoy: IconFontView
    get() {
    return this.findViewByIdCached(this, R.id.iconBoy)
    }

public val Activity.iconGirl: IconFontView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.iconGirl)
    }

public val Fragment.iconGirl: IconFontView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.iconGirl)
    }

public val AndroidExtensionsBase.iconGirl: IconFontView
    get() {
    return this.findViewByIdCached(this, R.id.iconGirl)
    }

/**
 * ivAvatar is a CircleImageView, while ivUploadAvatar below is declared as a FrameLayout, so its
 * getter yields a container and not an image view.
 */
public val Activity.ivAvatar: CircleImageView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.ivAvatar)
    }

public val Fragment.ivAvatar: CircleImageView
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.ivAvatar)
    }

public val AndroidExtensionsBase.ivAvatar: CircleImageView
    get() {
    return this.findViewByIdCached(this, R.id.ivAvatar)
    }

public val Activity.ivUploadAvatar: FrameLayout
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.ivUploadAvatar)
    }

public val Fragment.ivUploadAvatar: FrameLayout
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.ivUploadAvatar)
    }

public val AndroidExtensionsBase.ivUploadAvatar: FrameLayout
    get() {
    return this.findViewByIdCached(this, R.id.ivUploadAvatar)
    }

/**
 * llBoy and llGirl are BLLinearLayout; like every getter here, they run the lookup again on each
 * read, and any reuse is left to findViewByIdCached.
 */
public val Activity.llBoy: BLLinearLayout
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.llBoy)
    }

public val Fragment.llBoy: BLLinearLayout
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.llBoy)
    }

public val AndroidExtensionsBase.llBoy: BLLinearLayout
    get() {
    return this.findViewByIdCached(this, R.id.llBoy)
    }

public val Activity.llGirl: BLLinearLayout
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.llGirl)
    }

public val Fragment.llGirl: BLLinearLayout
    get() {
        val _v = this as AndroidExtensionsBase
        return _v.findViewByIdCached(_v, R.id.llGirl)
    }

/**
 * Because this extension is on AndroidExtensionsBase itself, it also serves receivers that are
 * neither an Activity nor a Fragment.
 */
public val AndroidExtensionsBase.llGirl: BLLinearLayout
    get() {
    return this.findViewByIdCached(this, R.id.llGirl)
    }
