/*
 * Exposes the views of the house photo and video layout as read-only properties on any View. Each
 * getter calls findViewById on that view and its descendants and keeps nothing, so every read
 * repeats the search and keeping the result in a local saves it.
 */
package kotlinx.android.synthetic.main.activity_check_house_photo.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val View.ll_house_photo_container: LinearLayout 
    inline get() = this.findViewById(R.id.ll_house_photo_container)

public val View.ll_house_video: LinearLayout 
    inline get() = this.findViewById(R.id.ll_house_video)

public val View.rv_house_photo: RecyclerView 
    inline get() = this.findViewById(R.id.rv_house_photo)

public val View.rv_house_video: RecyclerView 
    inline get() = this.findViewById(R.id.rv_house_video)

public val View.tool_bar: SimpleToolbar 
    inline get() = this.findViewById(R.id.tool_bar)
