/*
 * Exposes the views of the recommended-agent item layout as typed extension properties. Each
 * getter passes one R.id to the e method of an AndroidExtensionsBase receiver and casts what comes
 * back to the widget class. Every id appears in three forms: on Activity, on Fragment and on
 * AndroidExtensionsBase itself. The Activity and Fragment forms first cast the receiver to
 * AndroidExtensionsBase, so they work only on hosts that implement it. Nothing is stored here, and
 * each property read repeats the call to e.
 */
package kotlinx.android.synthetic.main.item_house_detail_recommended_agent

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase. The closing cast throws when the result is null or not an ImageView.
 */
val Activity.ivLevel: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivLevel) as ImageView

/**
 * Same lookup as the Activity form: the Fragment is passed both as the receiver of e and as its
 * first argument.
 */
val Fragment.ivLevel: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivLevel) as ImageView

val Activity.iconCall: IconFontView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iconCall) as IconFontView

val Fragment.iconCall: IconFontView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iconCall) as IconFontView

val Activity.tvAgentName: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvAgentName) as MediumBoldTextView

val Fragment.tvAgentName: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvAgentName) as MediumBoldTextView

val Activity.spaceAvatarBottom: Space
  get() = (this as AndroidExtensionsBase).e(this, R.id.spaceAvatarBottom) as Space

val Fragment.spaceAvatarBottom: Space
  get() = (this as AndroidExtensionsBase).e(this, R.id.spaceAvatarBottom) as Space

val Activity.tvRentsComments: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvRentsComments) as TextView

val Fragment.tvRentsComments: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvRentsComments) as TextView

/**
 * This receiver already is an AndroidExtensionsBase, so only the cast on the result can fail.
 */
val AndroidExtensionsBase.ivLevel: ImageView
  get() = this.e(this, R.id.ivLevel) as ImageView

val AndroidExtensionsBase.iconCall: IconFontView
  get() = this.e(this, R.id.iconCall) as IconFontView

val AndroidExtensionsBase.tvAgentName: MediumBoldTextView
  get() = this.e(this, R.id.tvAgentName) as MediumBoldTextView

val AndroidExtensionsBase.spaceAvatarBottom: Space
  get() = this.e(this, R.id.spaceAvatarBottom) as Space

val AndroidExtensionsBase.tvRentsComments: TextView
  get() = this.e(this, R.id.tvRentsComments) as TextView

/**
 * Unlike the other ids, the result is not cast, since the property type is plain View.
 */
val Activity.viewDivider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider)

val Fragment.viewDivider: View
  get() = (this as AndroidExtensionsBase).e(this, R.id.viewDivider)

val AndroidExtensionsBase.viewDivider: View
  get() = this.e(this, R.id.viewDivider)

/**
 * From here on the properties are grouped by id rather than by receiver type. Avatar, consult,
 * description and store ids each get all three forms together.
 */
val Activity.ivAvatar: CircleImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar) as CircleImageView

val Fragment.ivAvatar: CircleImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar) as CircleImageView

val AndroidExtensionsBase.ivAvatar: CircleImageView
  get() = this.e(this, R.id.ivAvatar) as CircleImageView

val Activity.iconConsult: IconFontView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iconConsult) as IconFontView

val Fragment.iconConsult: IconFontView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iconConsult) as IconFontView

val AndroidExtensionsBase.iconConsult: IconFontView
  get() = this.e(this, R.id.iconConsult) as IconFontView

val Activity.tvDesc: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvDesc) as TextView

val Fragment.tvDesc: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvDesc) as TextView

val AndroidExtensionsBase.tvDesc: TextView
  get() = this.e(this, R.id.tvDesc) as TextView

/**
 * The cast targets BLTextView, so the view under tvGoStore must be a BLTextView or a subclass of
 * it.
 */
val Activity.tvGoStore: BLTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvGoStore) as BLTextView

val Fragment.tvGoStore: BLTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvGoStore) as BLTextView

val AndroidExtensionsBase.tvGoStore: BLTextView
  get() = this.e(this, R.id.tvGoStore) as BLTextView
