/*
 * Finds the chat message RecyclerView under a View, returning null when it is absent.
 */
package kotlinx.android.synthetic.main.fragment_blt_conversion_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.minemodule.R

val View.rv_chat_message get() = this.findViewById<RecyclerView?>(R.id.rv_chat_message)
