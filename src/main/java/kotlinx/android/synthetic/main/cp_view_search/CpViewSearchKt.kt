/*
 * Provides the search bar's text field and clear icon as properties on Activity, Fragment and
 * AndroidExtensionsBase. The Activity and Fragment properties cast their receiver. They then make
 * the same findViewByIdCached call that the AndroidExtensionsBase properties make directly, so
 * both forms perform the same lookup for a given host.
 */
package kotlinx.android.synthetic.main.cp_view_search

import android.app.Activity
import android.widget.EditText
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

val Activity.et_search: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_search)
    }

val Fragment.et_search: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_search)
    }

val Activity.iv_search_clear: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_search_clear)
    }

val Fragment.iv_search_clear: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_search_clear)
    }

/**
 * This is the same lookup as the Activity and Fragment versions without the cast, for code that
 * already holds an AndroidExtensionsBase.
 */
val AndroidExtensionsBase.et_search: EditText
    get() {
        return findViewByIdCached(this, R.id.et_search)
    }

val AndroidExtensionsBase.iv_search_clear: ImageView
    get() {
        return findViewByIdCached(this, R.id.iv_search_clear)
    }
