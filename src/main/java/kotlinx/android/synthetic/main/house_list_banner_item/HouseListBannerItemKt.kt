/*
 * Cached getters for the house_list_banner id, offered on Activity, Fragment and the kace base
 * type, and all three return a non-null Banner.
 */
package kotlinx.android.synthetic.main.house_list_banner_item

import com.bradevik.elvalio.coremodule.R

public inline fun android.app.Activity.getHouseListBanner(): com.bradevik.elvalio.componentmodule.view.base.Banner {
  // The cast throws ClassCastException when this Activity does not implement
  // AndroidExtensionsBase, so the receiver must mix that type in.
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.house_list_banner)
}

public inline fun androidx.fragment.app.Fragment.getHouseListBanner(): com.bradevik.elvalio.componentmodule.view.base.Banner {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.house_list_banner)
}

public inline fun com.kanyun.kace.AndroidExtensionsBase.getHouseListBanner():
    com.bradevik.elvalio.componentmodule.view.base.Banner = this.findViewByIdCached(this, R.id.house_list_banner)
