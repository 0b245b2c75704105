/*
 * Expose the four community info item views as nullable properties on any View. Each getter calls
 * findViewById on that view, which searches it and its children and yields null when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.item_custom_find_house_community_info.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.housemodule.R

public val View.cl_root: LinearLayout?
    get() = findViewById(R.id.cl_root)

public val View.iv_house_image: RoundedImageView?
    get() = findViewById(R.id.iv_house_image)

public val View.tv_content: TextView?
    get() = findViewById(R.id.tv_content)

public val View.tv_title: TextView?
    get() = findViewById(R.id.tv_title)
