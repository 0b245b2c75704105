/*
 * Gives typed access to the map screen's views: a ConstraintLayout, an AMap MapView, a
 * RecyclerView, a SimpleToolbar and three TextViews. Each id has an Activity, a Fragment and an
 * AndroidExtensionsBase getter. The first two cast the receiver to AndroidExtensionsBase and then,
 * like the third, pass it with the id to e and cast what comes back. No getter stores the view, so
 * each read repeats the call.
 */
package kotlinx.android.synthetic.main.activity_house_map

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.MapView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val Activity.cl_poi_desc: ConstraintLayout
  get() {
      // The cast to AndroidExtensionsBase is checked only at run time, so an Activity without it
      // fails on read with ClassCastException.
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.cl_poi_desc) as ConstraintLayout
  }

public val Fragment.cl_poi_desc: ConstraintLayout
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.cl_poi_desc) as ConstraintLayout
  }

public val Activity.house_map: MapView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.house_map) as MapView
  }

public val Fragment.house_map: MapView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.house_map) as MapView
  }

public val Activity.rvMapTab: RecyclerView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.rvMapTab) as RecyclerView
  }

public val Fragment.rvMapTab: RecyclerView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.rvMapTab) as RecyclerView
  }

/**
 * Here the id is spelled tool_bar, unlike toolBar and toolbar in the other layouts, so each
 * property matches only its own layout's id.
 */
public val Activity.tool_bar: SimpleToolbar
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.tool_bar) as SimpleToolbar
  }

public val Fragment.tool_bar: SimpleToolbar
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.tool_bar) as SimpleToolbar
  }

public val Activity.tv_distance: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.tv_distance) as TextView
  }

public val Fragment.tv_distance: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.tv_distance) as TextView
  }

public val Activity.tv_poi_desc: TextView
  get() {
      val base = this as AndroidExtensionsBase
      // A subclass of TextView still passes this cast, but a non-TextView view or a null result
      // throws.
      return base.e(base, R.id.tv_poi_desc) as TextView
  }

public val Fragment.tv_poi_desc: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.tv_poi_desc) as TextView
  }

public val Activity.tv_poi_title: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.tv_poi_title) as TextView
  }

public val Fragment.tv_poi_title: TextView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.tv_poi_title) as TextView
  }

/**
 * These receivers already have the type, so this is not cast; it is passed both as the receiver
 * and as the first argument of e.
 */
public val AndroidExtensionsBase.cl_poi_desc: ConstraintLayout
  get() = this.e(this, R.id.cl_poi_desc) as ConstraintLayout

public val AndroidExtensionsBase.house_map: MapView
  get() = this.e(this, R.id.house_map) as MapView

public val AndroidExtensionsBase.rvMapTab: RecyclerView
  get() = this.e(this, R.id.rvMapTab) as RecyclerView

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
  get() = this.e(this, R.id.tool_bar) as SimpleToolbar

public val AndroidExtensionsBase.tv_distance: TextView
  get() = this.e(this, R.id.tv_distance) as TextView

public val AndroidExtensionsBase.tv_poi_desc: TextView
  get() = this.e(this, R.id.tv_poi_desc) as TextView

public val AndroidExtensionsBase.tv_poi_title: TextView
  get() = this.e(this, R.id.tv_poi_title) as TextView
