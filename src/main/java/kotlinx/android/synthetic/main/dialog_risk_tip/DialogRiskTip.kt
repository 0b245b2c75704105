/*
 * Exposes the risk-tip dialog's button, image and two text views to Activity, Fragment and
 * AndroidExtensionsBase receivers. Each name comes in three forms: the Activity and Fragment forms
 * cast to AndroidExtensionsBase and defer to the third, which passes the layout id to e.
 */
package kotlinx.android.synthetic.main.dialog_risk_tip

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Because these properties are inline, the cast and the call to e are copied into each call site,
 * so an Activity or Fragment that does not implement AndroidExtensionsBase fails there with
 * ClassCastException.
 */
inline val Activity.btnKnow: Button get() = (this as AndroidExtensionsBase).btnKnow
inline val Fragment.btnKnow: Button get() = (this as AndroidExtensionsBase).btnKnow
inline val AndroidExtensionsBase.btnKnow: Button get() = e(this, R.id.btn_know)
inline val Activity.ivRisk: ImageView get() = (this as AndroidExtensionsBase).ivRisk
inline val Fragment.ivRisk: ImageView get() = (this as AndroidExtensionsBase).ivRisk
inline val AndroidExtensionsBase.ivRisk: ImageView get() = e(this, R.id.iv_risk)
inline val Activity.tvRisk: TextView get() = (this as AndroidExtensionsBase).tvRisk
inline val Fragment.tvRisk: TextView get() = (this as AndroidExtensionsBase).tvRisk
inline val AndroidExtensionsBase.tvRisk: TextView get() = e(this, R.id.tv_risk)
inline val Activity.tvRiskContent: TextView get() = (this as AndroidExtensionsBase).tvRiskContent
inline val Fragment.tvRiskContent: TextView get() = (this as AndroidExtensionsBase).tvRiskContent
inline val AndroidExtensionsBase.tvRiskContent: TextView get() = e(this, R.id.tv_risk_content)
