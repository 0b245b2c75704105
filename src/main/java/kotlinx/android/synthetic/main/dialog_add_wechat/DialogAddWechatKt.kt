/*
 * Exposes the views of the dialog_add_wechat layout, resolved with the core module's R ids, as
 * typed properties on Activity, Fragment and AndroidExtensionsBase. Only the AndroidExtensionsBase
 * getters do a lookup, by calling findViewByIdCached with the receiver and the id. Each Activity
 * and Fragment getter just casts its receiver to AndroidExtensionsBase and hands off to the
 * matching getter, so that receiver must implement AndroidExtensionsBase or the read throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_add_wechat

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.tvSave: TextView
        inline get() = (this as AndroidExtensionsBase).tvSave

public val AndroidExtensionsBase.tvSave: TextView
        inline get() = findViewByIdCached(this, R.id.tvSave)

public val Activity.tvCancel: TextView
        inline get() = (this as AndroidExtensionsBase).tvCancel

public val AndroidExtensionsBase.tvCancel: TextView
        inline get() = findViewByIdCached(this, R.id.tvCancel)

public val Activity.ivQrcode: ImageView
        inline get() = (this as AndroidExtensionsBase).ivQrcode

public val AndroidExtensionsBase.ivQrcode: ImageView
        inline get() = findViewByIdCached(this, R.id.ivQrcode)

public val Activity.tvTips: TextView
        inline get() = (this as AndroidExtensionsBase).tvTips

public val AndroidExtensionsBase.tvTips: TextView
        inline get() = findViewByIdCached(this, R.id.tvTips)

/**
 * viewLine is typed as plain View, so callers see only View members and need their own cast for
 * anything narrower.
 */
public val Activity.viewLine: View
        inline get() = (this as AndroidExtensionsBase).viewLine

public val AndroidExtensionsBase.viewLine: View
        inline get() = findViewByIdCached(this, R.id.viewLine)

public val Fragment.tvSave: TextView
        inline get() = (this as AndroidExtensionsBase).tvSave

public val Fragment.tvCancel: TextView
        inline get() = (this as AndroidExtensionsBase).tvCancel

public val Fragment.ivQrcode: ImageView
        inline get() = (this as AndroidExtensionsBase).ivQrcode

public val Fragment.tvTips: TextView
        inline get() = (this as AndroidExtensionsBase).tvTips

public val Fragment.viewLine: View
        inline get() = (this as AndroidExtensionsBase).viewLine
