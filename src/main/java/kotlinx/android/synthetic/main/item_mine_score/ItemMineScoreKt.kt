/*
 * Exposes the score card's container, icon and three text views on Activity, Fragment and
 * AndroidExtensionsBase receivers, with ids from the mine module's R class. Each getter forwards
 * the receiver and an id to e. The Activity and Fragment forms first cast the receiver to
 * AndroidExtensionsBase, so those hosts must implement it. The type argument sets the declared
 * view type: BltTextView for the exchange and tips labels and MediumBoldTextView for the number.
 */
package kotlinx.android.synthetic.main.item_mine_score

import android.app.Activity
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * Reading this from an Activity that is not an AndroidExtensionsBase throws ClassCastException,
 * and each read makes a fresh e call.
 */
val Activity.clIntegral
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_integral)
val Activity.ivIntegrate
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_integrate)
val Activity.tvExchangeIntegrate
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_exchange_integrate)
val Activity.tvNumIntegrate
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_num_integrate)
val Activity.tvTipsIntegrate
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_tips_integrate)
val Fragment.clIntegral
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_integral)
val Fragment.ivIntegrate
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_integrate)
val Fragment.tvExchangeIntegrate
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_exchange_integrate)
val Fragment.tvNumIntegrate
    get() = (this as AndroidExtensionsBase).e<MediumBoldTextView>(this, R.id.tv_num_integrate)
val Fragment.tvTipsIntegrate
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.tv_tips_integrate)
/**
 * This form skips the cast, because the receiver already provides e.
 */
val AndroidExtensionsBase.clIntegral
    get() = e<ConstraintLayout>(this, R.id.cl_integral)
val AndroidExtensionsBase.ivIntegrate
    get() = e<ImageView>(this, R.id.iv_integrate)
val AndroidExtensionsBase.tvExchangeIntegrate
    get() = e<BltTextView>(this, R.id.tv_exchange_integrate)
val AndroidExtensionsBase.tvNumIntegrate
    get() = e<MediumBoldTextView>(this, R.id.tv_num_integrate)
val AndroidExtensionsBase.tvTipsIntegrate
    get() = e<BltTextView>(this, R.id.tv_tips_integrate)
