/*
 * Declares typed accessors for fifteen view ids from the housemodule R class, each in an Activity,
 * a Fragment and an AndroidExtensionsBase form. The Activity and Fragment getters first cast the
 * receiver to AndroidExtensionsBase, then make the same e call that the AndroidExtensionsBase
 * getters make directly. So all three forms of one name pass the same receiver and the same id.
 * Nothing is stored here, and every read of a property calls e again.
 */
package kotlinx.android.synthetic.main.dialog_house_detail_discount

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bradevik.elvalio.housemodule.R

public val Activity.tv_dis_title_month_pay: TextView
 get() {
        // Requires the activity's class to implement AndroidExtensionsBase; otherwise the receiver
        // cast throws ClassCastException before e is reached.
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_dis_title_month_pay) as TextView
}

public val Fragment.tv_dis_title_month_pay: TextView
 get() {
        // The fragment object itself, not its activity or root view, is cast and passed as the
        // first argument to e, so the fragment's class must implement AndroidExtensionsBase too.
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_dis_title_month_pay) as TextView
}

public val Activity.tv_dis_title_month_pay_time: TextView
 get() {
        // The result cast to TextView throws if e yields null or a view of another class, so the
        // view behind this id must be a TextView or a subclass of it.
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_dis_title_month_pay_time) as TextView
}

public val Fragment.tv_dis_title_month_pay_time: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_dis_title_month_pay_time) as TextView
}

public val Activity.tv_left_dis_title: TextView
 get() {
        // tv_left_dis_title and tv_left_dis_title2 read two distinct ids. Editing one getter
        // leaves its numbered twin and the AndroidExtensionsBase forms below untouched, so a
        // change to one name must be repeated in all three of its forms.
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_left_dis_title) as TextView
}

public val Fragment.tv_left_dis_title: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_left_dis_title) as TextView
}

public val Activity.tv_left_dis_title2: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_left_dis_title2) as TextView
}

public val Fragment.tv_left_dis_title2: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_left_dis_title2) as TextView
}

public val Activity.tv_validity_time: TextView
 get() {
        // For example, reading tv_validity_time on a fragment passes that fragment and
        // R.id.tv_validity_time to e, exactly what the AndroidExtensionsBase form below does after
        // no receiver cast.
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_validity_time) as TextView
}

public val Fragment.tv_validity_time: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_validity_time) as TextView
}

public val Activity.tv_validity_time2: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_validity_time2) as TextView
}

public val Fragment.tv_validity_time2: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_validity_time2) as TextView
}

public val Activity.iv_close: ImageView
 get() {
        // This is the only getter typed as ImageView. If the view behind this id changes type,
        // this getter, its Fragment twin and its AndroidExtensionsBase form all need the new cast.
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.iv_close) as ImageView
}

public val Fragment.iv_close: ImageView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.iv_close) as ImageView
}

public val Activity.ll_month_pay: LinearLayout
 get() {
        // The cast succeeds only if the view behind this id is a LinearLayout or a subclass of it;
        // any other ViewGroup makes it throw at run time.
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.ll_month_pay) as LinearLayout
}

public val Fragment.ll_month_pay: LinearLayout
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.ll_month_pay) as LinearLayout
}

public val Activity.ll_parent: LinearLayout
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.ll_parent) as LinearLayout
}

public val Fragment.ll_parent: LinearLayout
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.ll_parent) as LinearLayout
}

public val Activity.ll_parent2: LinearLayout
 get() {
        // ll_parent2 is its own id, separate from ll_parent, so the two getters can return
        // different containers.
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.ll_parent2) as LinearLayout
}

public val Fragment.ll_parent2: LinearLayout
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.ll_parent2) as LinearLayout
}

public val Activity.ll_year_pay: LinearLayout
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.ll_year_pay) as LinearLayout
}

public val Fragment.ll_year_pay: LinearLayout
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.ll_year_pay) as LinearLayout
}

