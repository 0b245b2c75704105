/*
 * A bottom-sheet dialog that shows the dialog_desc_community_rules layout and closes when the
 * iv_del view is tapped.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.housedetail

import android.content.Context
import android.os.Bundle
import android.view.View

import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx
import com.bradevik.elvalio.housemodule.R

class DescCommunityRulesDialog(context: Context) : BottomSheetDialogFx(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_desc_community_rules)
        // Listeners are attached after setContentView because findViewById searches the content
        // set there; before it, nothing would be found.
        initClickListeners()
    }

    /**
     * 初始化点击事件
     */
    fun initClickListeners() {
        // If the layout has no iv_del, the nullable lookup skips the listener, and that control
        // cannot close the dialog.
        findViewById<View>(R.id.iv_del)?.setOnClickListener {
            dismiss()
        }
    }
}
