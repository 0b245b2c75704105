/*
 * View-receiver forms of the sign-in part properties. They sit in the view package, so they are
 * imported apart from the same-named Activity and Fragment forms. Each read calls findViewById on
 * the receiver and its descendants.
 */
package kotlinx.android.synthetic.main.part_points_mall_sigin.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvalio.baseui.widget.BltSwitch
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

public inline val View.bltSwitchSignRemind: BltSwitch get() = findViewById(R.id.bltSwitchSignRemind)

public inline val View.rvRewards: RecyclerView get() = findViewById(R.id.rvRewards)

public inline val View.tvSignDays: MediumBoldTextView get() = findViewById(R.id.tvSignDays)

public inline val View.tvSignInReminder: TextView get() = findViewById(R.id.tvSignInReminder)
