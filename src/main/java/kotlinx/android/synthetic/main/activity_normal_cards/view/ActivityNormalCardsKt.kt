/*
 * Gives any View typed access to fifteen child widgets by id from the mine module's R class, each
 * through a one-line inline extension that calls findViewById on the receiver and casts the
 * result. The functions share no state and need no call order. Each call runs a fresh search, so a
 * caller that needs a view often can keep the returned reference.
 */
@file:JvmName("ActivityNormalCardsKt")

package kotlinx.android.synthetic.main.activity_normal_cards.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * findViewById searches the receiver and its descendants, so the result is null when the id is not
 * in that subtree. The nullable cast lets that null through, but a view with this id and a
 * different class throws ClassCastException. Being inline, the id and cast are copied into every
 * caller, so changing them means recompiling the callers. The same rules hold for every function
 * below. iv_idcard_hold, iv_master and iv_second must be SimpleDraweeView, ll_hold a
 * ConstraintLayout, and tool_bar a SimpleToolbar.
 */
public inline fun View.findShenfenContent(): LinearLayout? = findViewById(com.bradevik.elvalio.minemodule.R.id.shenfen_content) as LinearLayout?
public inline fun View.findIvIdcardHold(): SimpleDraweeView? = findViewById(com.bradevik.elvalio.minemodule.R.id.iv_idcard_hold) as SimpleDraweeView?
public inline fun View.findTvAddCredentialsHold(): TextView? = findViewById(com.bradevik.elvalio.minemodule.R.id.tv_add_credentials_hold) as TextView?
public inline fun View.findLlHold(): ConstraintLayout? = findViewById(com.bradevik.elvalio.minemodule.R.id.ll_hold) as ConstraintLayout?
public inline fun View.findIvImg3(): ImageView? = findViewById(com.bradevik.elvalio.minemodule.R.id.iv_img3) as ImageView?
public inline fun View.findIvDele2(): ImageView? = findViewById(com.bradevik.elvalio.minemodule.R.id.iv_dele2) as ImageView?
public inline fun View.findIvDele3(): ImageView? = findViewById(com.bradevik.elvalio.minemodule.R.id.iv_dele3) as ImageView?
public inline fun View.findIvDele1(): ImageView? = findViewById(com.bradevik.elvalio.minemodule.R.id.iv_dele1) as ImageView?
public inline fun View.findIvMaster(): SimpleDraweeView? = findViewById(com.bradevik.elvalio.minemodule.R.id.iv_master) as SimpleDraweeView?
public inline fun View.findIvSecond(): SimpleDraweeView? = findViewById(com.bradevik.elvalio.minemodule.R.id.iv_second) as SimpleDraweeView?
public inline fun View.findTvAddCredentialsFront(): TextView? = findViewById(com.bradevik.elvalio.minemodule.R.id.tv_add_credentials_front) as TextView?
public inline fun View.findTvAddCredentialsFrontTip(): TextView? = findViewById(com.bradevik.elvalio.minemodule.R.id.tv_add_credentials_front_tip) as TextView?
public inline fun View.findTvAddCredentialsBack(): TextView? = findViewById(com.bradevik.elvalio.minemodule.R.id.tv_add_credentials_back) as TextView?
public inline fun View.findTvCommit(): TextView? = findViewById(com.bradevik.elvalio.minemodule.R.id.tv_commit) as TextView?
public inline fun View.findToolBar(): SimpleToolbar? = findViewById(com.bradevik.elvalio.minemodule.R.id.tool_bar) as SimpleToolbar?
