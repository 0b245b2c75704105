/*
 * Exposes the house room chooser dialog's list, cancel text and title as typed properties. The
 * Activity and Fragment forms cast the receiver to AndroidExtensionsBase and hand it, with the
 * R.id constant, to e, which is the path the AndroidExtensionsBase forms take directly.
 */
package kotlinx.android.synthetic.main.dialog_bottom_house_room_choose

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public inline val Activity.rv: RecyclerView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv) as
      RecyclerView }

public inline val Fragment.rv: RecyclerView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rv) as
      RecyclerView }

public inline val Activity.tvCancel: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvCancel) as
      TextView }

public inline val Fragment.tvCancel: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvCancel) as
      TextView }

/**
 * This tvTitle reads R.id.tvTitle from the same R class as the floor chooser package. Importing
 * either package's tvTitle therefore looks up the same id, and only the import decides which
 * declaration a call resolves to.
 */
public inline val Activity.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTitle) as
      TextView }

public inline val Fragment.tvTitle: TextView
  get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvTitle) as
      TextView }

public inline val AndroidExtensionsBase.rv: RecyclerView
  get() = e(this, R.id.rv) as RecyclerView

public inline val AndroidExtensionsBase.tvCancel: TextView
  get() = e(this, R.id.tvCancel) as TextView

public inline val AndroidExtensionsBase.tvTitle: TextView
  get() = e(this, R.id.tvTitle) as TextView
