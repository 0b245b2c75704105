package kotlinx.android.synthetic.main.activity_system_message

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * An accessor for the view with id `R.id.tool_bar`.
 */
inline val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

/**
 * An accessor for the view with id `R.id.tool_bar`.
 */
inline val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

/**
 * An accessor for the view with id `R.id.tool_bar`.
 */
inline val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = this.findViewByIdCached(this, R.id.tool_bar)


/**
 * An accessor for the view with id `R.id.empty_data_view`.
 */
inline val Activity.empty_data_view: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_data_view)

/**
 * An accessor for the view with id `R.id.empty_data_view`.
 */
inline val Fragment.empty_data_view: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.empty_data_view)

/**
 * An accessor for the view with id `R.id.empty_data_view`.
 */
inline val AndroidExtensionsBase.empty_data_view: LinearLayout
    get() = this.findViewByIdCached(this, R.id.empty_data_view)


/**
 * An accessor for the view with id `R.id.mListView`.
 */
inline val Activity.mListView: ListView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mListView)

/**
 * An accessor for the view with id `R.id.mListView`.
 */
inline val Fragment.mListView: ListView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.mListView)

/**
 * An accessor for the view with id `R.id.mListView`.
 */
inline val AndroidExtensionsBase.mListView: ListView
    get() = this.findViewByIdCached(this, R.id.mListView)
