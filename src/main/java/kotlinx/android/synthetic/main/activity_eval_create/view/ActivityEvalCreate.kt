/*
 * Exposes child views of one evaluation-creation layout as nullable extension properties on any
 * View. Each getter calls findViewById on the receiver with an id from the minemodule R class, so
 * every read searches the receiver's subtree again and nothing is cached.
 */
package kotlinx.android.synthetic.main.activity_eval_create.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayout
import com.bradevik.elvalio.componentmodule.view.base.RatingBar
import com.bradevik.elvalio.minemodule.R

/**
 * Yields null when the receiver's subtree has no view with this id, so callers must null-check
 * before attaching listeners.
 */
val View.btn_submit: Button? get() = findViewById(R.id.btn_submit)

val View.cl_eval: ConstraintLayout? get() = findViewById(R.id.cl_eval)

val View.eval_photo: RecyclerView? get() = findViewById(R.id.eval_photo)

val View.fblHouseTag: FlexboxLayout? get() = findViewById(R.id.fblHouseTag)

val View.fblLandlordTag: FlexboxLayout? get() = findViewById(R.id.fblLandlordTag)

val View.guideline: Guideline? get() = findViewById(R.id.guideline)

val View.iv_eval: ImageView? get() = findViewById(R.id.iv_eval)

val View.iv_upload: ImageView? get() = findViewById(R.id.iv_upload)

/**
 * The type is the component module's RatingBar, not android.widget.RatingBar.
 */
val View.rb_household_facility: RatingBar? get() = findViewById(R.id.rb_household_facility)

val View.rb_landlord_service: RatingBar? get() = findViewById(R.id.rb_landlord_service)

val View.tvHouseEvalInfo: TextView? get() = findViewById(R.id.tvHouseEvalInfo)

val View.tvLandlordEvalInfo: TextView? get() = findViewById(R.id.tvLandlordEvalInfo)

val View.tvTip: TextView? get() = findViewById(R.id.tvTip)

val View.tv_comments: EditText? get() = findViewById(R.id.tv_comments)

val View.tv_eva: TextView? get() = findViewById(R.id.tv_eva)

val View.tv_eval_title: TextView? get() = findViewById(R.id.tv_eval_title)

/**
 * Like the others, this repeats the lookup on every read, so keep the result in a local when using
 * it several times.
 */
val View.tv_upload_pic: TextView? get() = findViewById(R.id.tv_upload_pic)
