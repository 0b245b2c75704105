/*
 * Binds two views of a lottery rule item to Activity and Fragment receivers. It casts each
 * receiver to AndroidExtensionsBase and reads a private property that passes the receiver and the
 * id to e.
 */
@file:JvmName("ItemLotteryRuleKt")

package kotlinx.android.synthetic.main.item_lottery_rule

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, whose cached lookup is used.
public val Activity.tvContent: TextView
  get() = (this as AndroidExtensionsBase).tvContent

/**
 * Fragment variant; the cast throws ClassCastException when the Fragment does not implement
 * AndroidExtensionsBase.
 */
public val Fragment.tvContent: TextView
  get() = (this as AndroidExtensionsBase).tvContent

private inline val AndroidExtensionsBase.tvContent: TextView
  get() = e(this, R.id.tvContent)

public val Activity.tvNo: BltTextView
  get() = (this as AndroidExtensionsBase).tvNo

public val Fragment.tvNo: BltTextView
  get() = (this as AndroidExtensionsBase).tvNo

private inline val AndroidExtensionsBase.tvNo: BltTextView
  get() = e(this, R.id.tvNo)
