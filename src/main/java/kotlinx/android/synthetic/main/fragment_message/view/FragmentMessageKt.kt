/*
 * Extension functions on View that look up children of the fragment_message layout by id from this
 * module's R and return them typed, or null when the receiver's subtree, the receiver included,
 * has no view with that id. Each call runs a fresh findViewById search and caches nothing, so
 * calls can come in any order. The declared return type must match the layout's actual view class,
 * or the cast fails at the call site.
 */
package kotlinx.android.synthetic.main.fragment_message.view

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.minemodule.R

fun View.findLlTip(): LinearLayout? = findViewById(R.id.llTip)
fun View.findTvContent(): TextView? = findViewById(R.id.tvContent)
fun View.findIvDel(): IconFontView? = findViewById(R.id.ivDel)
fun View.findToolbar(): SimpleToolbar? = findViewById(R.id.toolbar)
/**
 * Once this ViewStub is inflated it leaves the hierarchy, so this lookup no longer finds the stub.
 */
fun View.findLayoutAddWorkWechat(): ViewStub? = findViewById(R.id.layoutAddWorkWechat)
fun View.findBtnOperate(): BLTextView? = findViewById(R.id.btnOperate)
fun View.findTvBroadcastMessage(): ImageView? = findViewById(R.id.tvBroadcastMessage)
fun View.findTvNumBroadcast(): TextView? = findViewById(R.id.tvNumBroadcast)
fun View.findClBroadcastMessage(): ConstraintLayout? = findViewById(R.id.clBroadcastMessage)
fun View.findTvNumChat(): TextView? = findViewById(R.id.tvNumChat)
fun View.findTvChatMessage(): ImageView? = findViewById(R.id.tvChatMessage)
fun View.findClChatMessage(): ConstraintLayout? = findViewById(R.id.clChatMessage)
fun View.findTvNumNotify(): TextView? = findViewById(R.id.tvNumNotify)
fun View.findTvNotifyMessage(): ImageView? = findViewById(R.id.tvNotifyMessage)
fun View.findClNotifyMessage(): ConstraintLayout? = findViewById(R.id.clNotifyMessage)
fun View.findClParent(): LinearLayout? = findViewById(R.id.cl_parent)
fun View.findLlChatMessage(): LinearLayout? = findViewById(R.id.llChatMessage)
