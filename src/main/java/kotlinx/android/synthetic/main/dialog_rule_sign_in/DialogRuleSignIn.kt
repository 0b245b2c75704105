/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the sign-in rule dialog's close
 * image and detail text. Unlike the lifemodule files, its ids come from minemodule's R.
 */
package kotlinx.android.synthetic.main.dialog_rule_sign_in

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

inline val Activity.ivRuleClose: ImageView get() = (this as AndroidExtensionsBase).ivRuleClose
inline val Fragment.ivRuleClose: ImageView get() = (this as AndroidExtensionsBase).ivRuleClose
/**
 * The R.id.iv_rule_close constant is resolved from minemodule's R, so this lookup uses that
 * module's id value.
 */
inline val AndroidExtensionsBase.ivRuleClose: ImageView get() = e(this, R.id.iv_rule_close)
inline val Activity.tvRuleDetail: TextView get() = (this as AndroidExtensionsBase).tvRuleDetail
inline val Fragment.tvRuleDetail: TextView get() = (this as AndroidExtensionsBase).tvRuleDetail
inline val AndroidExtensionsBase.tvRuleDetail: TextView get() = e(this, R.id.tv_rule_detail)
