/*
 * Gives activities and fragments that use the rabbit layout typed access to its six views. The
 * Activity and Fragment getters only cast the receiver to AndroidExtensionsBase and forward to the
 * matching inline property. That property passes the receiver and an id from the mine module's R
 * class to findViewByIdCached. The receiver must therefore implement AndroidExtensionsBase, or the
 * cast throws ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.activity_rabbit

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * Each Activity getter repeats one pattern: cast, then read the same-named property on
 * AndroidExtensionsBase. Because the receiver type differs after the cast, the name resolves to
 * the inline getters below rather than recursing into this one.
 */
val Activity.clBoard: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBoard
val Activity.clContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContainer
val Activity.ivRabbit: ImageView
    get() = (this as AndroidExtensionsBase).ivRabbit
val Activity.rvRabbit: RecyclerView
    get() = (this as AndroidExtensionsBase).rvRabbit
val Activity.tvRabbitName: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).tvRabbitName
val Activity.tvRabbitSkill: TextView
    get() = (this as AndroidExtensionsBase).tvRabbitSkill

/**
 * Fragment getters cast the fragment itself, not its view, so the Fragment subclass is what has to
 * implement AndroidExtensionsBase.
 */
val Fragment.clBoard: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clBoard
val Fragment.clContainer: ConstraintLayout
    get() = (this as AndroidExtensionsBase).clContainer
val Fragment.ivRabbit: ImageView
    get() = (this as AndroidExtensionsBase).ivRabbit
val Fragment.rvRabbit: RecyclerView
    get() = (this as AndroidExtensionsBase).rvRabbit
val Fragment.tvRabbitName: MediumBoldTextView
    get() = (this as AndroidExtensionsBase).tvRabbitName
val Fragment.tvRabbitSkill: TextView
    get() = (this as AndroidExtensionsBase).tvRabbitSkill

/**
 * Being inline, these bodies are copied into each caller, so the R.id constant and the
 * findViewByIdCached call appear at every use site.
 */
inline val AndroidExtensionsBase.clBoard: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clBoard)
inline val AndroidExtensionsBase.clContainer: ConstraintLayout
    get() = findViewByIdCached(this, R.id.clContainer)
inline val AndroidExtensionsBase.ivRabbit: ImageView
    get() = findViewByIdCached(this, R.id.ivRabbit)
inline val AndroidExtensionsBase.rvRabbit: RecyclerView
    get() = findViewByIdCached(this, R.id.rvRabbit)
inline val AndroidExtensionsBase.tvRabbitName: MediumBoldTextView
    get() = findViewByIdCached(this, R.id.tvRabbitName)
inline val AndroidExtensionsBase.tvRabbitSkill: TextView
    get() = findViewByIdCached(this, R.id.tvRabbitSkill)
