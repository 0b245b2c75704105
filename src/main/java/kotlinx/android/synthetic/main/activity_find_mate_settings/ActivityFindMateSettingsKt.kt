/*
 * Exposes the five widgets of the find-mate settings screen as nullable extension properties on
 * three receiver types: Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase with as, which throws ClassCastException when
 * the receiver does not implement it. After that cast, every getter calls findViewByIdCached with
 * the receiver as owner and one id from the find-mate module's R class. Each name is declared once
 * per receiver type, and Kotlin chooses the property by the receiver's static type.
 */
package kotlinx.android.synthetic.main.activity_find_mate_settings

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Passing this both as the cast receiver and as the owner argument keys the lookup to this
 * activity.
 */
public val Activity.tvCloseAccount: IconTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvCloseAccount)

public val Activity.tvLogout: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvLogout)

public val Activity.tvPrivacyAgreement: IconTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvPrivacyAgreement)

public val Activity.tvUserAgreement: IconTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvUserAgreement)

public val Activity.tvVersion: IconTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvVersion)

/**
 * A Fragment can reach these getters only through this cast, so it must implement
 * AndroidExtensionsBase.
 */
public val Fragment.tvCloseAccount: IconTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvCloseAccount)

public val Fragment.tvLogout: BLTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<BLTextView>(this, R.id.tvLogout)

public val Fragment.tvPrivacyAgreement: IconTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvPrivacyAgreement)

public val Fragment.tvUserAgreement: IconTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvUserAgreement)

public val Fragment.tvVersion: IconTextView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<IconTextView>(this, R.id.tvVersion)

/**
 * These getters need no cast because the receiver already has the AndroidExtensionsBase type.
 */
public val AndroidExtensionsBase.tvCloseAccount: IconTextView?
    get() = findViewByIdCached<IconTextView>(this, R.id.tvCloseAccount)

public val AndroidExtensionsBase.tvLogout: BLTextView?
    get() = findViewByIdCached<BLTextView>(this, R.id.tvLogout)

public val AndroidExtensionsBase.tvPrivacyAgreement: IconTextView?
    get() = findViewByIdCached<IconTextView>(this, R.id.tvPrivacyAgreement)

public val AndroidExtensionsBase.tvUserAgreement: IconTextView?
    get() = findViewByIdCached<IconTextView>(this, R.id.tvUserAgreement)

public val AndroidExtensionsBase.tvVersion: IconTextView?
    get() = findViewByIdCached<IconTextView>(this, R.id.tvVersion)
