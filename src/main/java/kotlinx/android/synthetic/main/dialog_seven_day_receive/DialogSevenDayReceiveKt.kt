/*
 * Gives an Activity or Fragment typed, nullable access to three TextViews of the seven-day dialog
 * layout, found by ids from the lifemodule R class. Each public getter casts its receiver to
 * AndroidExtensionsBase, hands that object and the id to its e member, and narrows the result to
 * TextView?. The getters keep no field, so each read repeats the call.
 */
package kotlinx.android.synthetic.main.dialog_seven_day_receive

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * dialog_seven_day_receive.xml
 */
    /**@returns [android.widget.TextView] */
    public inline val Activity.tv_content :   TextView?
        get() {
            // This cast is unchecked, so an Activity that does not implement AndroidExtensionsBase
            // fails with ClassCastException when the property is read, not at compile time.
            val base = this as AndroidExtensionsBase
            // The cast to TextView? lets a null result through, but a view of another class under
            // this id throws ClassCastException.
            return base.e(base, R.id.tv_content) as TextView?
        }

    /**@returns [android.widget.TextView] */
    public inline val Fragment.tv_content :   TextView?
        get() {
            // The Fragment itself is cast here, not its host Activity, so the Fragment class has
            // to implement AndroidExtensionsBase.
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.tv_content) as TextView?
        }

    /**@returns [android.widget.TextView] */
    private inline val AndroidExtensionsBase.tv_content :   TextView?
        get() = e(this, R.id.tv_content) as TextView?

    /**@returns [android.widget.TextView] */
    public inline val Activity.tv_cancel :   TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.tv_cancel) as TextView?
        }

    /**@returns [android.widget.TextView] */
    public inline val Fragment.tv_cancel :   TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.tv_cancel) as TextView?
        }

    /**@returns [android.widget.TextView] */
    private inline val AndroidExtensionsBase.tv_cancel :   TextView?
        get() = e(this, R.id.tv_cancel) as TextView?

    /**@returns [android.widget.TextView] */
    public inline val Activity.tv_sure :   TextView?
        get() {
            val base = this as AndroidExtensionsBase
            return base.e(base, R.id.tv_sure) as TextView?
        }

    /**@returns [android.widget.TextView] */
    public inline val Fragment.tv_sure :   TextView?
        get() {
            val base = this as AndroidExtensionsBase
            // The same receiver and result cast rules as tv_content apply to tv_sure.
            return base.e(base, R.id.tv_sure) as TextView?
        }

    /**@returns [android.widget.TextView] */
    private inline val AndroidExtensionsBase.tv_sure :   TextView?
        get() = e(this, R.id.tv_sure) as TextView?
