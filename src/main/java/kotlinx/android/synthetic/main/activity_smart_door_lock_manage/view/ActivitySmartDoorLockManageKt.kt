/*
 * Exposes the same eleven ids as extension properties on any View, for reaching views inside an
 * inflated layout. Each getter calls the framework's findViewById on its receiver, which searches
 * that view and its descendants. No result is kept, so every read searches again.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_manage.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The search covers only this view and its descendants, so reading it on a view outside the
 * inflated layout finds nothing.
 */
internal val View.bltTvManageVisitorPassword: BltTextView
    get() = findViewById<BltTextView>(R.id.bltTvManageVisitorPassword)

internal val View.bltTvOpenDoorByBlueTooth: BltTextView
    get() = findViewById<BltTextView>(R.id.bltTvOpenDoorByBlueTooth)

internal val View.bltTvOpenDoorRecord: BltTextView
    get() = findViewById<BltTextView>(R.id.bltTvOpenDoorRecord)

internal val View.bltTvSafePasswordValidStatus: BltTextView
    get() = findViewById<BltTextView>(R.id.bltTvSafePasswordValidStatus)

internal val View.flVisitorPassword: FrameLayout
    get() = findViewById<FrameLayout>(R.id.flVisitorPassword)

internal val View.llBluetooth: LinearLayout
    get() = findViewById<LinearLayout>(R.id.llBluetooth)

internal val View.llOpenDoorRecord: LinearLayout
    get() = findViewById<LinearLayout>(R.id.llOpenDoorRecord)

internal val View.llVisitorPassword: LinearLayout
    get() = findViewById<LinearLayout>(R.id.llVisitorPassword)

internal val View.svContainer: ScrollView
    get() = findViewById<ScrollView>(R.id.svContainer)

internal val View.tool_bar: SimpleToolbar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

internal val View.tvSafePassword: TextView
    get() = findViewById<TextView>(R.id.tvSafePassword)
