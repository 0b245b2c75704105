/*
 * Shows FAQ entries in one of three display states, chosen by the is_rent and is_jump flags. Only
 * the jump state makes the whole row open the house detail route. Each row's close icon opens a
 * confirmation dialog. Confirming shows a loading dialog and calls workOrderDel with the entry's
 * task id, bound to the activity's lifecycle. On success, the row is removed. Every outcome,
 * whether success, server error or transport error, dismisses both dialogs.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.dialog.base.BltBaseDialog
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.HouseFaqListInfo
import com.bradevik.elvalio.housemodule.config.HouseApis

/**
 * The activity supplies the lifecycle transformer, the host for the loading dialog and the network
 * error string.
 */
class HouseFaqListAdapter(private val activity: BaseActivity) :
    BaseQuickAdapter<HouseFaqListInfo, BaseViewHolder>(R.layout.item_house_faq_list) {
    override fun convert(helper: BaseViewHolder?, item: HouseFaqListInfo?) {
        helper?.run {
            item?.let {
                setText(R.id.tvQuestion, it.title).setText(R.id.tvAnswer, it.answer)
                    .setText(R.id.tvTime, it.create_day)
                // The listener is cleared first because holders are recycled: a holder that last
                // showed a jumpable entry would otherwise keep navigating after being rebound to
                // another state.
                itemView.setOnClickListener(null)
                // is_rent takes precedence. An entry with is_rent "1" and is_jump "2" shows the
                // rented label, hides the answer and the groupDealed views, and is not clickable.
                // Note that setVisible(false) leaves tvRented invisible but still taking space.
                if (it.is_rent == "1") {
                    setVisible(R.id.tvRented, true).setGone(R.id.tvAnswer, false)
                        .setGone(R.id.groupDealed, false)
                } else if (it.is_jump == "2") {
                    setVisible(R.id.tvRented, false).setGone(R.id.tvAnswer, false)
                        .setGone(R.id.groupDealed, true)
                    itemView.setOnClickListener { view ->
                        jumpToHouseDetail(
                            view,
                            it.house_id
                        )
                    }
                } else {
                    setVisible(R.id.tvRented, false)
                        .setGone(R.id.tvAnswer, true)
                        .setGone(R.id.groupDealed, false)
                }
                // The listener is replaced on every bind, so it always deletes the task id of the
                // item currently bound to this holder.
                getView<View>(R.id.ivClose).setOnClickListener { view ->
                    showDeleteConfirm(
                        view,
                        this,
                        it.task_id
                    )
                }
            }
        }
    }

    /**
     * Starts the house detail route with the given house id, which may be null, and a fixed
     * view_from value.
     */
    private fun jumpToHouseDetail(view: View, houseId: String?) {
        BltRouterManager.startActivity(
            mContext, "/house/new_house_detail",
            Bundle().apply {
                putString("house_id", houseId)
                putString("view_from", "76")
            }
        )
    }

    /**
     * The dialog is shown on mContext's support fragment manager, so the adapter's context must be
     * an AppCompatActivity or the cast throws. The holder is passed along so the row's position is
     * read only when the response arrives.
     */
    private fun showDeleteConfirm(view: View, helper: BaseViewHolder, taskId: String?) {
        val dialog = BltMessageDialog()
        dialog.buttonMode = 1
        dialog.setTitle("提示")
        dialog.setNatureText("确认")
        dialog.setMessage("确认删除？")
        dialog.isCancelable = true
        // Forwards the clicked button's index, together with both dialog references, to deleteFaq.
        dialog.setOnButtonClickListener { baseDialog, i ->
            deleteFaq(helper, taskId, dialog, baseDialog, i)
        }
        dialog.showWithDefaultTag((mContext as AppCompatActivity).supportFragmentManager)
    }

    private fun deleteFaq(
        helper: BaseViewHolder,
        taskId: String?,
        messageDialog: BltMessageDialog,
        baseDialog: BltBaseDialog,
        id: Int
    ) {
        val dialog = CoreDialogUtil.createLoadingDialog(activity)
        dialog.show()
        // The loading dialog is shown before the request is subscribed, and each callback below
        // dismisses it.
        HouseApis.getService().workOrderDel(taskId).compose(activity.lifecycleTransformer())
            .subscribe(object : SimpleHttpObserver<String?>() {
                // A failure reported by the server shows the server's msg text.
                override fun onResultError(data: HttpResultBase<String?>?) {
                    ToastUtil.showMessage(data?.msg)
                    dialog.dismiss()
                    messageDialog.dismiss()
                }

                // A transport failure shows the generic network error string, because no server
                // message exists.
                override fun onError(throwable: Throwable) {
                    super.onError(throwable)
                    dialog.dismiss()
                    messageDialog.dismiss()
                    ToastUtil.showMessage(activity.getString(R.string.net_error))
                }

                override fun onSuccess(result: String?) {
                    // layoutPosition is read at success time, so it still points at this holder's
                    // row even if other rows moved while the request was pending.
                    remove(helper.layoutPosition)
                    dialog.dismiss()
                    messageDialog.dismiss()
                }
            })
    }
}
