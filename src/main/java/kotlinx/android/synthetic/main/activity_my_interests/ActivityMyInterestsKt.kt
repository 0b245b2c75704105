/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the same six widget accessors,
 * keyed by ids from the mine module's R class. The Activity and Fragment forms cast the receiver
 * to AndroidExtensionsBase and pass it, with the id, to its e method, so the lookup and any
 * caching are whatever that implementation does. An Activity or Fragment that does not implement
 * that interface throws ClassCastException on first access. The third form skips the cast for
 * receivers already typed as that interface.
 */
package kotlinx.android.synthetic.main.activity_my_interests

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * The cast is only checked at runtime, so this form compiles for any Activity even where the call
 * would fail.
 */
val Activity.ivAvatar: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar)
val Fragment.ivAvatar: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivAvatar)
val Activity.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivIcon)
val Fragment.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.ivIcon)
val Activity.nsvContainer: NestedScrollView
    get() = (this as AndroidExtensionsBase).e(this, R.id.nsvContainer)
val Fragment.nsvContainer: NestedScrollView
    get() = (this as AndroidExtensionsBase).e(this, R.id.nsvContainer)
val Activity.rvInterests: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvInterests)
val Fragment.rvInterests: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).e(this, R.id.rvInterests)
val Activity.tvInterestsCnt: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsCnt)
val Fragment.tvInterestsCnt: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvInterestsCnt)
val Activity.tvRightsStatus: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRightsStatus)
val Fragment.tvRightsStatus: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRightsStatus)
val AndroidExtensionsBase.ivAvatar: ImageView
    get() = e(this, R.id.ivAvatar)
val AndroidExtensionsBase.ivIcon: ImageView
    get() = e(this, R.id.ivIcon)
val AndroidExtensionsBase.nsvContainer: NestedScrollView
    get() = e(this, R.id.nsvContainer)
val AndroidExtensionsBase.rvInterests: NoScrollRecyclerView
    get() = e(this, R.id.rvInterests)
val AndroidExtensionsBase.tvInterestsCnt: MediumBoldTextView
    get() = e(this, R.id.tvInterestsCnt)
val AndroidExtensionsBase.tvRightsStatus: TextView
    get() = e(this, R.id.tvRightsStatus)
