/*
 * Gives typed, nullable handles to the views of a find mate list item, for Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter works the same way: it hands its receiver and one
 * R.id value to e, then casts the result to the declared widget type. Reading a property twice
 * therefore calls e twice. The Activity and Fragment forms first cast the receiver to
 * AndroidExtensionsBase, and throw if it does not implement that type.
 */
package kotlinx.android.synthetic.main.item_find_mate_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * A null from e passes the nullable cast. A view of another class under ivAvatar throws
 * ClassCastException, so the layout's widget must be a CircleImageView.
 */
val Activity.ivAvatar: CircleImageView? get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar) as CircleImageView?
val Fragment.ivAvatar: CircleImageView? get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar) as CircleImageView?
val Activity.ivPhoto: ImageView? get() = (this as AndroidExtensionsBase).e(this, R.id.ivPhoto) as ImageView?
val Fragment.ivPhoto: ImageView? get() = (this as AndroidExtensionsBase).e(this, R.id.ivPhoto) as ImageView?
val Activity.tvInterests: TextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterests) as TextView?
val Fragment.tvInterests: TextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterests) as TextView?
val Activity.tvNickname: MediumBoldTextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvNickname) as MediumBoldTextView?
val Fragment.tvNickname: MediumBoldTextView? get() = (this as AndroidExtensionsBase).e(this, R.id.tvNickname) as MediumBoldTextView?
val AndroidExtensionsBase.ivAvatar: CircleImageView?
        get() = e(this, R.id.ivAvatar) as CircleImageView?
val AndroidExtensionsBase.ivPhoto: ImageView?
        get() = e(this, R.id.ivPhoto) as ImageView?
val AndroidExtensionsBase.tvInterests: TextView?
        get() = e(this, R.id.tvInterests) as TextView?
val AndroidExtensionsBase.tvNickname: MediumBoldTextView?
        get() = e(this, R.id.tvNickname) as MediumBoldTextView?
