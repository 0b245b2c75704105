/*
 * Extension properties that let any View fetch widgets by id from the wishlist module's R class.
 * Each getter calls findViewById on its receiver at every read, so nothing is cached and repeated
 * reads repeat the search. The result is cast to the declared type, so a view of another class
 * under that id fails at the point of use.
 */
package kotlinx.android.synthetic.main.activity_route_evaulate.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.wishlistmodule.R

/**
 * The receiver must be the root or an ancestor of the widget, because findViewById searches only
 * the receiver and its descendants.
 */
val View.btnSubmitEvaluate: Button
    get() = findViewById(R.id.btn_submit_evaluate)
/**
 * cbNotWill and cbWill are separate CheckBox lookups, and nothing here links their checked states.
 */
val View.cbNotWill: CheckBox
    get() = findViewById(R.id.cb_not_will)
val View.cbWill: CheckBox
    get() = findViewById(R.id.cb_will)
val View.etStewardComments: EditText
    get() = findViewById(R.id.et_steward_comments)
/**
 * This RatingBar is the component module's own class, not android.widget.RatingBar, so the view
 * under rb_steward_comment must be that class.
 */
val View.rbStewardComment: RatingBar
    get() = findViewById(R.id.rb_steward_comment)
val View.stewardCommentList: FlexboxLayout
    get() = findViewById(R.id.steward_comment_list)
val View.stewardHeader: SimpleDraweeView
    get() = findViewById(R.id.steward_header)
val View.toolBar: SimpleToolbar
    get() = findViewById(R.id.tool_bar)
val View.tvEvalSteward: TextView
    get() = findViewById(R.id.tv_eval_steward)
val View.tvHasLikedHouse: TextView
    get() = findViewById(R.id.tv_has_liked_house)
val View.tvLookHouseNum: TextView
    get() = findViewById(R.id.tv_look_house_num)
val View.tvLookHouseTime: TextView
    get() = findViewById(R.id.tv_look_house_time)
val View.tvOtherAdvice: TextView
    get() = findViewById(R.id.tv_other_advice)
val View.tvStewardName: TextView
    get() = findViewById(R.id.tv_steward_name)
