/*
 * Extension getters read six child views of a View by resource id with findViewById and cast each
 * to its widget type; nothing is cached, so each call searches again.
 */
package kotlinx.android.synthetic.main.title_service_guarantee_detail.view

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

/**
 * An id with no matching view gives null through the nullable cast, but a view of another class
 * under ll_back throws ClassCastException.
 */
public fun View.getLl_back(): LinearLayout? =
        findViewById(R.id.ll_back) as LinearLayout?

public fun View.getRl_lay(): RelativeLayout? =
        findViewById(R.id.rl_lay) as RelativeLayout?

public fun View.getTv_guarantee(): TextView? =
        findViewById(R.id.tv_guarantee) as TextView?

public fun View.getTv_service_intro(): TextView? =
        findViewById(R.id.tv_service_intro) as TextView?

public fun View.getView_guarantee_line(): View? =
        findViewById(R.id.view_guarantee_line) as View?

public fun View.getView_service_line(): View? =
        findViewById(R.id.view_service_line) as View?
