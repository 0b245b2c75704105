/*
 * Exposes group_text as a TextView on AndroidExtensionsBase; the Fragment and Activity forms cast
 * their receiver to that type and throw ClassCastException when it is not one.
 */
package kotlinx.android.synthetic.main.item_profession_group

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public inline val AndroidExtensionsBase.groupText: TextView
  get() = findViewByIdCached<TextView>(this, R.id.group_text)

public val Fragment.groupText: TextView
  get() = (this as AndroidExtensionsBase).groupText

public val Activity.groupText: TextView
  get() = (this as AndroidExtensionsBase).groupText
