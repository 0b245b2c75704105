/*
 * Shows a dialog fragment with cancel and confirm-play buttons and passes the chosen action to a
 * listener. onCreateView inflates the layout, and then onViewCreated wires the buttons through the
 * synthetic view accessors. Those accessors can only find views once the view exists. Each button
 * calls the optional listener and then dismisses the dialog. To receive either callback,
 * setOnPlayClickListener must be called before the user taps.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail

import android.os.Bundle
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.kanyun.kace.AndroidExtensions
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import com.bradevik.elvalio.housemodule.R

import kotlinx.android.synthetic.main.dialog_auto_play_video.*

class AutoPlayVideoDialog : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {
    /** The layout's synthetic views through their AndroidExtensionsBase accessors. */
    private val views: AndroidExtensionsBase get() = this


    companion object {
        @JvmStatic
        fun newInstance() = AutoPlayVideoDialog()
    }

    // Stays null until set; taps still dismiss the dialog, just without a callback.
    private var playClickListener: OnPlayClickListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_auto_play_video, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    fun initView() {
        // The ?. calls skip a button that is not found in the layout, leaving it without a click
        // handler.
        views.findBtnCancelPlay()?.setOnClickListener(this::onCancelClick)
        views.findBtnConfirmPlay()?.setOnClickListener(this::onPlayClick)
    }

    private fun onCancelClick(view: View) {
        playClickListener?.onCancel()
        // Dismissal follows the callback, so the listener runs while the dialog is still attached.
        dismiss()
    }

    private fun onPlayClick(view: View) {
        playClickListener?.onPlay()
        dismiss()
    }

    fun setOnPlayClickListener(listener: OnPlayClickListener) {
        this.playClickListener = listener
    }

    interface OnPlayClickListener {
        fun onPlay()
        fun onCancel()
    }
}
