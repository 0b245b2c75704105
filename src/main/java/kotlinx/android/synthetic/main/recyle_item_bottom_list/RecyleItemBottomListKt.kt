package kotlinx.android.synthetic.main.recyle_item_bottom_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

// The host is expected to implement AndroidExtensionsBase, whose e() does a cached view lookup.
public val Activity.tvText: TextView?
  inline get() {
    // Throws ClassCastException unless the Activity implements AndroidExtensionsBase; the id comes
    // from coremodule's R.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_text) as TextView?
  }

public val Fragment.tvText: TextView?
  inline get() {
    // The same requirement applies to the Fragment.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_text) as TextView?
  }

public val AndroidExtensionsBase.tvText: TextView?
  get() = this.e(this, R.id.tv_text) as TextView?
