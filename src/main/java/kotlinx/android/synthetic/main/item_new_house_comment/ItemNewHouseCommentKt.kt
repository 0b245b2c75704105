/*
 * Types six views of a comment item by ids from the house module's R class: a logo image, a rating
 * bar, and text views for the name, content, date and score. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase and call e with the id. The AndroidExtensionsBase
 * getters at the end call e directly, without the cast.
 */
package kotlinx.android.synthetic.main.item_new_house_comment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.housemodule.R

val Activity.iv_comment_logo: ImageView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.iv_comment_logo)

val Fragment.iv_comment_logo: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_comment_logo)

/**
 * RatingBar here is imported from the component module's view.base package, not android.widget.
 * Keep that import when editing, or the declared type changes.
 */
val Activity.rb_satr: RatingBar
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.rb_satr)

val Fragment.rb_satr: RatingBar
    get() = (this as AndroidExtensionsBase).e(this, R.id.rb_satr)

val Activity.tv_comment_name: TextView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.tv_comment_name)

val Fragment.tv_comment_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_comment_name)

val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.tv_content)

val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content)

/**
 * tv_date is a separate name from tvDate in the wallet package, so the two never clash even when
 * both packages are imported.
 */
val Activity.tv_date: TextView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.tv_date)

val Fragment.tv_date: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_date)

val Activity.tv_score: TextView
    get() = (this as AndroidExtensionsBase).e(this,
        R.id.tv_score)

val Fragment.tv_score: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_score)

/**
 * When the same name is declared for both Activity and AndroidExtensionsBase, a receiver that is
 * both makes the call ambiguous unless it is cast to one type.
 */
val AndroidExtensionsBase.iv_comment_logo: ImageView
    get() = e(this, R.id.iv_comment_logo)

val AndroidExtensionsBase.rb_satr: RatingBar
    get() = e(this, R.id.rb_satr)

val AndroidExtensionsBase.tv_comment_name: TextView
    get() = e(this, R.id.tv_comment_name)

val AndroidExtensionsBase.tv_content: TextView
    get() = e(this, R.id.tv_content)

val AndroidExtensionsBase.tv_date: TextView
    get() = e(this, R.id.tv_date)

val AndroidExtensionsBase.tv_score: TextView
    get() = e(this, R.id.tv_score)
