/*
 * Exposes views of a complaints layout as nullable extension properties on any View, so code
 * holding an inflated root can reach them by id without keeping references. Each getter calls
 * findViewById on its receiver, which searches that view and its descendants, and then casts the
 * result to the declared type. Nothing is cached, so every read repeats the search. The set has
 * five CheckedTextView steps, five CheckedImageView steps, four plain View flags and two
 * waiting-time TextViews, plus containers and action texts, all using ids from the minemodule R
 * class.
 */
package kotlinx.android.synthetic.main.fragment_complaints.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
import com.bradevik.elvalio.minemodule.R

/**
 * The result is null when neither the receiver nor any of its descendants carries the id, for
 * instance when this is called on a root inflated from another layout. A view with that id but a
 * different class makes the nullable cast throw ClassCastException. Every property below follows
 * the same pattern.
 */
public inline val View.ctv_step1: CheckedTextView?
    get() = findViewById(R.id.ctv_step1) as CheckedTextView?

public inline val View.ctv_step2: CheckedTextView?
    get() = findViewById(R.id.ctv_step2) as CheckedTextView?

public inline val View.ctv_step3: CheckedTextView?
    get() = findViewById(R.id.ctv_step3) as CheckedTextView?

public inline val View.ctv_step4: CheckedTextView?
    get() = findViewById(R.id.ctv_step4) as CheckedTextView?

public inline val View.ctv_step5: CheckedTextView?
    get() = findViewById(R.id.ctv_step5) as CheckedTextView?

public inline val View.iv_step1: CheckedImageView?
    get() = findViewById(R.id.iv_step1) as CheckedImageView?

public inline val View.iv_step2: CheckedImageView?
    get() = findViewById(R.id.iv_step2) as CheckedImageView?

public inline val View.iv_step3: CheckedImageView?
    get() = findViewById(R.id.iv_step3) as CheckedImageView?

public inline val View.iv_step4: CheckedImageView?
    get() = findViewById(R.id.iv_step4) as CheckedImageView?

public inline val View.iv_step5: CheckedImageView?
    get() = findViewById(R.id.iv_step5) as CheckedImageView?

public inline val View.ll_container: LinearLayout?
    get() = findViewById(R.id.ll_container) as LinearLayout?

public inline val View.sv_container: ScrollView?
    get() = findViewById(R.id.sv_container) as ScrollView?

public inline val View.tv_go_complaint: TextView?
    get() = findViewById(R.id.tv_go_complaint) as TextView?

public inline val View.tv_show_list: BltTextView?
    get() = findViewById(R.id.tv_show_list) as BltTextView?

public inline val View.tv_time_waitting_step2: TextView?
    get() = findViewById(R.id.tv_time_waitting_step2) as TextView?

public inline val View.tv_time_waitting_step3: TextView?
    get() = findViewById(R.id.tv_time_waitting_step3) as TextView?

public inline val View.tv_title_tips: TextView?
    get() = findViewById(R.id.tv_title_tips) as TextView?

public inline val View.view_flag1: View?
    get() = findViewById(R.id.view_flag1) as View?

public inline val View.view_flag2: View?
    get() = findViewById(R.id.view_flag2) as View?

public inline val View.view_flag3: View?
    get() = findViewById(R.id.view_flag3) as View?

public inline val View.view_flag4: View?
    get() = findViewById(R.id.view_flag4) as View?
