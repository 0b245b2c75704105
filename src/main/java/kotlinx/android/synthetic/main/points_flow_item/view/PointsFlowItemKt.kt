/*
 * Extension properties on any View that look up the children of a points flow item by id with
 * findViewById, returning null when no view with that id lies under the receiver.
 */
package kotlinx.android.synthetic.main.points_flow_item.view

import com.bradevik.elvalio.minemodule.R

public val android.view.View.points_flow_amount: android.widget.TextView?
    get() = findViewById(R.id.points_flow_amount)
public val android.view.View.points_flow_date: android.widget.TextView?
    get() = findViewById(R.id.points_flow_date)
public val android.view.View.points_flow_desc: android.widget.TextView?
    get() = findViewById(R.id.points_flow_desc)
/**
 * Only this lookup is typed as ImageView; the other four expect a TextView.
 */
public val android.view.View.points_flow_dot: android.widget.ImageView?
    get() = findViewById(R.id.points_flow_dot)
public val android.view.View.points_flow_title: android.widget.TextView?
    get() = findViewById(R.id.points_flow_title)
