package kotlinx.android.synthetic.main.service_sure_book.view

import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

/**
 * Generated for layout [R.layout.service_sure_book]
 */
public val View.cb_service_sure_book: CheckBox?
    get() = findViewById(R.id.cb_service_sure_book) as CheckBox?

/**
 * Generated for layout [R.layout.service_sure_book]
 */
public val View.service_sure_book_rl: RelativeLayout?
    get() = findViewById(R.id.service_sure_book_rl) as RelativeLayout?

/**
 * Generated for layout [R.layout.service_sure_book]
 */
public val View.tv_service_sure_book: TextView?
    get() = findViewById(R.id.tv_service_sure_book) as TextView?
