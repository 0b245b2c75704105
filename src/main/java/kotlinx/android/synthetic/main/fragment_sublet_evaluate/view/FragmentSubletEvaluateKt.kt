/*
 * View-receiver counterparts of the sublet evaluation properties. Each one calls findViewById on
 * the receiver with a lifemodule id, searching the receiver and its descendants and returning the
 * first match, with no caching between reads.
 */
package kotlinx.android.synthetic.main.fragment_sublet_evaluate.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

// Types are left inferred so a missing view yields null instead of throwing.
public val View.but_commit
    get() = findViewById<Button>(R.id.but_commit)

/**
 * This shares its name with the Activity, Fragment and AndroidExtensionsBase et_evaluate
 * properties. The receiver's static type alone decides which one Kotlin picks, and only this one
 * yields a platform-typed result.
 */
public val View.et_evaluate
    get() = findViewById<EditText>(R.id.et_evaluate)

public val View.iv_left_quota
    get() = findViewById<ImageView>(R.id.iv_left_quota)

public val View.ll_evaluate
    get() = findViewById<LinearLayout>(R.id.ll_evaluate)

public val View.ll_no_evalu
    get() = findViewById<LinearLayout>(R.id.ll_no_evalu)

public val View.rb_satr
    get() = findViewById<RatingBar>(R.id.rb_satr)

public val View.rl_had_evalu
    get() = findViewById<RelativeLayout>(R.id.rl_had_evalu)

public val View.tsv
    get() = findViewById<SubletStatusView>(R.id.tsv)

public val View.tv_evaluate
    get() = findViewById<TextView>(R.id.tv_evaluate)
