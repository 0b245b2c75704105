/*
 * Gives an Activity or Fragment typed access to the chat message RecyclerView through the inline
 * AndroidExtensionsBase getter.
 */
package kotlinx.android.synthetic.main.fragment_blt_conversion_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

val Activity.rv_chat_message: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_chat_message

/**
 * Like the Activity version, this needs the Fragment to implement AndroidExtensionsBase.
 */
val Fragment.rv_chat_message: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_chat_message

inline val AndroidExtensionsBase.rv_chat_message: RecyclerView
    get() = e(this, R.id.rv_chat_message)
