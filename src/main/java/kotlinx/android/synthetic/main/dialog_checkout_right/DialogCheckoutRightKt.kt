/*
 * Gives the checkout dialog's six views typed accessors on Activity, Fragment and
 * AndroidExtensionsBase receivers, each keyed by a fixed R.id constant from the lifemodule R
 * class. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and pass it,
 * with the id, to that base's e. So every lookup for one id ends in the same call, whichever
 * receiver is used. Because each function is public inline, its body is copied into callers, and a
 * change here only takes effect once those callers are recompiled.
 */
package kotlinx.android.synthetic.main.dialog_checkout_right

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public inline fun Activity.getBtnKnow(): android.widget.Button {
        // The cast throws ClassCastException at run time when the Activity does not implement
        // AndroidExtensionsBase; nothing here checks for that first.
        val base = this as AndroidExtensionsBase
        // The base is passed both as receiver and as first argument, the same shape the
        // AndroidExtensionsBase form below uses with this.
        return base.e(base, R.id.btn_know)
    }

public inline fun Fragment.getBtnKnow(): android.widget.Button {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_know)
    }

/**
 * Needs no cast, so it suits code that already holds an AndroidExtensionsBase; its result type is
 * non-null, unlike the View-based accessors in the view package.
 */
public inline fun AndroidExtensionsBase.getBtnKnow(): android.widget.Button {
        return e(this, R.id.btn_know)
    }

public inline fun Activity.getIvCheckoutImg(): com.facebook.drawee.view.SimpleDraweeView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_checkout_img)
    }

public inline fun Fragment.getIvCheckoutImg(): com.facebook.drawee.view.SimpleDraweeView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_checkout_img)
    }

public inline fun AndroidExtensionsBase.getIvCheckoutImg(): com.facebook.drawee.view.SimpleDraweeView {
        return e(this, R.id.iv_checkout_img)
    }

public inline fun Activity.getIvClose(): android.widget.ImageView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_close)
    }

public inline fun Fragment.getIvClose(): android.widget.ImageView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_close)
    }

public inline fun AndroidExtensionsBase.getIvClose(): android.widget.ImageView {
        return e(this, R.id.iv_close)
    }

public inline fun Activity.getTvContent(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content)
    }

public inline fun Fragment.getTvContent(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content)
    }

public inline fun AndroidExtensionsBase.getTvContent(): android.widget.TextView {
        return e(this, R.id.tv_content)
    }

public inline fun Activity.getTvTips(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_tips)
    }

public inline fun Fragment.getTvTips(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_tips)
    }

public inline fun AndroidExtensionsBase.getTvTips(): android.widget.TextView {
        return e(this, R.id.tv_tips)
    }

public inline fun Activity.getTvTitle(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title)
    }

public inline fun Fragment.getTvTitle(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_title)
    }

public inline fun AndroidExtensionsBase.getTvTitle(): android.widget.TextView {
        return e(this, R.id.tv_title)
    }
