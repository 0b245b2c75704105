/*
 * Gives typed access to the widgets of an evaluation-detail layout through extension functions on
 * any View. Each call runs findViewById on the receiver with an id from the mine module's R and
 * hands back the result as the stated widget type. Nothing is cached, so every call searches the
 * receiver's subtree again. The receiver must be the inflated layout or one of its ancestors, or
 * no widget is found.
 */
package kotlinx.android.synthetic.main.activity_eval_detail.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.minemodule.R

/**
 * Returns null when no view with this id is in the receiver's subtree. If a view of another class
 * holds the same id, the typed result leads to a ClassCastException.
 */
public fun View.getBtn_submit() = findViewById<Button>(R.id.btn_submit)

public fun View.getCl_eval() = findViewById<ConstraintLayout>(R.id.cl_eval)

public fun View.getEval_photo() = findViewById<RecyclerView>(R.id.eval_photo)

public fun View.getFblHouseTag() = findViewById<FlexboxLayout>(R.id.fblHouseTag)

public fun View.getFblLandlordTag() = findViewById<FlexboxLayout>(R.id.fblLandlordTag)

public fun View.getGuideline() = findViewById<Guideline>(R.id.guideline)

public fun View.getIv_eval() = findViewById<ImageView>(R.id.iv_eval)

public fun View.getIv_upload() = findViewById<ImageView>(R.id.iv_upload)

/**
 * RatingBar here is the component module's class, not android.widget.RatingBar, so callers get its
 * API.
 */
public fun View.getRb_household_facility() =
    findViewById<RatingBar>(R.id.rb_household_facility)

public fun View.getRb_landlord_service() =
    findViewById<RatingBar>(R.id.rb_landlord_service)

public fun View.getSdv_head() = findViewById<ImageView>(R.id.sdv_head)

public fun View.getSdv_head_landlord() = findViewById<ImageView>(R.id.sdv_head_landlord)

public fun View.getTv_eva() = findViewById<TextView>(R.id.tv_eva)

public fun View.getTv_eval_title() = findViewById<TextView>(R.id.tv_eval_title)

public fun View.getTv_name() = findViewById<TextView>(R.id.tv_name)

public fun View.getTv_name_landlord() = findViewById<TextView>(R.id.tv_name_landlord)

public fun View.getTv_upload_pic() = findViewById<TextView>(R.id.tv_upload_pic)

public fun View.getTvContent() = findViewById<TextView>(R.id.tvContent)

public fun View.getTvContentLandlord() =
    findViewById<TextView>(R.id.tvContent_landlord)

/**
 * Typed as plain View, so only View members such as visibility can be used without a cast.
 */
public fun View.getTvContentLine() = findViewById<View>(R.id.tvContentLine)

public fun View.getTvHouseEvalInfo() =
    findViewById<TextView>(R.id.tvHouseEvalInfo)

public fun View.getTvLandlordEvalInfo() =
    findViewById<TextView>(R.id.tvLandlordEvalInfo)

public fun View.getTvTime() = findViewById<TextView>(R.id.tvTime)

public fun View.getTvTimeLine() = findViewById<View>(R.id.tvTimeLine)

public fun View.getTv_comments() = findViewById<TextView>(R.id.tv_comments)