public val Activity.ll_year_pay2: LinearLayout
 get() {
        // As with ll_year_pay, the numbered twin has its own id and needs its own Activity,
        // Fragment and AndroidExtensionsBase getter.
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.ll_year_pay2) as LinearLayout
}

public val Fragment.ll_year_pay2: LinearLayout
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.ll_year_pay2) as LinearLayout
}

public val Activity.tv_dis_month_pay: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_dis_month_pay) as TextView
}

public val Fragment.tv_dis_month_pay: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_dis_month_pay) as TextView
}

public val Activity.tv_dis_month_pay_time: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_dis_month_pay_time) as TextView
}

public val Fragment.tv_dis_month_pay_time: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_dis_month_pay_time) as TextView
}

public val Activity.tv_dis_righr_title: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_dis_righr_title) as TextView
}

public val Fragment.tv_dis_righr_title: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_dis_righr_title) as TextView
}

/**
 * The AndroidExtensionsBase forms begin here in a different order from the pairs above. Each one
 * still matches one Activity and Fragment pair by name and id. The receiver already has e, so only
 * the result is cast.
 */
public val com.kanyun.kace.AndroidExtensionsBase.tv_dis_righr_title: TextView
 get() = e(this, R.id.tv_dis_righr_title) as TextView

public val com.kanyun.kace.AndroidExtensionsBase.tv_dis_title_month_pay: TextView
 get() = e(this, R.id.tv_dis_title_month_pay) as TextView

public val com.kanyun.kace.AndroidExtensionsBase.tv_dis_title_month_pay_time: TextView
 get() = e(this, R.id.tv_dis_title_month_pay_time) as TextView

public val com.kanyun.kace.AndroidExtensionsBase.tv_left_dis_title: TextView
 get() = e(this, R.id.tv_left_dis_title) as TextView

public val com.kanyun.kace.AndroidExtensionsBase.tv_left_dis_title2: TextView
 get() = e(this, R.id.tv_left_dis_title2) as TextView

public val com.kanyun.kace.AndroidExtensionsBase.tv_validity_time: TextView
 get() = e(this, R.id.tv_validity_time) as TextView

public val com.kanyun.kace.AndroidExtensionsBase.tv_validity_time2: TextView
 get() = e(this, R.id.tv_validity_time2) as TextView

/**
 * Any AndroidExtensionsBase implementer gets these getters, not only activities and fragments, so
 * such a holder reads iv_close without a receiver cast.
 */
public val com.kanyun.kace.AndroidExtensionsBase.iv_close: ImageView
 get() = e(this, R.id.iv_close) as ImageView

public val com.kanyun.kace.AndroidExtensionsBase.ll_month_pay: LinearLayout
 get() = e(this, R.id.ll_month_pay) as LinearLayout

public val com.kanyun.kace.AndroidExtensionsBase.ll_parent: LinearLayout
 get() = e(this, R.id.ll_parent) as LinearLayout

public val com.kanyun.kace.AndroidExtensionsBase.ll_parent2: LinearLayout
 get() = e(this, R.id.ll_parent2) as LinearLayout

public val com.kanyun.kace.AndroidExtensionsBase.ll_year_pay: LinearLayout
 get() = e(this, R.id.ll_year_pay) as LinearLayout

public val com.kanyun.kace.AndroidExtensionsBase.ll_year_pay2: LinearLayout
 get() = e(this, R.id.ll_year_pay2) as LinearLayout

public val com.kanyun.kace.AndroidExtensionsBase.tv_dis_month_pay: TextView
 get() = e(this, R.id.tv_dis_month_pay) as TextView

/**
 * Last of the set. A new id needs an Activity, a Fragment and an AndroidExtensionsBase getter in
 * this same pattern to be reachable from all three receivers.
 */
public val com.kanyun.kace.AndroidExtensionsBase.tv_dis_month_pay_time: TextView
 get() = e(this, R.id.tv_dis_month_pay_time) as TextView
