/*
 * Typed lookups for six views of a topic-message item, each offered on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it to e with the view id, as both receiver and argument. The base
 * getters call e on themselves directly. No state is held here, so each read repeats the lookup.
 */
package kotlinx.android.synthetic.main.item_topic_message

import android.app.Activity
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val Activity.ivAvatar: CircleImageView?
    get() {
        // Only an Activity that implements AndroidExtensionsBase works here. Any other Activity
        // makes this cast throw ClassCastException before any lookup happens.
        val base = this as AndroidExtensionsBase
        // The cast to a nullable type lets a null result pass through. A view of another class
        // under this id makes it throw ClassCastException.
        return base.e(base, R.id.ivAvatar) as CircleImageView?
    }

val Fragment.ivAvatar: CircleImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar) as CircleImageView?
    }

val Activity.iv_house: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_house) as SimpleDraweeView?
    }

val Fragment.iv_house: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_house) as SimpleDraweeView?
    }

val Activity.parent: CardView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.parent) as CardView?
    }

val Fragment.parent: CardView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.parent) as CardView?
    }

val Activity.tvChannel: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvChannel) as BLTextView?
    }

val Fragment.tvChannel: BLTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvChannel) as BLTextView?
    }

val Activity.tvName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvName) as TextView?
    }

val Fragment.tvName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvName) as TextView?
    }

/**
 * This returns MediumBoldTextView, unlike the TextView-typed tv_content of the tips-message
 * package. The imported package therefore decides which type callers get.
 */
val Activity.tv_content: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as MediumBoldTextView?
    }

val Fragment.tv_content: MediumBoldTextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_content) as MediumBoldTextView?
    }

/**
 * The base-receiver getters skip the cast step, so they suit callers that already hold an
 * AndroidExtensionsBase.
 */
val AndroidExtensionsBase.ivAvatar: CircleImageView?
    get() = e(this, R.id.ivAvatar) as CircleImageView?

val AndroidExtensionsBase.iv_house: SimpleDraweeView?
    get() = e(this, R.id.iv_house) as SimpleDraweeView?

val AndroidExtensionsBase.parent: CardView?
    get() = e(this, R.id.parent) as CardView?

val AndroidExtensionsBase.tvChannel: BLTextView?
    get() = e(this, R.id.tvChannel) as BLTextView?

val AndroidExtensionsBase.tvName: TextView?
    get() = e(this, R.id.tvName) as TextView?

val AndroidExtensionsBase.tv_content: MediumBoldTextView?
    get() = e(this, R.id.tv_content) as MediumBoldTextView?
