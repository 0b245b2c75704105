/*
 * Provides three text view lookups, with ids from the life module's resources, for Activity,
 * Fragment and AndroidExtensionsBase receivers. Every getter ends in a call to e on an
 * AndroidExtensionsBase, with that same object as first argument and the view id as second. The
 * Activity and Fragment forms reach it by casting their receiver first.
 */
package kotlinx.android.synthetic.main.item_renewal_apply_adapter

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.tv_aenewal_cul: TextView
  inline get() {
    // Throws ClassCastException when this Activity does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_aenewal_cul)
  }

public val Fragment.tv_aenewal_cul: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_aenewal_cul)
  }

public val Activity.tv_aenewal_time: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_aenewal_time)
  }

public val Fragment.tv_aenewal_time: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_aenewal_time)
  }

public val Activity.tv_aenewal_time_answer: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_aenewal_time_answer)
  }

public val Fragment.tv_aenewal_time_answer: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_aenewal_time_answer)
  }

/**
 * These three getters make the same call as the cast versions above without needing an Activity or
 * Fragment receiver.
 */
public val AndroidExtensionsBase.tv_aenewal_cul: TextView
  inline get() {
    return this.e<TextView>(this, R.id.tv_aenewal_cul)
  }

public val AndroidExtensionsBase.tv_aenewal_time: TextView
  inline get() {
    return this.e<TextView>(this, R.id.tv_aenewal_time)
  }

public val AndroidExtensionsBase.tv_aenewal_time_answer: TextView
  inline get() {
    return this.e<TextView>(this, R.id.tv_aenewal_time_answer)
  }
