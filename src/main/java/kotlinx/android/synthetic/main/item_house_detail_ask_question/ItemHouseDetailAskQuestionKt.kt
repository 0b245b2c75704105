/*
 * Gives typed access to the views of one item layout through extension properties on Activity,
 * Fragment and AndroidExtensionsBase, one set of three per view id. The Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and pass it, along with the view's id from
 * the house module's R class, to its e member. The AndroidExtensionsBase getters call e without a
 * cast. No state is kept here, so every read of a property makes a new call.
 */
package kotlinx.android.synthetic.main.item_house_detail_ask_question

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.cl_item: ConstraintLayout
    get() {
        // The cast throws ClassCastException at runtime when the Activity does not implement
        // AndroidExtensionsBase, so these properties only work on activities that do.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_item)
    }

/**
 * Reading this on an object that already is an AndroidExtensionsBase, such as from inside an
 * implementing class, skips the cast and the exception it can raise.
 */
public val AndroidExtensionsBase.cl_item: ConstraintLayout
    get() = e(this, R.id.cl_item)

/**
 * A Fragment that does not implement AndroidExtensionsBase compiles fine but fails at this cast
 * when the property is read.
 */
public val Fragment.cl_item: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_item)
    }

public val Activity.iv_ic_ques: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_ic_ques)
    }

public val AndroidExtensionsBase.iv_ic_ques: ImageView
    get() = e(this, R.id.iv_ic_ques)

public val Fragment.iv_ic_ques: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_ic_ques)
    }

public val Activity.tv_answer: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_answer)
    }

public val AndroidExtensionsBase.tv_answer: TextView
    get() = e(this, R.id.tv_answer)

public val Fragment.tv_answer: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_answer)
    }

public val Activity.tv_answer_count: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_answer_count)
    }

public val AndroidExtensionsBase.tv_answer_count: TextView
    get() = e(this, R.id.tv_answer_count)

public val Fragment.tv_answer_count: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_answer_count)
    }

public val Activity.tv_ques_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_ques_title)
    }

public val AndroidExtensionsBase.tv_ques_title: TextView
    get() = e(this, R.id.tv_ques_title)

public val Fragment.tv_ques_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_ques_title)
    }
