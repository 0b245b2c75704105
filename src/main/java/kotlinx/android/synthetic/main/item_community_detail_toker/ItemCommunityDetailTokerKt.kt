/*
 * Typed accessors for the widgets of item_community_detail_toker, a layout that mixes platform
 * views with BLTextView, BLConstraintLayout, IconFontView, NoScrollRecyclerView and
 * SimpleDraweeView. Every Activity or Fragment getter casts its receiver to AndroidExtensionsBase,
 * passes it with a housemodule id to e, and then casts the result to the declared widget class.
 * The AndroidExtensionsBase getters at the end do the same without the first cast. Eleven widget
 * ids are covered, each in all three receiver forms.
 */
package kotlinx.android.synthetic.main.item_community_detail_toker

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * 自动生成的文件，请勿修改
 */
public val Activity.tvGetHousePhotoOnline: BLTextView
    get() {
        // This requires the Activity to implement AndroidExtensionsBase; otherwise every Activity
        // getter here throws ClassCastException at this cast.
        val base = this as AndroidExtensionsBase
        // The declared type is BLTextView rather than TextView, so a plain TextView under this id
        // fails the cast.
        return base.e(base, R.id.tvGetHousePhotoOnline) as BLTextView
    }

public val Fragment.tvGetHousePhotoOnline: BLTextView
    get() {
        // Fragments carry the same precondition: the Fragment must implement
        // AndroidExtensionsBase, or this cast throws.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvGetHousePhotoOnline) as BLTextView
    }

public val Activity.tvInfo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvInfo) as TextView
    }

public val Fragment.tvInfo: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvInfo) as TextView
    }

public val Activity.clAgentListItem: BLConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        // The view under clAgentListItem must be a BLConstraintLayout or a subclass of it for this
        // cast to succeed.
        return base.e(base, R.id.clAgentListItem) as BLConstraintLayout
    }

public val Fragment.clAgentListItem: BLConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.clAgentListItem) as BLConstraintLayout
    }

public val Activity.iconCall: IconFontView
    get() {
        val base = this as AndroidExtensionsBase
        // IconFontView is imported from coremodule and NoScrollRecyclerView from componentmodule,
        // so this file depends on those modules' classes as well as on housemodule ids.
        return base.e(base, R.id.iconCall) as IconFontView
    }

public val Fragment.iconCall: IconFontView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iconCall) as IconFontView
    }

public val Activity.iconChat: IconFontView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iconChat) as IconFontView
    }

public val Fragment.iconChat: IconFontView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iconChat) as IconFontView
    }

public val Activity.iconIsAuth: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // Only ImageView is required here, so any ImageView subclass under iconIsAuth passes the
        // cast.
        return base.e(base, R.id.iconIsAuth) as ImageView
    }

public val Fragment.iconIsAuth: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iconIsAuth) as ImageView
    }

public val Activity.ivAvatar: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        // The getter only returns the SimpleDraweeView; it loads no image itself.
        return base.e(base, R.id.ivAvatar) as SimpleDraweeView
    }

public val Fragment.ivAvatar: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar) as SimpleDraweeView
    }

public val Activity.ivInfoCard: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivInfoCard) as ImageView
    }

public val Fragment.ivInfoCard: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivInfoCard) as ImageView
    }

public val Activity.rvLabels: NoScrollRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        // The result is typed NoScrollRecyclerView, so a view of any other class under rvLabels
        // makes this cast throw.
        return base.e(base, R.id.rvLabels) as NoScrollRecyclerView
    }

public val Fragment.rvLabels: NoScrollRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvLabels) as NoScrollRecyclerView
    }

public val Activity.tvAgentName: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAgentName) as BLTextView
    }

public val Fragment.tvAgentName: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAgentName) as BLTextView
    }

public val Activity.tvAreas: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAreas) as TextView
    }

public val Fragment.tvAreas: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAreas) as TextView
    }

/**
 * These getters serve receivers already typed as AndroidExtensionsBase, so they need no cast of
 * their own; the Activity and Fragment getters above reduce to them.
 */
public val AndroidExtensionsBase.tvAreas: TextView
    get() = e(this, R.id.tvAreas) as TextView

public val AndroidExtensionsBase.tvGetHousePhotoOnline: BLTextView
    get() = e(this, R.id.tvGetHousePhotoOnline) as BLTextView

public val AndroidExtensionsBase.tvInfo: TextView
    get() = e(this, R.id.tvInfo) as TextView

public val AndroidExtensionsBase.clAgentListItem: BLConstraintLayout
    get() = e(this, R.id.clAgentListItem) as BLConstraintLayout

public val AndroidExtensionsBase.iconCall: IconFontView
    get() = e(this, R.id.iconCall) as IconFontView

public val AndroidExtensionsBase.iconChat: IconFontView
    get() = e(this, R.id.iconChat) as IconFontView

public val AndroidExtensionsBase.iconIsAuth: ImageView
    get() = e(this, R.id.iconIsAuth) as ImageView

public val AndroidExtensionsBase.ivAvatar: SimpleDraweeView
    get() = e(this, R.id.ivAvatar) as SimpleDraweeView

public val AndroidExtensionsBase.ivInfoCard: ImageView
    get() = e(this, R.id.ivInfoCard) as ImageView

public val AndroidExtensionsBase.rvLabels: NoScrollRecyclerView
    get() = e(this, R.id.rvLabels) as NoScrollRecyclerView

/**
 * As with the rest, a null from e or a view that is not a BLTextView makes the cast throw.
 */
public val AndroidExtensionsBase.tvAgentName: BLTextView
    get() = e(this, R.id.tvAgentName) as BLTextView
