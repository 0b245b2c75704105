/*
 * Exposes the child_check and child_text views of a minemodule layout as properties on
 * AndroidExtensionsBase, with Fragment and Activity forms that delegate to them.
 */
package kotlinx.android.synthetic.main.item_profession_child

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public inline val AndroidExtensionsBase.childCheck: ImageView
  get() = findViewByIdCached<ImageView>(this, R.id.child_check)

public inline val AndroidExtensionsBase.childText: TextView
  get() = findViewByIdCached<TextView>(this, R.id.child_text)

/**
 * Casts the fragment to AndroidExtensionsBase, so a Fragment that does not implement that type
 * throws ClassCastException here.
 */
public val Fragment.childCheck: ImageView
  get() = (this as AndroidExtensionsBase).childCheck

public val Fragment.childText: TextView
  get() = (this as AndroidExtensionsBase).childText

public val Activity.childCheck: ImageView
  get() = (this as AndroidExtensionsBase).childCheck

public val Activity.childText: TextView
  get() = (this as AndroidExtensionsBase).childText
