/*
 * Extension functions on View find the confirm button, RecyclerView and toolbar by ID with
 * findViewById, which searches the view and its children and yields null if none match.
 */
package kotlinx.android.synthetic.main.activity_verify_material.view

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

fun View.getBtnMaterialConfirm(): Button? =
        findViewById(R.id.btn_material_confirm) as Button?

fun View.getMRecyclerView(): RecyclerView? =
        findViewById(R.id.mRecyclerView) as RecyclerView?

fun View.getToolBar(): SimpleToolbar? =
        findViewById(R.id.tool_bar) as SimpleToolbar?
