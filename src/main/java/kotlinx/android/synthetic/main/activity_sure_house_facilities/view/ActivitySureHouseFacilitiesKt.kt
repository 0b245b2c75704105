/*
 * View extension properties for the house facilities layout that call findViewById with a
 * lifemodule id on each read, unlike the cached Activity and Fragment accessors of the same names.
 */
package kotlinx.android.synthetic.main.activity_sure_house_facilities.view

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.NoticeBar
import com.bradevik.elvalio.lifemodule.R

inline val View.tv_skip: TextView
    get() = findViewById(R.id.tv_skip)

inline val View.tv_next: TextView
    get() = findViewById(R.id.tv_next)

inline val View.rv_facilities_name: RecyclerView
    get() = findViewById(R.id.rv_facilities_name)

inline val View.rv_facilities_detail: RecyclerView
    get() = findViewById(R.id.rv_facilities_detail)

/**
 * This has the same name and receiver as the roommate info divider, so importing both packages
 * makes the name ambiguous.
 */
inline val View.divider: View
    get() = findViewById(R.id.divider)

inline val View.noticebar: NoticeBar
    get() = findViewById(R.id.noticebar)

inline val View.cl_bottom_action_button: ConstraintLayout
    get() = findViewById(R.id.cl_bottom_action_button)
