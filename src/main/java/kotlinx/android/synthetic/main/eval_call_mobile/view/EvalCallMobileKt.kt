package kotlinx.android.synthetic.main.eval_call_mobile.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.housemodule.R

/**
 * 参数: View
 * 返回: GridView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * Searches this view and its descendants. The result is null when no view has the id, even though
 * the inferred type does not show it.
 */
public inline fun View.getGvSinglechoice() = this.findViewById<GridView>(R.id.gv_singlechoice)


/**
 * 参数: View
 * 返回: CheckBox
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getCbNormal() = this.findViewById<CheckBox>(R.id.cb_normal)


/**
 * 参数: View
 * 返回: CheckBox
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getCbSatisfied() = this.findViewById<CheckBox>(R.id.cb_satisfied)


/**
 * 参数: View
 * 返回: CheckBox
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getCbUnsatisfy() = this.findViewById<CheckBox>(R.id.cb_unsatisfy)


/**
 * 参数: View
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getTvEval() = this.findViewById<TextView>(R.id.tv_eval)


/**
 * 参数: View
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getTvSatisfied() = this.findViewById<TextView>(R.id.tv_satisfied)


/**
 * 参数: View
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getTvUnsatisfy() = this.findViewById<TextView>(R.id.tv_unsatisfy)


/**
 * 参数: View
 * 返回: TextView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getTvNormal() = this.findViewById<TextView>(R.id.tv_normal)


/**
 * 参数: View
 * 返回: EditText
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * The generic cast is unchecked. A view of another type under this id fails only where the result
 * is used as an EditText.
 */
public inline fun View.getDetaillistReportEt() = this.findViewById<EditText>(R.id.detaillist_report_et)


/**
 * 参数: View
 * 返回: ImageView
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getIvCloseEval() = this.findViewById<ImageView>(R.id.iv_close_eval)


/**
 * 参数: View
 * 返回: Button
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getBtnCommit() = this.findViewById<Button>(R.id.btn_commit)


/**
 * 参数: View
 * 返回: LinearLayout
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * Declared as LinearLayout. The view with id cl_eval in the inflated layout must be one, or using
 * the result throws.
 */
public inline fun View.getClEval() = this.findViewById<LinearLayout>(R.id.cl_eval)


/**
 * 参数: View
 * 返回: View
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * Typed as plain View, so the cast itself cannot mismatch. Only an absent id gives null.
 */
public inline fun View.getVDevider() = this.findViewById<View>(R.id.v_devider)


/**
 * 参数: View
 * 返回: View
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getTopView() = this.findViewById<View>(R.id.top_view)


/**
 * 参数: View
 * 返回: View
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

public inline fun View.getBottomView() = this.findViewById<View>(R.id.bottom_view)


/**
 * 参数: View
 * 返回: ConstraintLayout
 */
@Suppress(
        "NOTHING_TO_INLINE",
        "UNCHECKED_CAST"
)

/**
 * These ids come from the housemodule R class, so the layout must live in that module's resources.
 */
public inline fun View.getClTip() = this.findViewById<ConstraintLayout>(R.id.cl_tip)
