/*
 * Dialog for collecting payment-certificate photos in a three-column grid, capped at three, and
 * handing their file paths to a listener on confirm. Tapping the grid's add cell asks for storage
 * permission, then opens the system image picker. The picked uri comes back through
 * onActivityResult, is copied to a file off the main thread, and its path is added to the grid.
 * Tapping a photo opens a preview that can delete it. Deletions return as an EventBus event, which
 * removes that path from the grid. The EventBus registration in onViewCreated is paired with
 * unregistration in onDestroyView.
 */
package com.bradevik.elvalio.lifemodule.contract.ui

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.elvalio.baseui.toast.ToastUtil
import com.elvalio.baseui.util.MediaUtils
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.coremodule.common.bean.PicDelete
import com.bradevik.elvalio.coremodule.pickphoto.ui.PickPhotoPreviewActivity
import com.bradevik.elvalio.lifemodule.R
import de.greenrobot.event.EventBus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class UploadPaymentCertificateDialog : DialogFragment(), AndroidExtensions by AndroidExtensionsImpl() {

    companion object {
        //选择图片请求码
        const val requestPickImage = 1
    }

    private lateinit var photoGridView: BltPhotoGridView
    private lateinit var tvConfirm: TextView

    /**
     * When null, the confirm button does nothing; the listener also receives this dialog instance.
     */
    var confirmListener: OnConfirmListener? = null

    fun interface OnConfirmListener {
        fun onConfirm(dialog: UploadPaymentCertificateDialog, photoPaths: List<String>)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks, other request codes and results without an Intent are ignored.
        if (requestCode == requestPickImage && resultCode == Activity.RESULT_OK && data != null) {
            val uri = data.data ?: return
            lifecycleScope.launch {
                // The uri-to-file copy runs on the IO dispatcher. lifecycleScope cancels it if the
                // fragment is destroyed, and addData then runs back on the main thread.
                val photoPath = withContext(Dispatchers.IO){
                    MediaUtils.uriToFile(requireActivity(), uri)?.absolutePath
                }

                // A failed conversion yields null or an empty path and adds nothing to the grid.
                if (photoPath.isNullOrEmpty()) return@launch

                photoGridView.addData(photoPath)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // This must run before the dialog's content view is set, which DialogFragment does after
        // onCreateDialog returns.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_upload_payment_certificate, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        photoGridView = view.findViewById(R.id.photoGridView)
        tvConfirm = view.findViewById(R.id.tvConfirm)

        tvConfirm.setOnClickListener {
            confirmListener?.onConfirm(
                this,
                photoGridView.getData<String>() ?: emptyList()
            )
        }

        // Enables the add cell and sets three columns with a maximum of three photos.
        photoGridView.setCanAddPicture(requireActivity(), true)
        photoGridView.setSpanCount(3)
        photoGridView.setMaxCount(3)
        photoGridView.setOnItemClickListener(object :
            BltPhotoGridView.OnItemClickListener<String> {
            override fun onViewClick(child: View?) {
                // The picker is launched only after the permission is granted; on denial a toast
                // asks the user to enable storage permission.
                RxPermissions(requireActivity())
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE)
                    .subscribe { granted ->
                        if (granted) {
                            val intent = Intent()
                            intent.type = "image/*"
                            intent.action = Intent.ACTION_PICK
                            startActivityForResult(intent, requestPickImage)
                        } else {
                            ToastUtil.showToast("请开启存储权限后再试")
                        }
                    }
            }

            override fun onItemClick(child: View?, position: Int, data: String?) {
                val context = child!!.context
                val intent = Intent(context, PickPhotoPreviewActivity::class.java)
                intent.putExtra("intent_img_path", data.toString())
                intent.putExtra("intent_show_delete", "yes")
                // The preview gets a copy of the current paths, so changes it makes do not alter
                // the grid's list directly.
                intent.putExtra("intent_img_list", ArrayList<String>(photoGridView.getData<String>()))
                startActivity(intent)
            }
        })

        EventBus.getDefault().register(this)
    }

    /**
     * Under EventBus naming rules, this is called on the main thread for posted PicDelete events.
     * Only events whose target is "pic_delete" remove a photo, and nothing is removed once the
     * fragment has no activity.
     */
    fun onEventMainThread(pictureDeleted: PicDelete?) {
        if (pictureDeleted == null)
            return
        if ("pic_delete" == pictureDeleted.target) {
            val hostActivity = activity ?: return
            photoGridView.removeItem(hostActivity, pictureDeleted.pic_url)
        }
    }

    override fun onDestroyView() {
        // Unregistering before the view is destroyed stops later delete events from reaching the
        // destroyed grid.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }
}
