/*
 * Gives the same more-filter popup ids as View extensions that call findViewById on the receiver
 * on every read. A missing id yields null, and a view of another class makes the cast throw.
 */
package kotlinx.android.synthetic.main.layout_popup_more_filter.view

import android.view.View
import android.widget.Button
import android.widget.ListView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.util.FilterParentLayout

/**
 * The receiver can be any view whose subtree holds the popup layout.
 */
public val View.btn_sure: Button?
	get() = findViewById(R.id.btn_sure) as Button?


public val View.divider: View?
	get() = findViewById<View>(R.id.divider)


/**
 * A view with this id that is not a FilterParentLayout causes a ClassCastException.
 */
public val View.house_more_cover: FilterParentLayout?
	get() = findViewById(R.id.house_more_cover) as FilterParentLayout?


public val View.lv_filter_section: ListView?
	get() = findViewById(R.id.lv_filter_section) as ListView?


public val View.tv_clear: BltTextView?
	get() = findViewById(R.id.tv_clear) as BltTextView?
