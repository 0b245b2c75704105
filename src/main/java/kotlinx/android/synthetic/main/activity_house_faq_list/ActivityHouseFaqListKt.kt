/*
 * Gives typed access to this layout's rv RecyclerView and toolBar SimpleToolbar through extension
 * properties on Activity, Fragment and AndroidExtensionsBase. Every getter ends the same way: it
 * calls e on an AndroidExtensionsBase, passing that object and the resource id, then casts the
 * result to the view type.
 */
package kotlinx.android.synthetic.main.activity_house_faq_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val Activity.rv: RecyclerView
  get() {
      // The cast is checked only at run time, so reading this on an Activity that does not
      // implement AndroidExtensionsBase throws ClassCastException.
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.rv) as RecyclerView
  }

public val Fragment.rv: RecyclerView
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.rv) as RecyclerView
  }

public val Activity.toolBar: SimpleToolbar
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.toolBar) as SimpleToolbar
  }

public val Fragment.toolBar: SimpleToolbar
  get() {
      val base = this as AndroidExtensionsBase
      return base.e(base, R.id.toolBar) as SimpleToolbar
  }

public val AndroidExtensionsBase.rv: RecyclerView
  get() = this.e(this, R.id.rv) as RecyclerView

public val AndroidExtensionsBase.toolBar: SimpleToolbar
  get() = this.e(this, R.id.toolBar) as SimpleToolbar
