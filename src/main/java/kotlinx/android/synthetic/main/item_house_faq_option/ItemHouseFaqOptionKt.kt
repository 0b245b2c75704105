/*
 * Exposes one id, tvName, as a non-null TextView on Activity, Fragment and AndroidExtensionsBase
 * receivers through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.item_house_faq_option

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * Throws if the Activity is not an AndroidExtensionsBase, or if no TextView with this id is found.
 */
public val Activity.tvName: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tvName) as android.widget.TextView
    }
  }

public val Fragment.tvName: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tvName) as android.widget.TextView
    }
  }

public val AndroidExtensionsBase.tvName: TextView
  get() = this.findViewByIdCached(this, R.id.tvName) as android.widget.TextView
