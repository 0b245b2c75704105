/*
 * Typed accessors that are extension properties on View; each runs findViewById with a minemodule
 * R id every time it is read, so nothing is cached and the result depends on which subtree the
 * receiver view holds.
 */
package kotlinx.android.synthetic.main.activity_new_complaints.view

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * No type is written, so each getter's type is inferred from findViewById<T>, which yields null
 * when the id is not found under the receiver view.
 */
val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)
val View.fl_choose_type
    get() = findViewById<FrameLayout>(R.id.fl_choose_type)
val View.rv_detail_type
    get() = findViewById<RecyclerView>(R.id.rv_detail_type)
val View.et_content
    get() = findViewById<EditText>(R.id.et_content)
val View.et_phone_num
    get() = findViewById<EditText>(R.id.et_phone_num)
val View.scroll_view_container
    get() = findViewById<NestedScrollView>(R.id.scroll_view_container)
val View.bltTvSubmit
    get() = findViewById<BltTextView>(R.id.bltTvSubmit)
val View.tv_address
    get() = findViewById<FixTextView>(R.id.tv_address)
val View.tv_complaint_type
    get() = findViewById<FixTextView>(R.id.tv_complaint_type)
