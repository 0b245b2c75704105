/*
 * Routes rvTokerList lookups for Activity, Fragment and AndroidExtensionsBase receivers through e,
 * passing the receiver itself and R.id.rvTokerList.
 */
package kotlinx.android.synthetic.main.item_community_detail_tokers

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.housemodule.R

public val Activity.rvTokerList: NoScrollRecyclerView
  inline get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rvTokerList)

/**
 * Unlike the Activity form, this getter is not inline, so the cast and the e call stay in this one
 * body. A Fragment that doesn't implement AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.rvTokerList: NoScrollRecyclerView
  get() = (this as AndroidExtensionsBase).e<NoScrollRecyclerView>(this, R.id.rvTokerList)

public val AndroidExtensionsBase.rvTokerList: NoScrollRecyclerView
  get() = e<NoScrollRecyclerView>(this, R.id.rvTokerList)
