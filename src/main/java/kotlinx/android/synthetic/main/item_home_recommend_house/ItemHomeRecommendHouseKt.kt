/*
 * Extension properties that reach three views of the item_home_recommend_house layout by id, from
 * an Activity, a Fragment or any AndroidExtensionsBase. The Activity and Fragment getters cast
 * their receiver to AndroidExtensionsBase, pass it and the id to its e, then cast the answer to
 * the declared view class. The last three getters skip the receiver cast.
 */
package kotlinx.android.synthetic.main.item_home_recommend_house

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

inline val Activity.clRecommendRoot: ConstraintLayout
    get() {
        // The receiver cast is unconditional, so an Activity that does not implement
        // AndroidExtensionsBase throws ClassCastException the first time this property is read.
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.clRecommendRoot) as ConstraintLayout)
    }

inline val Fragment.clRecommendRoot: ConstraintLayout
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.clRecommendRoot) as ConstraintLayout)
    }

inline val Activity.rvContent: RecyclerView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.rvContent) as RecyclerView)
    }

inline val Fragment.rvContent: RecyclerView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.rvContent) as RecyclerView)
    }

inline val Activity.rvRecommendType: RecyclerView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.rvRecommendType) as RecyclerView)
    }

inline val Fragment.rvRecommendType: RecyclerView
    get() {
        val receiver: AndroidExtensionsBase = this as AndroidExtensionsBase
        return (receiver.e(receiver, R.id.rvRecommendType) as RecyclerView)
    }

/**
 * The receiver already is AndroidExtensionsBase here, so only the result cast can fail. A view of
 * another class throws ClassCastException, and a null result throws because ConstraintLayout is
 * declared non-null.
 */
inline val AndroidExtensionsBase.clRecommendRoot: ConstraintLayout
    get() = this.e(this, R.id.clRecommendRoot) as ConstraintLayout

inline val AndroidExtensionsBase.rvContent: RecyclerView
    get() = this.e(this, R.id.rvContent) as RecyclerView

inline val AndroidExtensionsBase.rvRecommendType: RecyclerView
    get() = this.e(this, R.id.rvRecommendType) as RecyclerView
