/*
 * Exposes six views of one layout as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase receivers: two RoundedImageView covers, a CommuteCompanyLayout, address
 * and count text in MediumBoldTextView, and a time TextView. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase and pass it as both arguments to findViewByIdCached.
 * The AndroidExtensionsBase getters call that method directly. Each result is cast to the
 * property's view class, so a null lookup stays null, while a view of another class under the id
 * throws ClassCastException.
 */
package kotlinx.android.synthetic.main.item_house_recommend_content

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CommuteCompanyLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.coremodule.R

public val Activity.ivCoverLeft: RoundedImageView?
    get() {
        // Throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.ivCoverLeft) as RoundedImageView?
    }

public val Fragment.ivCoverLeft: RoundedImageView?
    get() {
        // The Fragment receiver must implement AndroidExtensionsBase too, or this cast throws.
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.ivCoverLeft) as RoundedImageView?
    }

public val AndroidExtensionsBase.ivCoverLeft: RoundedImageView?
    get() = this.findViewByIdCached(this, R.id.ivCoverLeft) as RoundedImageView?

public val Activity.ivCoverRight: RoundedImageView?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.ivCoverRight) as RoundedImageView?
    }

public val Fragment.ivCoverRight: RoundedImageView?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.ivCoverRight) as RoundedImageView?
    }

public val AndroidExtensionsBase.ivCoverRight: RoundedImageView?
    get() = this.findViewByIdCached(this, R.id.ivCoverRight) as RoundedImageView?

public val Activity.llDesc: CommuteCompanyLayout?
    get() {
        val view = this as AndroidExtensionsBase
        // The view under llDesc must be a CommuteCompanyLayout or a subclass of it for this cast
        // to succeed.
        return view.findViewByIdCached(view, R.id.llDesc) as CommuteCompanyLayout?
    }

public val Fragment.llDesc: CommuteCompanyLayout?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.llDesc) as CommuteCompanyLayout?
    }

public val AndroidExtensionsBase.llDesc: CommuteCompanyLayout?
    get() = this.findViewByIdCached(this, R.id.llDesc) as CommuteCompanyLayout?

public val Activity.tvAddress: MediumBoldTextView?
    get() {
        val view = this as AndroidExtensionsBase
        // tvAddress and tvCount both use MediumBoldTextView, while tvTime below uses plain
        // TextView. If the layout changes the class of any of these views, the casts in that
        // view's getters here must change with it.
        return view.findViewByIdCached(view, R.id.tvAddress) as MediumBoldTextView?
    }

public val Fragment.tvAddress: MediumBoldTextView?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tvAddress) as MediumBoldTextView?
    }

public val AndroidExtensionsBase.tvAddress: MediumBoldTextView?
    get() = this.findViewByIdCached(this, R.id.tvAddress) as MediumBoldTextView?

public val Activity.tvCount: MediumBoldTextView?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tvCount) as MediumBoldTextView?
    }

public val Fragment.tvCount: MediumBoldTextView?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tvCount) as MediumBoldTextView?
    }

public val AndroidExtensionsBase.tvCount: MediumBoldTextView?
    get() = this.findViewByIdCached(this, R.id.tvCount) as MediumBoldTextView?

public val Activity.tvTime: TextView?
    get() {
        val view = this as AndroidExtensionsBase
        // The id comes from the core module's R, so it must match the id declared in that module's
        // resources.
        return view.findViewByIdCached(view, R.id.tvTime) as TextView?
    }

public val Fragment.tvTime: TextView?
    get() {
        val view = this as AndroidExtensionsBase
        return view.findViewByIdCached(view, R.id.tvTime) as TextView?
    }

public val AndroidExtensionsBase.tvTime: TextView?
    get() = this.findViewByIdCached(this, R.id.tvTime) as TextView?
