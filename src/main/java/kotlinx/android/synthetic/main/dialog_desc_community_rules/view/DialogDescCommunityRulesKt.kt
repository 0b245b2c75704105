/*
 * Each access calls findViewById again on the receiver View for iv_del, tv_content or tv_title,
 * and yields null when that id is not in the view's hierarchy.
 */
package kotlinx.android.synthetic.main.dialog_desc_community_rules.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

public val View.iv_del: ImageView?
    get() = this.findViewById<ImageView>(R.id.iv_del)


public val View.tv_content: TextView?
    get() = this.findViewById<TextView>(R.id.tv_content)


public val View.tv_title: TextView?
    get() = this.findViewById<TextView>(R.id.tv_title)
