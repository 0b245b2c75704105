package kotlinx.android.synthetic.main.item_kf_im_pop

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

// Lookups go through the cached finder of AndroidExtensionsBase
val Activity.`iconClose`: IconFontView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconClose) as IconFontView?

val Fragment.`iconClose`: IconFontView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iconClose) as IconFontView?

val AndroidExtensionsBase.`iconClose`: IconFontView?
    get() = e(this, R.id.iconClose) as IconFontView?

val Activity.`ivAvatar`: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar) as ImageView?

val Fragment.`ivAvatar`: ImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar) as ImageView?

val AndroidExtensionsBase.`ivAvatar`: ImageView?
    get() = e(this, R.id.ivAvatar) as ImageView?

val Activity.`llPopupView`: BLLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llPopupView) as BLLinearLayout?

val Fragment.`llPopupView`: BLLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llPopupView) as BLLinearLayout?

val AndroidExtensionsBase.`llPopupView`: BLLinearLayout?
    get() = e(this, R.id.llPopupView) as BLLinearLayout?

val Activity.`text1`: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text1) as TextView?

val Fragment.`text1`: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.text1) as TextView?

val AndroidExtensionsBase.`text1`: TextView?
    get() = e(this, R.id.text1) as TextView?

val Activity.`tvReply`: BLTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvReply) as BLTextView?

val Fragment.`tvReply`: BLTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvReply) as BLTextView?

val AndroidExtensionsBase.`tvReply`: BLTextView?
    get() = e(this, R.id.tvReply) as BLTextView?
