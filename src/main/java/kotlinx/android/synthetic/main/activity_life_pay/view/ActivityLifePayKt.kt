/*
 * Extension properties on View that reach the life pay screen's child widgets by resource id, so
 * code holding an inflated root view gets them as typed, nullable values. Each getter runs
 * findViewById anew on every access and keeps no cached reference.
 */
package kotlinx.android.synthetic.main.activity_life_pay.view

import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Returns null when no view in this view's hierarchy has the id, and throws ClassCastException
 * when the view found with it is a different widget type.
 */
public val View.ivLifePayType: ImageView?
	get() = findViewById(R.id.iv_life_pay_type) as ImageView?

public val View.lifePayAdd: Button?
	get() = findViewById(R.id.life_pay_add) as Button?

public val View.lifePayContainer: FrameLayout?
	get() = findViewById(R.id.life_pay_container) as FrameLayout?

public val View.llPayObj: LinearLayout?
	get() = findViewById(R.id.ll_pay_obj) as LinearLayout?

public val View.rbPrivateMeter: RadioButton?
	get() = findViewById(R.id.rb_private_meter) as RadioButton?

public val View.rbPublicMeter: RadioButton?
	get() = findViewById(R.id.rb_public_meter) as RadioButton?

public val View.rgMeterType: RadioGroup?
	get() = findViewById(R.id.rg_meter_type) as RadioGroup?

public val View.toolBar: SimpleToolbar?
	get() = findViewById(R.id.tool_bar) as SimpleToolbar?

public val View.tvLifePayType: TextView?
	get() = findViewById(R.id.tv_life_pay_type) as TextView?

public val View.tvPayObj: TextView?
	get() = findViewById(R.id.tv_pay_obj) as TextView?
