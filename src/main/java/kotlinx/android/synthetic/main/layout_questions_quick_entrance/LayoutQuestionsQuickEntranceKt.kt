/*
 * Gives typed access to ten views by their R.id constants, as extension properties on Activity,
 * Fragment and AndroidExtensionsBase. Each Activity and Fragment getter casts its receiver to
 * AndroidExtensionsBase and makes the same e call as the matching AndroidExtensionsBase getter. So
 * every id has one lookup path whatever the receiver. The receiver is passed both as the object e
 * is called on and as its first argument, together with the id and the declared view class.
 */
package kotlinx.android.synthetic.main.layout_questions_quick_entrance

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The cast works only when the concrete Activity implements AndroidExtensionsBase. Otherwise the
 * first read of this property throws ClassCastException, so any screen using these properties must
 * implement that interface.
 */
public val Activity.view_special_eval: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.view_special_eval);

/**
 * The Fragment version follows the same cast rule as the Activity one. The Fragment itself, not
 * its host Activity, is handed to e as the first argument.
 */
public val Fragment.view_special_eval: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.view_special_eval);

/**
 * Each pair below repeats this pattern with a different R.id and declared type. Adding a view
 * means adding both receivers here plus the AndroidExtensionsBase form further down.
 */
public val Activity.cl_ask_and_eval: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_ask_and_eval);

public val Fragment.cl_ask_and_eval: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_ask_and_eval);

public val Activity.ll_ask_answer: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_ask_answer);

public val Fragment.ll_ask_answer: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_ask_answer);

public val Activity.ll_special_eval: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_special_eval);

public val Fragment.ll_special_eval: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_special_eval);

/**
 * With TextView as the type argument, callers get a TextView reference and can set text without
 * casting. The id and the type argument must stay in step when the layout changes.
 */
public val Activity.tv_ask_question_bottom_desc: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_ask_question_bottom_desc);

public val Fragment.tv_ask_question_bottom_desc: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_ask_question_bottom_desc);

public val Activity.tv_num_ask_question: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_num_ask_question);

public val Fragment.tv_num_ask_question: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_num_ask_question);

public val Activity.tv_num_special_eval: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_num_special_eval);

public val Fragment.tv_num_special_eval: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_num_special_eval);

public val Activity.tv_special_eval_bottom_desc: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_special_eval_bottom_desc);

public val Fragment.tv_special_eval_bottom_desc: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_special_eval_bottom_desc);

public val Activity.view_community_question: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.view_community_question);

public val Fragment.view_community_question: ConstraintLayout
    get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.view_community_question);

/**
 * view_space is typed as plain View, so only View members are reachable without a further cast.
 */
public val Activity.view_space: View
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_space);

public val Fragment.view_space: View
    get() = (this as AndroidExtensionsBase).e<View>(this, R.id.view_space);

/**
 * These receiver-only forms need no cast. They pass the receiver as both call target and first
 * argument, exactly what the Activity and Fragment getters do after casting.
 */
public val AndroidExtensionsBase.view_space: View
    get() = e<View>(this, R.id.view_space);

public val AndroidExtensionsBase.view_special_eval: ConstraintLayout
    get() = e<ConstraintLayout>(this, R.id.view_special_eval);

public val AndroidExtensionsBase.cl_ask_and_eval: ConstraintLayout
    get() = e<ConstraintLayout>(this, R.id.cl_ask_and_eval);

public val AndroidExtensionsBase.ll_ask_answer: LinearLayout
    get() = e<LinearLayout>(this, R.id.ll_ask_answer);

public val AndroidExtensionsBase.ll_special_eval: LinearLayout
    get() = e<LinearLayout>(this, R.id.ll_special_eval);

public val AndroidExtensionsBase.tv_ask_question_bottom_desc: TextView
    get() = e<TextView>(this, R.id.tv_ask_question_bottom_desc);

public val AndroidExtensionsBase.tv_num_ask_question: TextView
    get() = e<TextView>(this, R.id.tv_num_ask_question);

public val AndroidExtensionsBase.tv_num_special_eval: TextView
    get() = e<TextView>(this, R.id.tv_num_special_eval);

public val AndroidExtensionsBase.tv_special_eval_bottom_desc: TextView
    get() = e<TextView>(this, R.id.tv_special_eval_bottom_desc);

public val AndroidExtensionsBase.view_community_question: ConstraintLayout
    get() = e<ConstraintLayout>(this, R.id.view_community_question);
