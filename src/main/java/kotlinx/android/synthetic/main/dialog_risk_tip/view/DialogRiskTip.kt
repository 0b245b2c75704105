/*
 * Reads the risk-tip dialog's button, image and text views beneath a given View, calling
 * findViewById with lifemodule ids on every access.
 */
package kotlinx.android.synthetic.main.dialog_risk_tip.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

inline val View.btnKnow: Button get() = findViewById(R.id.btn_know)
inline val View.ivRisk: ImageView get() = findViewById(R.id.iv_risk)
inline val View.tvRisk: TextView get() = findViewById(R.id.tv_risk)
inline val View.tvRiskContent: TextView get() = findViewById(R.id.tv_risk_content)
