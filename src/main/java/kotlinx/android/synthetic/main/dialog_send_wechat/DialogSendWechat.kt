/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the same nine typed view
 * properties, each keyed by a coremodule id. The Activity and Fragment getters cast the receiver
 * to AndroidExtensionsBase and then do exactly what the matching AndroidExtensionsBase getter
 * does: pass the receiver and the id to e and cast the returned value to the declared widget type.
 * Every property is internal, so only code in this module can read them. None has a backing field,
 * so each read repeats the call.
 */
package kotlinx.android.synthetic.main.dialog_send_wechat

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Precondition for every Activity getter: the activity must implement AndroidExtensionsBase, or
 * the cast throws ClassCastException before any lookup happens.
 */
internal val Activity.bltTvSend: BltTextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvSend) as BltTextView
internal val Activity.bltTvSendPhone: BltTextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvSendPhone) as BltTextView
internal val Activity.clContainer: ConstraintLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.clContainer) as ConstraintLayout
/**
 * Typed as EditText, so callers can read or edit its text without another cast.
 */
internal val Activity.etInput: EditText 
    get() = (this as AndroidExtensionsBase).e(this, R.id.etInput) as EditText
internal val Activity.ivTopBg: ImageView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivTopBg) as ImageView
internal val Activity.llInput: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.llInput) as LinearLayout
internal val Activity.spaceEnd: Space 
    get() = (this as AndroidExtensionsBase).e(this, R.id.spaceEnd) as Space
internal val Activity.tvTips1: TextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTips1) as TextView
internal val Activity.tvTips2: TextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTips2) as TextView
/**
 * These variants serve callers that already are an AndroidExtensionsBase. If the value passed back
 * is null, the non-null cast to TextView throws rather than yielding null.
 */
internal val AndroidExtensionsBase.tvTips2: TextView 
    get() = e(this, R.id.tvTips2) as TextView
internal val AndroidExtensionsBase.bltTvSend: BltTextView 
    get() = e(this, R.id.bltTvSend) as BltTextView
internal val AndroidExtensionsBase.bltTvSendPhone: BltTextView 
    get() = e(this, R.id.bltTvSendPhone) as BltTextView
internal val AndroidExtensionsBase.clContainer: ConstraintLayout 
    get() = e(this, R.id.clContainer) as ConstraintLayout
internal val AndroidExtensionsBase.etInput: EditText 
    get() = e(this, R.id.etInput) as EditText
internal val AndroidExtensionsBase.ivTopBg: ImageView 
    get() = e(this, R.id.ivTopBg) as ImageView
internal val AndroidExtensionsBase.llInput: LinearLayout 
    get() = e(this, R.id.llInput) as LinearLayout
internal val AndroidExtensionsBase.spaceEnd: Space 
    get() = e(this, R.id.spaceEnd) as Space
internal val AndroidExtensionsBase.tvTips1: TextView 
    get() = e(this, R.id.tvTips1) as TextView
/**
 * The Fragment getters mirror the Activity ones and carry the same precondition: the fragment must
 * itself implement AndroidExtensionsBase, or every property here throws ClassCastException on
 * read.
 */
internal val Fragment.bltTvSend: BltTextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvSend) as BltTextView
internal val Fragment.bltTvSendPhone: BltTextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.bltTvSendPhone) as BltTextView
internal val Fragment.clContainer: ConstraintLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.clContainer) as ConstraintLayout
internal val Fragment.etInput: EditText 
    get() = (this as AndroidExtensionsBase).e(this, R.id.etInput) as EditText
internal val Fragment.ivTopBg: ImageView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivTopBg) as ImageView
internal val Fragment.llInput: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.llInput) as LinearLayout
internal val Fragment.spaceEnd: Space 
    get() = (this as AndroidExtensionsBase).e(this, R.id.spaceEnd) as Space
internal val Fragment.tvTips1: TextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTips1) as TextView
internal val Fragment.tvTips2: TextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvTips2) as TextView
