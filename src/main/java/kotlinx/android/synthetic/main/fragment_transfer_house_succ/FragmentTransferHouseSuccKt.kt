/*
 * Typed accessors for the transfer-house success layout's status view, status title and text, and
 * two buttons, each offered on Fragment, Activity and AndroidExtensionsBase. The Fragment and
 * Activity getters cast the receiver to AndroidExtensionsBase and pass it, with the resource id,
 * to e. The AndroidExtensionsBase getter calls e directly. The result is cast to a non-null widget
 * type, so a missing view fails at the cast instead of yielding null.
 */
package kotlinx.android.synthetic.main.fragment_transfer_house_succ

import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.CenterTextView
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

/**
 * tsv reuses the name and type of the View accessor in the new-apply view package. The receivers
 * differ, so when both are imported, Kotlin picks the one that matches the receiver.
 */
public inline val Fragment.tsv: SubletStatusView
    get() {
        // A Fragment that does not implement AndroidExtensionsBase throws ClassCastException here,
        // before e is called.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tsv) as SubletStatusView
    }

public inline val android.app.Activity.tsv: SubletStatusView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tsv) as SubletStatusView
    }

public inline val AndroidExtensionsBase.tsv: SubletStatusView
    get() = this.e(this, R.id.tsv) as SubletStatusView

public inline val Fragment.ll_status_info: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_status_info) as LinearLayout
    }

public inline val android.app.Activity.ll_status_info: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_status_info) as LinearLayout
    }

public inline val AndroidExtensionsBase.ll_status_info: LinearLayout
    get() = this.e(this, R.id.ll_status_info) as LinearLayout

public inline val Fragment.tv_status_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_status_title) as TextView
    }

public inline val android.app.Activity.tv_status_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_status_title) as TextView
    }

public inline val AndroidExtensionsBase.tv_status_title: TextView
    get() = this.e(this, R.id.tv_status_title) as TextView

/**
 * Cast to CenterTextView rather than plain TextView, so callers get that class's own members
 * without casting again.
 */
public inline val Fragment.tv_status_content: CenterTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_status_content) as CenterTextView
    }

public inline val android.app.Activity.tv_status_content: CenterTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_status_content) as CenterTextView
    }

public inline val AndroidExtensionsBase.tv_status_content: CenterTextView
    get() = this.e(this, R.id.tv_status_content) as CenterTextView

public inline val Fragment.but_received: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_received) as Button
    }

public inline val android.app.Activity.but_received: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_received) as Button
    }

/**
 * As with every getter here, each read calls e again, and the shown code keeps no value of its
 * own.
 */
public inline val AndroidExtensionsBase.but_received: Button
    get() = this.e(this, R.id.but_received) as Button

public inline val Fragment.but_call_service: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_call_service) as Button
    }

public inline val android.app.Activity.but_call_service: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_call_service) as Button
    }

public inline val AndroidExtensionsBase.but_call_service: Button
    get() = this.e(this, R.id.but_call_service) as Button
