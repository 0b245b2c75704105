/*
 * Gives a dialog layout's select button and contract RecyclerView as extension properties.
 * Activity and Fragment receivers are cast to AndroidExtensionsBase and read through its
 * properties, so both must implement that interface or the cast throws ClassCastException.
 */
package kotlinx.android.synthetic.main.all_contract_list_dialog

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val AndroidExtensionsBase.btnSelectContract
    get() = this.e<Button>(this, R.id.btn_select_contract)

public val Activity.btnSelectContract
    get() = (this as AndroidExtensionsBase).btnSelectContract

public val Fragment.btnSelectContract
    get() = (this as AndroidExtensionsBase).btnSelectContract

public val AndroidExtensionsBase.rvContractList
    get() = this.e<RecyclerView>(this, R.id.rv_contract_list)

public val Activity.rvContractList
    get() = (this as AndroidExtensionsBase).rvContractList

public val Fragment.rvContractList
    get() = (this as AndroidExtensionsBase).rvContractList
