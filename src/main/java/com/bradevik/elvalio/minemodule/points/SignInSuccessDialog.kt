/*
 * Dialog shown after a successful sign-in. It reads an "alertInfo" parcelable and a "signContent"
 * list from its arguments. onCreateDialog removes the title bar and makes the window background
 * transparent. onCreateView inflates the layout, and onViewCreated wires the views, fills in the
 * title, description and sign list, and then scrolls the list near the current point of progress.
 * Both the confirm button and the close button only dismiss the dialog.
 */
package com.bradevik.elvalio.minemodule.points

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.minemodule.R
import com.bradevik.elvalio.minemodule.bean.SignInListResp

class SignInSuccessDialog : DialogFragment() {
    lateinit var titleView: TextView
    lateinit var descView: TextView
    lateinit var confirmView: View
    lateinit var signListView: RecyclerView
    private val signAdapter = PointsMallSignAdapter2()
    lateinit var closeView: View
    private var alertInfo: SignInListResp.AlertInfo? = null
    private var signContents: List<SignInListResp.SignContent>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // With no title bar and a transparent window background, the inflated layout alone defines
        // what the dialog looks like on screen.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_points_mall_sign_success, container,false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.tvTitle)
        descView = view.findViewById(R.id.tvDesc)
        confirmView = view.findViewById(R.id.tvConfirm)
        signListView = view.findViewById(R.id.rvSignList)
        closeView = view.findViewById(R.id.iconClose)
        signListView.adapter = signAdapter

        alertInfo = arguments?.getParcelable("alertInfo")
        signContents = arguments?.getParcelableArrayList("signContent")

        // The title may carry HTML markup, which Html.fromHtml turns into styled text.
        titleView.text = Html.fromHtml(alertInfo?.title)
        descView.text = alertInfo?.desc
        confirmView.setOnClickListener { onConfirmClicked(it) }
        closeView.setOnClickListener { onCloseClicked(it) }
        signAdapter.setNewData(signContents)
        // Scroll to the item before the first one whose status is not 1, or to the last item
        var position = signContents?.lastIndex ?: 0
        for ((index, value) in (signContents ?: emptyList()).withIndex()) {
            if (value.status != 1) {
                // Example: with statuses [1, 1, 0, 0], the first entry not equal to 1 is at index
                // 2, so the list scrolls to 1, the last signed entry. If the first entry is not 1,
                // the result is clamped to 0. If every status is 1, the loop never breaks and the
                // last index is kept.
                position = (index - 1).coerceAtLeast(0)
                break
            }
        }
        signListView.scrollToPosition(position)
    }

    /**
     * The confirm and close buttons behave the same way: each one only dismisses the dialog.
     */
    fun onConfirmClicked(view: View) {
        dismiss()
    }

    fun onCloseClicked(view: View) {
        dismiss()
    }
}
