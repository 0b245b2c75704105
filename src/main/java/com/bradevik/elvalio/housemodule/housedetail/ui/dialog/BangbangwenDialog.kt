/*
 * Bottom sheet listing suggested questions for a moment. bindQuestions stores the moment id and
 * operator and fills the list. Tapping a question, when the operator has a non-empty IM user id
 * and the user passes the login check, posts that question to consultMoment and opens a private
 * chat with the operator. Every tap dismisses the sheet.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.collection.ArrayMap
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx
import com.bradevik.elvalio.componentmodule.util.setElementContent
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.TopicDetailResp
import com.bradevik.elvalio.housemodule.config.HouseApis

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class BangbangwenDialog(context: Context) : BottomSheetDialogFx(context) {

    private var momentId:String? = null
    private var operatorInfo: TopicDetailResp.OperatorInfo? = null

    /**
     * Main-thread scope used to send the consult request.
     */
    private val scope = MainScope()

    private val adapter = BangbangwenAdapter().apply {
        setOnItemClickListener { _, _, position ->
            val question = getItem(position)

            // Without an IM user id, or when the login check fails, nothing is sent and the tap
            // only dismisses.
            operatorInfo?.imUserId?.takeIf { it.isNotEmpty() }?.let { imUserId ->
                if (CoreModuleUtil.checkLogin(context)) {
                    sendCardToToker("3", question?.sendText)
                    RongIMManager.getInstance().startPrivateChat2(context, imUserId)
                }
            }

            dismiss()
        }
    }

    /**
     * The moment id and operator are read when a question is tapped, so they must be bound before
     * then.
     */
    fun bindQuestions(momentId:String?,operatorInfo: TopicDetailResp.OperatorInfo?, data: List<TopicDetailResp.Question>) {
        this.momentId = momentId
        this.operatorInfo = operatorInfo
        adapter.setNewData(data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_bangbangwen)

        findViewById<RecyclerView>(R.id.rvItems)?.adapter = adapter


        findViewById<View>(R.id.iconClose)?.run {
            setElementContent("帮帮问-关闭弹窗")
            setOnClickListener {
                dismiss()
            }
        }

    }

    /**
     * Content is included only when non-null and non-empty, and a null moment id goes out as an
     * empty string; the response is awaited and not used.
     */
    private fun sendCardToToker(entrance: String,content: String? = null) {
        scope.launch {
            val params = ArrayMap<String, String>().apply {
                put("moment_id", momentId ?: "")
                put("consult_entrance", entrance)
                content?.let {
                    if (content.isNotEmpty()){
                        put("content", it)
                    }
                }
            }
            HouseApis.getService().consultMoment(params).safeAwait()
        }
    }

    /**
     * Each row shows the question's showText; its sendText is what gets sent.
     */
    private class BangbangwenAdapter : BaseQuickAdapter<TopicDetailResp.Question, BaseViewHolder>(R.layout.item_dialog_bangbangwen) {
        override fun convert(helper: BaseViewHolder, item: TopicDetailResp.Question) {
            helper.setText(R.id.text1, item.showText)
        }
    }
}
