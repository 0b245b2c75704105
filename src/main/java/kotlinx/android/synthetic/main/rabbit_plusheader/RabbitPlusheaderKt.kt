package kotlinx.android.synthetic.main.rabbit_plusheader

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups
public val Activity.tv_plus get() = (this as AndroidExtensionsBase).tv_plus
/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.tv_plus get() = (this as AndroidExtensionsBase).tv_plus
/**
 * Both receiver forms forward to this property, so they resolve the same id.
 */
public val AndroidExtensionsBase.tv_plus get() = e<TextView>(this, R.id.tv_plus)
