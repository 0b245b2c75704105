/*
 * Gives any View the same ten typed properties as the cached item_special_eval_list accessors, but
 * each getter calls findViewById on the receiver directly. The result therefore comes from that
 * view's own subtree, and no cache is involved.
 */
package kotlinx.android.synthetic.main.item_special_eval_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

// item_special_eval_list.xml
val View.view_line: View
    get() = findViewById(R.id.view_line)


val View.view_space: View
    get() = findViewById(R.id.view_space)

val View.cl_item: ConstraintLayout
    get() = findViewById(R.id.cl_item)

val View.iv_head_portrait: ImageView
    get() = findViewById(R.id.iv_head_portrait)

/**
 * When several rows are inflated from this layout, each row view returns its own rv_photo, because
 * the search starts at the receiver.
 */
val View.rv_photo: RecyclerView
    get() = findViewById(R.id.rv_photo)

val View.tv_check_status: BltTextView
    get() = findViewById(R.id.tv_check_status)

val View.tv_date: BltTextView
    get() = findViewById(R.id.tv_date)

val View.tv_desc: TextView
    get() = findViewById(R.id.tv_desc)

val View.tv_more: BltTextView
    get() = findViewById(R.id.tv_more)

val View.tv_name: BltTextView
    get() = findViewById(R.id.tv_name)
