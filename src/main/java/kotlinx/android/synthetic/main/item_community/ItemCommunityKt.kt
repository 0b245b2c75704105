/*
 * Typed accessors for the widgets of the item_community layout, offered on Activity, Fragment and
 * AndroidExtensionsBase receivers. Each Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase and then takes the same path as the matching AndroidExtensionsBase getter.
 * That path passes the receiver and a wishlistmodule R.id to e, then casts what comes back to the
 * widget type. No getter keeps state of its own.
 */
package kotlinx.android.synthetic.main.item_community

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.wishlistmodule.R

/**
 * 自动生成的文件，请勿修改
 */
public val Activity.iv_house: SimpleDraweeView
    get() {
        // The receiver's static type does not include AndroidExtensionsBase, so this cast is a
        // precondition: an Activity that does not implement it fails here with ClassCastException
        // before any lookup.
        val base = this as AndroidExtensionsBase
        // This cast throws if e yields null or an object that is not a SimpleDraweeView.
        return base.e(base, R.id.iv_house) as SimpleDraweeView
    }

public val Fragment.iv_house: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        // The same precondition holds for fragments: the Fragment instance itself must implement
        // AndroidExtensionsBase, or the cast above throws.
        return base.e(base, R.id.iv_house) as SimpleDraweeView
    }

public val Activity.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView
    }

public val Fragment.tv_content: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as TextView
    }

public val Activity.tv_num_rent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_num_rent) as TextView
    }

public val Fragment.tv_num_rent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_num_rent) as TextView
    }

public val Activity.tv_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_price) as TextView
    }

public val Fragment.tv_price: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_price) as TextView
    }

public val Activity.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView
    }

public val Fragment.tv_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title) as TextView
    }

public val Activity.view_space: View
    get() {
        val base = this as AndroidExtensionsBase
        // Casting to plain View rules out only a null or non-View result, so any widget class
        // under view_space is accepted.
        return base.e(base, R.id.view_space) as View
    }

public val Fragment.view_space: View
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_space) as View
    }

/**
 * These six getters serve receivers already typed as AndroidExtensionsBase, so they skip the extra
 * cast; the Activity and Fragment versions above reduce to them.
 */
public val AndroidExtensionsBase.iv_house: SimpleDraweeView
    get() = e(this, R.id.iv_house) as SimpleDraweeView

public val AndroidExtensionsBase.tv_content: TextView
    get() = e(this, R.id.tv_content) as TextView

public val AndroidExtensionsBase.tv_num_rent: TextView
    get() = e(this, R.id.tv_num_rent) as TextView

public val AndroidExtensionsBase.tv_price: TextView
    get() = e(this, R.id.tv_price) as TextView

public val AndroidExtensionsBase.tv_title: TextView
    get() = e(this, R.id.tv_title) as TextView

public val AndroidExtensionsBase.view_space: View
    get() = e(this, R.id.view_space) as View
