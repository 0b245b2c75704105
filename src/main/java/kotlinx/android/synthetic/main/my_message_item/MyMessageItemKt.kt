/*
 * Typed accessors for the message item layout's two RelativeLayouts, four TextViews and two
 * ImageViews, repeated for Activity, Fragment and AndroidExtensionsBase receivers. Every getter
 * ends in the same call, e with the receiver and an id from the minemodule R. The Activity and
 * Fragment forms only cast their receiver first, so the three sets stay in step only if their id
 * and type pairs are edited together.
 */
package kotlinx.android.synthetic.main.my_message_item

import android.app.Activity
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * This requires the Activity to implement AndroidExtensionsBase; otherwise the cast throws
 * ClassCastException on first access.
 */
public val Activity.aaa: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.aaa)

public val Activity.bbb: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.bbb)

/**
 * All four tv_ properties are typed TextView, so changing a widget's class in the layout means
 * updating its property in all three receiver groups.
 */
public val Activity.tv_content: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content)

public val Activity.iv_dot: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_dot)

public val Activity.tv_pay: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_pay)

public val Activity.tv_time: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_time)

public val Activity.tv_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title)

public val Activity.iv_type: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_type)

/**
 * The Fragment variants mirror the Activity ones line for line, with the same cast precondition on
 * the Fragment.
 */
public val Fragment.aaa: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.aaa)

public val Fragment.bbb: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.bbb)

public val Fragment.tv_content: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content)

public val Fragment.iv_dot: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_dot)

public val Fragment.tv_pay: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_pay)

public val Fragment.tv_time: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_time)

public val Fragment.tv_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title)

public val Fragment.iv_type: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_type)

/**
 * With the receiver already typed as AndroidExtensionsBase, these getters skip the cast and call e
 * directly.
 */
public val AndroidExtensionsBase.aaa: RelativeLayout
    get() = e(this, R.id.aaa)

public val AndroidExtensionsBase.bbb: RelativeLayout
    get() = e(this, R.id.bbb)

public val AndroidExtensionsBase.tv_content: TextView
    get() = e(this, R.id.tv_content)

public val AndroidExtensionsBase.iv_dot: ImageView
    get() = e(this, R.id.iv_dot)

public val AndroidExtensionsBase.tv_pay: TextView
    get() = e(this, R.id.tv_pay)

public val AndroidExtensionsBase.tv_time: TextView
    get() = e(this, R.id.tv_time)

public val AndroidExtensionsBase.tv_title: TextView
    get() = e(this, R.id.tv_title)

public val AndroidExtensionsBase.iv_type: ImageView
    get() = e(this, R.id.iv_type)
