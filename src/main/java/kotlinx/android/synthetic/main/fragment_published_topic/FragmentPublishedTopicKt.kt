/*
 * Typed accessors for a container frame and two checkable tab views. Each accessor is declared for
 * Fragment, Activity and AndroidExtensionsBase receivers. The Fragment and Activity versions cast
 * themselves and pass the receiver and id to that base's e, so every route ends in the same call.
 */
package kotlinx.android.synthetic.main.fragment_published_topic

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The cast throws ClassCastException when the Fragment does not implement AndroidExtensionsBase,
 * so only host classes that do can read these properties.
 */
val Fragment.fl_container
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.fl_container)
val Activity.fl_container
    get() = (this as AndroidExtensionsBase).e<FrameLayout>(this, R.id.fl_container)
val AndroidExtensionsBase.fl_container
    get() = e<FrameLayout>(this, R.id.fl_container)
val Fragment.tv_tab_theme
    get() = (this as AndroidExtensionsBase).e<CheckedTextView>(this, R.id.tv_tab_theme)
val Activity.tv_tab_theme
    get() = (this as AndroidExtensionsBase).e<CheckedTextView>(this, R.id.tv_tab_theme)
val AndroidExtensionsBase.tv_tab_theme
    get() = e<CheckedTextView>(this, R.id.tv_tab_theme)
val Fragment.tv_tab_topic
    get() = (this as AndroidExtensionsBase).e<CheckedTextView>(this, R.id.tv_tab_topic)
val Activity.tv_tab_topic
    get() = (this as AndroidExtensionsBase).e<CheckedTextView>(this, R.id.tv_tab_topic)
val AndroidExtensionsBase.tv_tab_topic
    get() = e<CheckedTextView>(this, R.id.tv_tab_topic)
