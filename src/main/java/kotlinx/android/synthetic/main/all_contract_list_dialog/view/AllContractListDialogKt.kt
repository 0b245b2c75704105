/*
 * Finds the select-contract Button and the contract list RecyclerView under a receiver View by id.
 * findViewById returns null when that id is absent from the tree.
 */
package kotlinx.android.synthetic.main.all_contract_list_dialog.view

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.minemodule.R

fun View.getBtnSelectContract() = findViewById<Button>(R.id.btn_select_contract)

fun View.getRvContractList() = findViewById<RecyclerView>(R.id.rv_contract_list)
