/*
 * Exposes three views by their R.id constants from the lifemodule R class, each as a typed
 * property on Activity, on Fragment and on AndroidExtensionsBase receivers. The Activity and
 * Fragment getters cast the receiver to AndroidExtensionsBase and make the same e call that the
 * third form makes directly. So every form of one name passes the same receiver and id.
 */
package kotlinx.android.synthetic.main.dialog_house_check

import android.app.Activity
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.bradevik.elvalio.lifemodule.R

public val Activity.btn_check: Button
 get() {
        // Throws ClassCastException if the activity's class does not implement
        // AndroidExtensionsBase. The outer cast also throws when e yields null or a view that is
        // not a Button.
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.btn_check) as Button
}

public val Fragment.btn_check: Button
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.btn_check) as Button
}

public val Activity.tv_red_tip: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_red_tip) as TextView
}

public val Fragment.tv_red_tip: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_red_tip) as TextView
}

public val Activity.tv_tip: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_tip) as TextView
}

public val Fragment.tv_tip: TextView
 get() {
        return (this as com.kanyun.kace.AndroidExtensionsBase).e(this, R.id.tv_tip) as TextView
}

public val com.kanyun.kace.AndroidExtensionsBase.btn_check: Button
 get() = e(this, R.id.btn_check) as Button

public val com.kanyun.kace.AndroidExtensionsBase.tv_red_tip: TextView
 get() = e(this, R.id.tv_red_tip) as TextView

public val com.kanyun.kace.AndroidExtensionsBase.tv_tip: TextView
 get() = e(this, R.id.tv_tip) as TextView
