/*
 * Supplies five typed view properties for Activity, Fragment and AndroidExtensionsBase receivers,
 * keyed by ids from lifemodule's R. The Activity and Fragment versions cast the receiver to
 * AndroidExtensionsBase and make the same e call as the direct versions. They then cast the result
 * to Button, LinearLayout, ImageView or TextView. All of them are public, so code outside this
 * module can read them too.
 */
package kotlinx.android.synthetic.main.dialog_set_pwd

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Every Activity getter throws ClassCastException if the activity does not implement
 * AndroidExtensionsBase. A null lookup result likewise throws at the non-null cast.
 */
public val Activity.btn_Sure: Button 
    get() = (this as AndroidExtensionsBase).e(this, R.id.btn_Sure) as Button
public val Activity.dialog_content: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.dialog_content) as LinearLayout
public val Activity.iv_cancel: ImageView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_cancel) as ImageView
public val Activity.tv_Title: TextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_Title) as TextView
public val Activity.tv_msg: TextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_msg) as TextView
public val AndroidExtensionsBase.btn_Sure: Button 
    get() = e(this, R.id.btn_Sure) as Button
public val AndroidExtensionsBase.dialog_content: LinearLayout 
    get() = e(this, R.id.dialog_content) as LinearLayout
public val AndroidExtensionsBase.iv_cancel: ImageView 
    get() = e(this, R.id.iv_cancel) as ImageView
public val AndroidExtensionsBase.tv_Title: TextView 
    get() = e(this, R.id.tv_Title) as TextView
public val AndroidExtensionsBase.tv_msg: TextView 
    get() = e(this, R.id.tv_msg) as TextView
/**
 * The same contract holds for fragments: the fragment instance itself, not its host activity, must
 * implement AndroidExtensionsBase.
 */
public val Fragment.btn_Sure: Button 
    get() = (this as AndroidExtensionsBase).e(this, R.id.btn_Sure) as Button
public val Fragment.dialog_content: LinearLayout 
    get() = (this as AndroidExtensionsBase).e(this, R.id.dialog_content) as LinearLayout
public val Fragment.iv_cancel: ImageView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_cancel) as ImageView
public val Fragment.tv_Title: TextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_Title) as TextView
public val Fragment.tv_msg: TextView 
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_msg) as TextView
