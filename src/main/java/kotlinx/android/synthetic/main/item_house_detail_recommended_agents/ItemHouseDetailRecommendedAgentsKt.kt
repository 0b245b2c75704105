/*
 * Exposes the recommended-agents list, a NoScrollRecyclerView under rvRecAgents, on Activity,
 * Fragment and AndroidExtensionsBase receivers. It uses the same receiver cast and call to e as
 * the single-agent item properties.
 */
package kotlinx.android.synthetic.main.item_house_detail_recommended_agents

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.housemodule.R

val Activity.rvRecAgents: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvRecAgents) as NoScrollRecyclerView

val Fragment.rvRecAgents: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).e(this, R.id.rvRecAgents) as NoScrollRecyclerView

val AndroidExtensionsBase.rvRecAgents: NoScrollRecyclerView
  get() = this.e(this, R.id.rvRecAgents) as NoScrollRecyclerView
