/*
 * Exposes the tv_ques BltTextView to Activity, Fragment and AndroidExtensionsBase receivers; the
 * Activity and Fragment receivers must implement AndroidExtensionsBase, since they are cast to it
 * before e is called with the id.
 */
package kotlinx.android.synthetic.main.recycle_item_conversation_question_list

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.R

fun Activity.getTvQues(): BltTextView = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.tv_ques) }
val Fragment.tvQues: BltTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tv_ques) }
val AndroidExtensionsBase.tvQues: BltTextView get() = e(this, R.id.tv_ques)
