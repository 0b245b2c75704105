/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the views of one
 * row layout, keyed by ids from the mine module's R class. The Activity and Fragment getters cast
 * the receiver to AndroidExtensionsBase and pass it, with the id, to e. The third form skips the
 * cast, so every view is reached through the same call whatever the receiver is.
 */
package kotlinx.android.synthetic.main.item_involved_topic_list

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The cast throws ClassCastException on first read if this Activity does not also implement
 * AndroidExtensionsBase, and the same precondition holds for every Activity and Fragment getter
 * below.
 */
public val Activity.check_in_time: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.check_in_time)

public val Fragment.check_in_time: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.check_in_time)

public val AndroidExtensionsBase.check_in_time: TextView
    get() = e(this, R.id.check_in_time)

/**
 * Typed as SimpleDraweeView, so the view under house_pic in the layout is expected to be of that
 * class.
 */
public val Activity.house_pic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.house_pic)

public val Fragment.house_pic: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.house_pic)

public val AndroidExtensionsBase.house_pic: SimpleDraweeView
    get() = e(this, R.id.house_pic)

public val Activity.month_rent: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.month_rent)

private val AndroidExtensionsBase.type: TextView
    get() = e(this, R.id.type)

public val Fragment.month_rent: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.month_rent)

public val AndroidExtensionsBase.month_rent: TextView
    get() = e(this, R.id.month_rent)

public val Activity.publish_time: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.publish_time)

public val Fragment.publish_time: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.publish_time)

public val AndroidExtensionsBase.publish_time: TextView
    get() = e(this, R.id.publish_time)

/**
 * Activity already has a member title property, a CharSequence from getTitle. Kotlin prefers
 * members over extensions, so title on an Activity receiver resolves to that member and not to
 * this TextView.
 */
public val Activity.title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.title)

public val Fragment.title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.title)

public val AndroidExtensionsBase.title: TextView
    get() = e(this, R.id.title)

public val Activity.user_head: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.user_head)

public val Fragment.user_head: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.user_head)

public val AndroidExtensionsBase.user_head: SimpleDraweeView
    get() = e(this, R.id.user_head)

public val Activity.user_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.user_name)

public val Fragment.user_name: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.user_name)

public val AndroidExtensionsBase.user_name: TextView
    get() = e(this, R.id.user_name)

public val Activity.type: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.type)

public val Fragment.type: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.type)
