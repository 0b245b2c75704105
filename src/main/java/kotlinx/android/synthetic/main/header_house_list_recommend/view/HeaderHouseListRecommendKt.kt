/*
 * Reads the same five header views from a View by id. The properties are typed non-null, so the
 * view must contain each id, or the read fails instead of returning null.
 */
package kotlinx.android.synthetic.main.header_house_list_recommend.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.housemodule.R

val View.ivBg: ImageView
    get() = findViewById(R.id.ivBg)

val View.ivHead: ImageView
    get() = findViewById(R.id.ivHead)

val View.rvVideos: RecyclerView
    get() = findViewById(R.id.rvVideos)

val View.tvGetAll: TextView
    get() = findViewById(R.id.tvGetAll)

val View.tvText: TextView
    get() = findViewById(R.id.tvText)
