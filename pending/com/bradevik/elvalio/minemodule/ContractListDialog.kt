package com.bradevik.elvalio.minemodule

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.pullrefresh.recyclerview.RecyclerAdapterWithHF
import com.bradevik.elvalio.componentmodule.snackbar.Prompt
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil
import com.bradevik.elvalio.componentmodule.util.PromptDialog
import com.bradevik.elvalio.coremodule.util.SharedPreUtil
import com.bradevik.elvalio.minemodule.adapter.ContractListAdapter
import com.bradevik.elvalio.minemodule.bean.ContractBean
import org.json.JSONObject

@SuppressLint("InflateParams")
class ContractListDialog() {
    private var adapter: ContractListAdapter? = null

    /**
     * -1 means no contract is selected.
     */
    private var selectedIndex = -1

    // 用于比较的参数，如果和选中的数字相等，就不执行切换
    private var initialIndex = -1
    fun showDialog(activity: Activity, contractList: List<ContractBean>, viewClickProperties: JSONObject, onConfirm: () -> Unit) {
        selectedIndex = findCheckedIndex(contractList)
        // Confirming the contract that was already checked does nothing.
        initialIndex = selectedIndex
        val contractView: View =
            LayoutInflater.from(activity).inflate(R.layout.all_contract_list_dialog, null, false)
        val dialog = PromptDialog(activity, R.style.transcutestyle)
            .setWidthPercent(0.85f)
            .setCustomView(contractView)
            .setCancelable2(true)
            .setCanceledOnTouchOutside(true)
        contractView.findViewById<Button>(R.id.btn_select_contract).setOnClickListener {
            dialog.dismiss2()
            // The dialog always closes; the id is saved and onConfirm runs only when a different
            // contract was picked.
            if (selectedIndex != -1 && selectedIndex != initialIndex) {
                SnackbarUtil.showSnackbar(activity, "切换租约中...", Prompt.LOADING)
                SharedPreUtil.putUserInfo("contract_id", contractList[selectedIndex].contract_id)
                onConfirm()
            }


        }
        val rv = contractView.findViewById<RecyclerView>(R.id.rv_contract_list)
        adapter = ContractListAdapter(activity, contractList, viewClickProperties)
        rv.layoutManager = LinearLayoutManager(activity)
        val recyclerAdapterWithHF = RecyclerAdapterWithHF(adapter)
        // Tapping the selected row is ignored; otherwise the new row is checked and the previous
        // one unchecked.
        recyclerAdapterWithHF.setOnItemClickListener to@{ _, _, position ->
            if (position == selectedIndex) {
                return@to
            }
            // Flags are written into the caller's list, so they stay changed if the dialog is
            // cancelled.
            contractList[position].is_checked = "1"
            recyclerAdapterWithHF.notifyItemChanged(position, true)
            if (selectedIndex > -1) {
                contractList[selectedIndex].is_checked = "0"
                recyclerAdapterWithHF.notifyItemChanged(selectedIndex, true)
            }
            selectedIndex = position
        }
        rv.adapter = recyclerAdapterWithHF
        dialog.setOnCancelListener {
            it.dismiss()
        }
        dialog.show()
    }


    /**
     * First item with is_checked "1", or -1 when none is checked or the list is empty.
     */
    private fun findCheckedIndex(contractList: List<ContractBean>): Int {
        contractList.forEachIndexed { i, _contractBean ->
            if (_contractBean.is_checked == "1") {
                return i
            }
        }
        return -1
    }


}
