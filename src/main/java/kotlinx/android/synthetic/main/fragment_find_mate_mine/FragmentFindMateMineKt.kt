// Lets the stdlib-internal LowPriorityInOverloadResolution annotation be used here,
// so the AndroidExtensionsBase accessors win over the Activity and Fragment ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.android.synthetic.main.fragment_find_mate_mine

/**
 * Casts the Activity to AndroidExtensionsBase and hands it, with findmatemodule's
 * R.id.iconSettings, to e. The result is declared as IconFontView. The cast throws
 * ClassCastException when the Activity class does not implement that interface.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.iconSettings: com.bradevik.elvalio.coremodule.widget.IconFontView
    get() {
        // The cast is what makes e callable here, since the receiver is typed only as Activity.
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        // The same object is both the receiver of e and its first argument.
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.iconSettings)
    }

/**
 * For the Fragment form, the Fragment subclass must implement AndroidExtensionsBase; its host
 * Activity implementing it does not help.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.iconSettings: com.bradevik.elvalio.coremodule.widget.IconFontView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.iconSettings)
    }

/**
 * Declared as CircleImageView, so callers get that type without casting themselves.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.ivAvatar: com.bradevik.elvalio.componentmodule.view.CircleImageView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.ivAvatar)
    }

/**
 * The Fragment form of ivAvatar, with the same cast rule as the other Fragment accessors.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.ivAvatar: com.bradevik.elvalio.componentmodule.view.CircleImageView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.ivAvatar)
    }

/**
 * Resolves refreshLayout to an androidx SwipeRefreshLayout through the same cast-then-e path.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.refreshLayout)
    }

/**
 * The Fragment form of refreshLayout; it fails at the cast when the Fragment does not implement
 * AndroidExtensionsBase.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.refreshLayout)
    }

/**
 * Typed as an androidx RecyclerView and reached by the rvTopics id.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.rvTopics: androidx.recyclerview.widget.RecyclerView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.rvTopics)
    }

/**
 * The Fragment form of rvTopics, with the same id and the same cast.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.rvTopics: androidx.recyclerview.widget.RecyclerView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.rvTopics)
    }

/**
 * Declared as IconTextView for the tvAge id.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.tvAge: com.bradevik.elvalio.coremodule.widget.IconTextView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.tvAge)
    }

/**
 * The Fragment form of tvAge.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.tvAge: com.bradevik.elvalio.coremodule.widget.IconTextView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.tvAge)
    }

/**
 * Declared as BLTextView for the tvEditInfo id.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.tvEditInfo: com.noober.background.view.BLTextView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.tvEditInfo)
    }

/**
 * The Fragment form of tvEditInfo.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.tvEditInfo: com.noober.background.view.BLTextView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.tvEditInfo)
    }

/**
 * tvMyTopics and tvName share the MediumBoldTextView type but use different ids, so they read
 * different views.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.tvMyTopics: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.tvMyTopics)
    }

/**
 * The Fragment form of tvMyTopics.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.tvMyTopics: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.tvMyTopics)
    }

/**
 * Uses the tvName id; swapping it with tvMyTopics would still compile, because the types match.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.tvName: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.tvName)
    }

/**
 * The Fragment form of tvName.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.tvName: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.tvName)
    }

/**
 * Declared as BLView for the viewBgBottom id.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.viewBgBottom: com.noober.background.view.BLView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.viewBgBottom)
    }

/**
 * The Fragment form of viewBgBottom.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.viewBgBottom: com.noober.background.view.BLView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.viewBgBottom)
    }

/**
 * Typed as a plain View, so callers see only View members unless they cast further.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.viewTopBg: android.view.View
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.viewTopBg)
    }

/**
 * The Fragment form of viewTopBg.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.viewTopBg: android.view.View
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.viewTopBg)
    }

/**
 * The direct accessor for receivers already typed as AndroidExtensionsBase. It calls e on itself,
 * skips the cast, and so cannot throw ClassCastException.
 */
public val com.kanyun.kace.AndroidExtensionsBase.iconSettings: com.bradevik.elvalio.coremodule.widget.IconFontView
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.iconSettings)

/**
 * Passes the same ivAvatar id as the Activity and Fragment accessors.
 */
public val com.kanyun.kace.AndroidExtensionsBase.ivAvatar: com.bradevik.elvalio.componentmodule.view.CircleImageView
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.ivAvatar)

/**
 * Same pattern as iconSettings, for refreshLayout.
 */
public val com.kanyun.kace.AndroidExtensionsBase.refreshLayout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.refreshLayout)

/**
 * Same pattern as iconSettings, for rvTopics.
 */
public val com.kanyun.kace.AndroidExtensionsBase.rvTopics: androidx.recyclerview.widget.RecyclerView
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.rvTopics)

/**
 * Same pattern as iconSettings, for tvAge.
 */
public val com.kanyun.kace.AndroidExtensionsBase.tvAge: com.bradevik.elvalio.coremodule.widget.IconTextView
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.tvAge)

/**
 * Same pattern as iconSettings, for tvEditInfo.
 */
public val com.kanyun.kace.AndroidExtensionsBase.tvEditInfo: com.noober.background.view.BLTextView
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.tvEditInfo)

/**
 * Same pattern as iconSettings, for tvMyTopics.
 */
public val com.kanyun.kace.AndroidExtensionsBase.tvMyTopics: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.tvMyTopics)

/**
 * Same pattern as iconSettings, for tvName.
 */
public val com.kanyun.kace.AndroidExtensionsBase.tvName: com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.tvName)

/**
 * Same pattern as iconSettings, for viewBgBottom.
 */
public val com.kanyun.kace.AndroidExtensionsBase.viewBgBottom: com.noober.background.view.BLView
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.viewBgBottom)

/**
 * Same pattern as iconSettings, for viewTopBg, declared as a plain View.
 */
public val com.kanyun.kace.AndroidExtensionsBase.viewTopBg: android.view.View
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.viewTopBg)
