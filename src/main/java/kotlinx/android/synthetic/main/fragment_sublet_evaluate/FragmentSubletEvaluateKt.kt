/*
 * Extension properties that expose each widget of the sublet evaluation layout, by lifemodule
 * resource id, on three receivers: Activity, Fragment and AndroidExtensionsBase. The Activity and
 * Fragment forms cast the receiver to AndroidExtensionsBase and then make the same e call as the
 * third form, so all three resolve a given id by one path. Every property here declares a non-null
 * view type, unlike the inferred types of the View-based variants in the view subpackage.
 */
package kotlinx.android.synthetic.main.fragment_sublet_evaluate

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.houseservice.view.SubletStatusView

// Activities and fragments are looked up through the cached finder of AndroidExtensionsBase.
public val Activity.but_commit: Button
    get() = (this as AndroidExtensionsBase).e(this, R.id.but_commit)

/**
 * The cast is a precondition: a fragment that does not itself implement AndroidExtensionsBase
 * makes this getter throw ClassCastException before any lookup. Implementing it on the host
 * activity does not help, because the cast is applied to this.
 */
public val Fragment.but_commit: Button
    get() = (this as AndroidExtensionsBase).e(this, R.id.but_commit)

/**
 * A receiver already typed as AndroidExtensionsBase needs no cast, so this form cannot fail at the
 * cast step.
 */
public val AndroidExtensionsBase.but_commit: Button
  get() = e(this, R.id.but_commit)

public val Activity.et_evaluate: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_evaluate)

public val Fragment.et_evaluate: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_evaluate)

public val AndroidExtensionsBase.et_evaluate: EditText
  get() = e(this, R.id.et_evaluate)

public val Activity.iv_left_quota: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_left_quota)

public val Fragment.iv_left_quota: ImageView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_left_quota)

public val AndroidExtensionsBase.iv_left_quota: ImageView
  get() = e(this, R.id.iv_left_quota)

public val Activity.ll_evaluate: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_evaluate)

public val Fragment.ll_evaluate: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_evaluate)

public val AndroidExtensionsBase.ll_evaluate: LinearLayout
  get() = e(this, R.id.ll_evaluate)

public val Activity.ll_no_evalu: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_no_evalu)

public val Fragment.ll_no_evalu: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.ll_no_evalu)

public val AndroidExtensionsBase.ll_no_evalu: LinearLayout
  get() = e(this, R.id.ll_no_evalu)

/**
 * The declared type is the componentmodule RatingBar, not android.widget.RatingBar, so callers get
 * that class's API.
 */
public val Activity.rb_satr: RatingBar
    get() = (this as AndroidExtensionsBase).e(this, R.id.rb_satr)

public val Fragment.rb_satr: RatingBar
    get() = (this as AndroidExtensionsBase).e(this, R.id.rb_satr)

public val AndroidExtensionsBase.rb_satr: RatingBar
  get() = e(this, R.id.rb_satr)

public val Activity.rl_had_evalu: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rl_had_evalu)

public val Fragment.rl_had_evalu: RelativeLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.rl_had_evalu)

public val AndroidExtensionsBase.rl_had_evalu: RelativeLayout
  get() = e(this, R.id.rl_had_evalu)

/**
 * Property names mirror the layout ids exactly. Renaming an id in the layout means renaming the
 * three properties for it and all their callers.
 */
public val Activity.tsv: SubletStatusView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tsv)

public val Fragment.tsv: SubletStatusView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tsv)

public val AndroidExtensionsBase.tsv: SubletStatusView
  get() = e(this, R.id.tsv)

public val Activity.tv_evaluate: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_evaluate)

public val Fragment.tv_evaluate: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_evaluate)

public val AndroidExtensionsBase.tv_evaluate: TextView
  get() = e(this, R.id.tv_evaluate)
