/*
 * Gives typed access by R id to one transaction-history layout's views from three receivers:
 * Activity, Fragment and AndroidExtensionsBase. Each id has three properties. The Activity and
 * Fragment ones cast the receiver to AndroidExtensionsBase and call its e with the receiver and
 * the id. The AndroidExtensionsBase one calls e directly, so every read of every property here
 * goes through e. The file holds no state, and callers need no particular call order.
 */
package kotlinx.android.synthetic.main.layout_history_transaction

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.SlashView

/**
 * The cast succeeds only when the Activity also implements AndroidExtensionsBase; otherwise
 * reading the property throws ClassCastException before e is reached. The same object is both the
 * receiver of e and its first argument.
 */
public val Activity.tvAveragePrice: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAveragePrice)

/**
 * Same precondition as the Activity form: the Fragment must implement AndroidExtensionsBase, or
 * the cast throws on every read.
 */
public val Fragment.tvAveragePrice: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvAveragePrice)

/**
 * This form needs no cast, so it serves any AndroidExtensionsBase, Activity, Fragment or other,
 * and is the one every id's triple reduces to.
 */
public val AndroidExtensionsBase.tvAveragePrice: MediumBoldTextView
    get() = e(this, R.id.tvAveragePrice)

/**
 * For example, reading tvLowPrice in a Fragment that implements AndroidExtensionsBase calls
 * e(fragment, R.id.tvLowPrice) and hands back the result typed as MediumBoldTextView.
 */
public val Activity.tvLowPrice: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLowPrice)

public val Fragment.tvLowPrice: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvLowPrice)

public val AndroidExtensionsBase.tvLowPrice: MediumBoldTextView
    get() = e(this, R.id.tvLowPrice)

public val Activity.tvMaxPrice: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvMaxPrice)

public val Fragment.tvMaxPrice: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvMaxPrice)

public val AndroidExtensionsBase.tvMaxPrice: MediumBoldTextView
    get() = e(this, R.id.tvMaxPrice)

public val Activity.tvOrderNum: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvOrderNum)

public val Fragment.tvOrderNum: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvOrderNum)

public val AndroidExtensionsBase.tvOrderNum: MediumBoldTextView
    get() = e(this, R.id.tvOrderNum)

/**
 * The title ids are declared as plain TextView, unlike the MediumBoldTextView number fields, so
 * callers see only TextView members through these properties.
 */
public val Activity.tvOrderTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvOrderTitle)

public val Fragment.tvOrderTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvOrderTitle)

public val AndroidExtensionsBase.tvOrderTitle: TextView
    get() = e(this, R.id.tvOrderTitle)

public val Activity.tvRemainingNum: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRemainingNum)

public val Fragment.tvRemainingNum: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRemainingNum)

public val AndroidExtensionsBase.tvRemainingNum: MediumBoldTextView
    get() = e(this, R.id.tvRemainingNum)

public val Activity.tvRemainingTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRemainingTitle)

public val Fragment.tvRemainingTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRemainingTitle)

public val AndroidExtensionsBase.tvRemainingTitle: TextView
    get() = e(this, R.id.tvRemainingTitle)

public val Activity.tvVolumeNum: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvVolumeNum)

public val Fragment.tvVolumeNum: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvVolumeNum)

public val AndroidExtensionsBase.tvVolumeNum: MediumBoldTextView
    get() = e(this, R.id.tvVolumeNum)

public val Activity.tvVolumeTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvVolumeTitle)

public val Fragment.tvVolumeTitle: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvVolumeTitle)

public val AndroidExtensionsBase.tvVolumeTitle: TextView
    get() = e(this, R.id.tvVolumeTitle)

/**
 * vDivider is typed only as View, so callers get no text or layout-specific members from it.
 */
public val Activity.vDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.vDivider)

public val Fragment.vDivider: View
    get() = (this as AndroidExtensionsBase).e(this, R.id.vDivider)

public val AndroidExtensionsBase.vDivider: View
    get() = e(this, R.id.vDivider)

/**
 * clHistoryTrade is the only id in this file typed as ConstraintLayout.
 */
public val Activity.clHistoryTrade: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clHistoryTrade)

public val Fragment.clHistoryTrade: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clHistoryTrade)

public val AndroidExtensionsBase.clHistoryTrade: ConstraintLayout
    get() = e(this, R.id.clHistoryTrade)

/**
 * From here the cl-prefixed ids are typed LinearLayout. The declared type, not the prefix, decides
 * what callers receive, so a change to one must match the other.
 */
public val Activity.clLowPrice: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clLowPrice)

public val Fragment.clLowPrice: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clLowPrice)

public val AndroidExtensionsBase.clLowPrice: LinearLayout
    get() = e(this, R.id.clLowPrice)

public val Activity.clMaxPrice: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clMaxPrice)

public val Fragment.clMaxPrice: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clMaxPrice)

public val AndroidExtensionsBase.clMaxPrice: LinearLayout
    get() = e(this, R.id.clMaxPrice)

public val Activity.clOrdering: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clOrdering)

public val Fragment.clOrdering: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clOrdering)

public val AndroidExtensionsBase.clOrdering: LinearLayout
    get() = e(this, R.id.clOrdering)

public val Activity.clRemaining: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clRemaining)

public val Fragment.clRemaining: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clRemaining)

public val AndroidExtensionsBase.clRemaining: LinearLayout
    get() = e(this, R.id.clRemaining)

public val Activity.clVolume: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clVolume)

public val Fragment.clVolume: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.clVolume)

public val AndroidExtensionsBase.clVolume: LinearLayout
    get() = e(this, R.id.clVolume)

/**
 * llAveragePrice follows the same three-receiver pattern and is also typed as LinearLayout.
 */
public val Activity.llAveragePrice: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llAveragePrice)

public val Fragment.llAveragePrice: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.llAveragePrice)

public val AndroidExtensionsBase.llAveragePrice: LinearLayout
    get() = e(this, R.id.llAveragePrice)

/**
 * slashView returns the module's own SlashView type, so it goes through e the same way and needs
 * no cast on the caller's side.
 */
public val Activity.slashView: SlashView
    get() = (this as AndroidExtensionsBase).e(this, R.id.slashView)

public val Fragment.slashView: SlashView
    get() = (this as AndroidExtensionsBase).e(this, R.id.slashView)

/**
 * The AndroidExtensionsBase form of slashView, like the others of its kind, carries no Activity or
 * Fragment requirement beyond implementing AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.slashView: SlashView
    get() = e(this, R.id.slashView)
