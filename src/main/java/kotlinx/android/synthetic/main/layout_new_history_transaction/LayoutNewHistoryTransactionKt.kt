/*
 * Provides named, typed access to the views of one layout for three kinds of receiver: Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment forms cast the receiver to
 * AndroidExtensionsBase and then make the same e call as the third form, so all three share one
 * lookup path keyed by the housemodule R.id. The properties have no backing field, so each read
 * runs its getter again.
 */
package kotlinx.android.synthetic.main.layout_new_history_transaction

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.SlashView

/**
 * The declared type is the type callers get back, so the view carrying tvLowPrice in the layout
 * has to be a MediumBoldTextView or a subclass of it.
 */
public val Activity.tvLowPrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvLowPrice)

/**
 * The Fragment form has to exist alongside the Activity one because a Fragment is not an Activity,
 * and its cast requires the Fragment subclass itself to implement AndroidExtensionsBase.
 */
public val Fragment.tvLowPrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvLowPrice)

public val Activity.tvMaxPrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvMaxPrice)

public val Fragment.tvMaxPrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvMaxPrice)

public val Activity.tvOrderNum: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvOrderNum)

public val Fragment.tvOrderNum: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvOrderNum)

/**
 * Title views are typed as plain TextView, so unlike the MediumBoldTextView number views, only
 * TextView members are reachable through them without a further cast.
 */
public val Activity.tvOrderTitle: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvOrderTitle)

public val Fragment.tvOrderTitle: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvOrderTitle)

public val Activity.tvRemainingNum: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvRemainingNum)

public val Fragment.tvRemainingNum: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvRemainingNum)

public val Activity.tvRemainingTitle: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvRemainingTitle)

public val Fragment.tvRemainingTitle: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvRemainingTitle)

public val Activity.tvVolumeNum: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvVolumeNum)

public val Fragment.tvVolumeNum: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvVolumeNum)

public val Activity.tvVolumeTitle: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvVolumeTitle)

public val Fragment.tvVolumeTitle: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvVolumeTitle)

/**
 * vDivider is typed only as View, so callers get View members such as visibility and nothing more
 * specific.
 */
public val Activity.vDivider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.vDivider)

/**
 * The cl and ll containers are all typed LinearLayout, so the element with each of these ids must
 * be a LinearLayout or a subclass of it.
 */
public val Activity.clLowPrice: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.clLowPrice)

public val Fragment.vDivider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.vDivider)

/**
 * The AndroidExtensionsBase forms skip the cast and call e directly, so they work for any receiver
 * implementing that type, not just an Activity or Fragment.
 */
public val AndroidExtensionsBase.vDivider: View
  get() = e(this, R.id.vDivider)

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

/**
 * Each name is declared once per receiver type, and overload resolution picks the getter from the
 * static type of the receiver expression.
 */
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

public val Activity.llAveragePrice: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.llAveragePrice)

public val Fragment.llAveragePrice: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.llAveragePrice)

public val AndroidExtensionsBase.llAveragePrice: LinearLayout
  get() = e(this, R.id.llAveragePrice)

/**
 * llLabel is typed only as a LinearLayout, so any children it holds have to be looked up through
 * it.
 */
public val Activity.llLabel: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.llLabel)

public val Fragment.llLabel: LinearLayout
  get() = (this as AndroidExtensionsBase).e(this, R.id.llLabel)

public val AndroidExtensionsBase.llLabel: LinearLayout
  get() = e(this, R.id.llLabel)

/**
 * slashView is the only accessor here typed as the housemodule SlashView, so that class's own
 * members are available on the result without a cast.
 */
public val Activity.slashView: SlashView
  get() = (this as AndroidExtensionsBase).e(this, R.id.slashView)

public val Fragment.slashView: SlashView
  get() = (this as AndroidExtensionsBase).e(this, R.id.slashView)

public val AndroidExtensionsBase.slashView: SlashView
  get() = e(this, R.id.slashView)

public val Activity.tvAveragePrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvAveragePrice)

public val Fragment.tvAveragePrice: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvAveragePrice)

public val AndroidExtensionsBase.tvAveragePrice: MediumBoldTextView
  get() = e(this, R.id.tvAveragePrice)

/**
 * The AndroidExtensionsBase forms of the earlier Activity and Fragment accessors use the same ids,
 * so renaming an id in the layout means changing all three forms.
 */
public val AndroidExtensionsBase.tvLowPrice: MediumBoldTextView
  get() = e(this, R.id.tvLowPrice)

public val AndroidExtensionsBase.tvMaxPrice: MediumBoldTextView
  get() = e(this, R.id.tvMaxPrice)

public val AndroidExtensionsBase.tvOrderNum: MediumBoldTextView
  get() = e(this, R.id.tvOrderNum)

public val AndroidExtensionsBase.tvOrderTitle: TextView
  get() = e(this, R.id.tvOrderTitle)

public val AndroidExtensionsBase.tvRemainingNum: MediumBoldTextView
  get() = e(this, R.id.tvRemainingNum)

public val AndroidExtensionsBase.tvRemainingTitle: TextView
  get() = e(this, R.id.tvRemainingTitle)

public val AndroidExtensionsBase.tvVolumeNum: MediumBoldTextView
  get() = e(this, R.id.tvVolumeNum)

/**
 * tvVolumeTitle ends the list, and every id here has exactly one Activity, one Fragment and one
 * AndroidExtensionsBase form.
 */
public val AndroidExtensionsBase.tvVolumeTitle: TextView
  get() = e(this, R.id.tvVolumeTitle)
