/*
 * Presents a cancel/submit sheet through view binding, inside a dialog built by the activity's
 * createBottomDialog extension instead of the default dialog. Submit runs submitCallback and then
 * dismisses; cancel only dismisses. Callers create it with newInstance and assign submitCallback
 * before showing it.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsBase
import com.kanyun.kace.AndroidExtensionsImpl
import com.bradevik.elvalio.coremodule.util.createBottomDialog
import com.bradevik.elvalio.housemodule.databinding.DialogGuangzhouBookToSeeBinding

class GzOrderToSeeDialog : DialogFragment(), AndroidExtensions {
    companion object {
        @JvmStatic
        fun newInstance() = GzOrderToSeeDialog()
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * it is only used from onViewCreated on.
     */
    private lateinit var binding: DialogGuangzhouBookToSeeBinding

    /**
     * The default is an empty lambda, so submitting without assigning one simply closes the
     * dialog.
     */
    var submitCallback = { }

    private val extensionsImpl = AndroidExtensionsImpl()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogGuangzhouBookToSeeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return requireActivity().createBottomDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnCancel.setOnClickListener { onCancelClick(it) }
        binding.btnSubmit.setOnClickListener { onSubmitClick(it) }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onSubmitClick(view: View) {
        // The callback runs while the dialog is still showing, before dismiss.
        submitCallback()
        dismiss()
    }

    /**
     * Delegates to the per-instance AndroidExtensionsImpl; the views in this class are reached
     * through binding instead.
     */
    override fun <T : View> e(owner: AndroidExtensionsBase, id: Int): T? {
        return extensionsImpl.e(owner, id)
    }
}
