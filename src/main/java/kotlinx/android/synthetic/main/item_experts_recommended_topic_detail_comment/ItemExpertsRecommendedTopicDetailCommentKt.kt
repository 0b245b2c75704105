/*
 * Exposes the seven child views of the item_experts_recommended_topic_detail_comment layout as
 * nullable properties for three receiver kinds. The AndroidExtensionsBase versions call e
 * directly, passing the receiver and the id. The Activity and Fragment versions first cast their
 * receiver to AndroidExtensionsBase and then make the same call. Each result goes through a
 * nullable cast: null passes through, but a view of another class throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_experts_recommended_topic_detail_comment

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver is passed to e as its first argument along with the id, and the returned view is
 * then narrowed to ConstraintLayout?.
 */
public val AndroidExtensionsBase.clComment: ConstraintLayout?
    get() {
        return e(this, R.id.clComment) as ConstraintLayout?
    }

public val AndroidExtensionsBase.ivAvatar: CircleImageView?
    get() {
        return e(this, R.id.ivAvatar) as CircleImageView?
    }

/**
 * tvName is typed TextView here, but the focus layout's View extensions type it as
 * MediumBoldTextView, so code that imports both packages gets the one that matches its receiver.
 */
public val AndroidExtensionsBase.tvName: TextView?
    get() {
        return e(this, R.id.tvName) as TextView?
    }

public val AndroidExtensionsBase.tvReply: TextView?
    get() {
        return e(this, R.id.tvReply) as TextView?
    }

public val AndroidExtensionsBase.tvDateTime: TextView?
    get() {
        return e(this, R.id.tvDateTime) as TextView?
    }

/**
 * tvComment is a plain TextView here, while the focus layout declares a BLTextView under the same
 * name, so BLTextView-specific members are not reachable through this property.
 */
public val AndroidExtensionsBase.tvComment: TextView?
    get() {
        return e(this, R.id.tvComment) as TextView?
    }

public val AndroidExtensionsBase.ivUpload: ImageView?
    get() {
        return e(this, R.id.ivUpload) as ImageView?
    }

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase for the cached lookup
public val Activity.clComment: ConstraintLayout?
    get() {
        // The hard cast throws ClassCastException for an Activity that does not implement
        // AndroidExtensionsBase, before e is reached.
        val base = this as AndroidExtensionsBase
        // The cast value is both the receiver of e and its first argument, which matches what the
        // AndroidExtensionsBase getter passes.
        return base.e(base, R.id.clComment) as ConstraintLayout?
    }

public val Activity.ivAvatar: CircleImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar) as CircleImageView?
    }

public val Activity.tvName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvName) as TextView?
    }

public val Activity.tvReply: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvReply) as TextView?
    }

public val Activity.tvDateTime: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDateTime) as TextView?
    }

public val Activity.tvComment: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvComment) as TextView?
    }

public val Activity.ivUpload: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivUpload) as ImageView?
    }

public val Fragment.clComment: ConstraintLayout?
    get() {
        // Fragment getters follow the Activity pattern: the same cast, then e is called on the
        // fragment itself with the id.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.clComment) as ConstraintLayout?
    }

public val Fragment.ivAvatar: CircleImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar) as CircleImageView?
    }

public val Fragment.tvName: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvName) as TextView?
    }

public val Fragment.tvReply: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvReply) as TextView?
    }

public val Fragment.tvDateTime: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDateTime) as TextView?
    }

public val Fragment.tvComment: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvComment) as TextView?
    }

public val Fragment.ivUpload: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivUpload) as ImageView?
    }
