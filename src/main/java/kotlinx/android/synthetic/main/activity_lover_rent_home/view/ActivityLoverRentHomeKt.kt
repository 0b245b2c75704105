/*
 * Finds the same rent home views by id beneath any View, such as an inflated layout root, using
 * Android's typed findViewById.
 */
package kotlinx.android.synthetic.main.activity_lover_rent_home.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * findViewById searches this view and its descendants and returns null when no view carries the
 * id, so the platform-typed result should be null-checked before use.
 */
fun View.getIvBack() = findViewById<ImageView>(R.id.ivBack)

fun View.getIvLocation() = findViewById<ImageView>(R.id.ivLocation)

fun View.getLlAddress() = findViewById<BLLinearLayout>(R.id.llAddress)

fun View.getLlBack() = findViewById<LinearLayout>(R.id.llBack)

/**
 * When several descendants share llMyAddress, findViewById returns the first one its traversal
 * reaches.
 */
fun View.getLlMyAddress() = findViewById<BLLinearLayout>(R.id.llMyAddress)

fun View.getTvAddress() = findViewById<BltTextView>(R.id.tvAddress)

fun View.getTvMyAddress() = findViewById<BltTextView>(R.id.tvMyAddress)

fun View.getTvTips() = findViewById<TextView>(R.id.tvTips)

fun View.getTvTitle() = findViewById<TextView>(R.id.tvTitle)
