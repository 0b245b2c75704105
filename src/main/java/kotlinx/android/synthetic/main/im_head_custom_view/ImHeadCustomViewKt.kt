/*
 * Exposes seven views keyed by coremodule ids as properties on Activity, Fragment and
 * AndroidExtensionsBase receivers: a SimpleDraweeView for head_img, a FrameLayout for
 * textAreaLayouts and five TextViews. Each id has one getter per receiver kind. All of them
 * resolve the view by calling e on an AndroidExtensionsBase, passing that base and the id.
 * Activity and Fragment getters obtain the base by casting the receiver, so those classes must
 * implement AndroidExtensionsBase; the third kind uses its receiver directly.
 */
package kotlinx.android.synthetic.main.im_head_custom_view

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.head_img: SimpleDraweeView
    get() {
        // If the activity lacks AndroidExtensionsBase, this cast throws ClassCastException
        // whenever head_img is read, not at compile time.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.head_img)
    }

public val Fragment.head_img: SimpleDraweeView
    get() {
        // For fragments, the Fragment object itself is cast, not the activity that hosts it.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.head_img)
    }

public val Activity.house_area: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_area)
    }

public val Fragment.house_area: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_area)
    }

public val Activity.house_detail: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_detail)
    }

public val Fragment.house_detail: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_detail)
    }

public val Activity.house_rent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_rent)
    }

public val Fragment.house_rent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_rent)
    }

public val Activity.house_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_title)
    }

public val Fragment.house_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_title)
    }

public val Activity.textAreaLayouts: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.textAreaLayouts)
    }

public val Fragment.textAreaLayouts: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.textAreaLayouts)
    }

public val Activity.tv_yuyue: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_yuyue)
    }

public val Fragment.tv_yuyue: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_yuyue)
    }

/**
 * This form suits code that already holds an AndroidExtensionsBase; it passes the same object as
 * both receiver and first argument of e.
 */
public val AndroidExtensionsBase.head_img: SimpleDraweeView
    get() {
        return this.e(this, R.id.head_img)
    }

public val AndroidExtensionsBase.house_area: TextView
    get() {
        return this.e(this, R.id.house_area)
    }

public val AndroidExtensionsBase.house_detail: TextView
    get() {
        return this.e(this, R.id.house_detail)
    }

public val AndroidExtensionsBase.house_rent: TextView
    get() {
        return this.e(this, R.id.house_rent)
    }

public val AndroidExtensionsBase.house_title: TextView
    get() {
        return this.e(this, R.id.house_title)
    }

public val AndroidExtensionsBase.textAreaLayouts: FrameLayout
    get() {
        return this.e(this, R.id.textAreaLayouts)
    }

/**
 * Like the other AndroidExtensionsBase getters, this one has no cast, so it cannot throw
 * ClassCastException on its receiver.
 */
public val AndroidExtensionsBase.tv_yuyue: TextView
    get() {
        return this.e(this, R.id.tv_yuyue)
    }
