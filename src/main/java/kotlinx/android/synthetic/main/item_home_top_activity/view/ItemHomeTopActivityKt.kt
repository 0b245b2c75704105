/*
 * Gives any View a nullable ivTopActivity lookup, searching its own hierarchy again on every read.
 */
package kotlinx.android.synthetic.main.item_home_top_activity.view

import android.view.View

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.R

public val View.ivTopActivity: SimpleDraweeView?
    get() = this.findViewById<SimpleDraweeView>(R.id.ivTopActivity)
