/*
 * Declares nullable, typed view properties for the housemodule ids iv_del, tv_content and
 * tv_title, each for Activity, Fragment and AndroidExtensionsBase receivers. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase and call its e with the id. The
 * AndroidExtensionsBase getters call e on themselves.
 */
package kotlinx.android.synthetic.main.dialog_desc_community_rules

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.iv_del: ImageView?
    get() {
        // This `as` cast is not nullable, so an Activity that does not implement
        // AndroidExtensionsBase makes the getter throw ClassCastException instead of returning
        // null.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_del) as ImageView?
    }


public val Fragment.iv_del: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_del) as ImageView?
    }


public val Activity.tv_content: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }


public val Fragment.tv_content: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView?
    }


public val Activity.tv_title: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView?
    }


public val Fragment.tv_title: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView?
    }


/**
 * These getters pass the receiver to e as both target and argument, and need no receiver cast.
 */
public val AndroidExtensionsBase.iv_del: ImageView?
    get() = e(this, R.id.iv_del) as ImageView?


public val AndroidExtensionsBase.tv_content: TextView?
    get() = e(this, R.id.tv_content) as TextView?


public val AndroidExtensionsBase.tv_title: TextView?
    get() = e(this, R.id.tv_title) as TextView?
