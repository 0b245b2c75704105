/*
 * Gives typed access to the dialog_add_work_wx views as BLTextView or BLImageView, using the house
 * module's R ids. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase,
 * which throws ClassCastException if the receiver does not implement it. They then defer to the
 * getters that call findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_add_work_wx

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLImageView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.tvOrderNow: BLTextView
        inline get() = (this as AndroidExtensionsBase).tvOrderNow

public val AndroidExtensionsBase.tvOrderNow: BLTextView
        inline get() = findViewByIdCached(this, R.id.tvOrderNow)

public val Activity.iv: BLImageView
        inline get() = (this as AndroidExtensionsBase).iv

public val AndroidExtensionsBase.iv: BLImageView
        inline get() = findViewByIdCached(this, R.id.iv)

public val Fragment.tvOrderNow: BLTextView
        inline get() = (this as AndroidExtensionsBase).tvOrderNow

public val Fragment.iv: BLImageView
        inline get() = (this as AndroidExtensionsBase).iv
