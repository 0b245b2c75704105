/*
 * Exposes four views, an empty-data LinearLayout, a content RelativeLayout, a RecyclerView and the
 * SimpleToolbar, as extension properties keyed by minemodule's R ids. The Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and pass it to findViewByIdCached. The
 * AndroidExtensionsBase getters make the same call without the cast. Because R comes from
 * minemodule, tool_bar here resolves a different R.id.tool_bar than the repair-list package, even
 * though both packages declare Activity.tool_bar.
 */
package kotlinx.android.synthetic.main.activity_reply_msg

import android.app.Activity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val Activity.empty_data_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.empty_data_ll)
    }

/**
 * The fragment object itself is cast, not its host activity, so a Fragment whose own class does
 * not implement AndroidExtensionsBase fails here with ClassCastException.
 */
public val Fragment.empty_data_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.empty_data_ll)
    }

public val Activity.message_content: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.message_content)
    }

public val Fragment.message_content: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RelativeLayout>(base, R.id.message_content)
    }

public val Activity.reply_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RecyclerView>(base, R.id.reply_list)
    }

public val Fragment.reply_list: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RecyclerView>(base, R.id.reply_list)
    }

public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<SimpleToolbar>(base, R.id.tool_bar)
    }

/**
 * This form works on any AndroidExtensionsBase without a cast, because the compiler already
 * guarantees the receiver type.
 */
public val AndroidExtensionsBase.empty_data_ll: LinearLayout
    get() {
        return findViewByIdCached<LinearLayout>(this, R.id.empty_data_ll)
    }

public val AndroidExtensionsBase.message_content: RelativeLayout
    get() {
        return findViewByIdCached<RelativeLayout>(this, R.id.message_content)
    }

public val AndroidExtensionsBase.reply_list: RecyclerView
    get() {
        return findViewByIdCached<RecyclerView>(this, R.id.reply_list)
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() {
        return findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
    }
