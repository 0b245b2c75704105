/*
 * Resolves the five children of the hot-houses card layout (card, label, house count, more link,
 * list) from an Activity, Fragment or AndroidExtensionsBase. Each id gets three getters: the
 * Activity and Fragment versions cast the receiver and pass that same object and the id to e, so
 * all three share one call path.
 */
package kotlinx.android.synthetic.main.item_house_res_gz_houses

import android.app.Activity
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

val Activity.cardView: CardView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cardView) }

/**
 * Fragment receivers must also be AndroidExtensionsBase instances, or the cast fails with
 * ClassCastException on first access.
 */
val Fragment.cardView: CardView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.cardView) }

val AndroidExtensionsBase.cardView: CardView
    get() {
            return e(this, R.id.cardView)
          }

val Activity.tvLabel: MediumBoldTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvLabel) }

val Fragment.tvLabel: MediumBoldTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvLabel) }

val AndroidExtensionsBase.tvLabel: MediumBoldTextView
    get() {
            return e(this, R.id.tvLabel)
          }

val Activity.tvHouseCnt: MediumBoldTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvHouseCnt) }

val Fragment.tvHouseCnt: MediumBoldTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvHouseCnt) }

val AndroidExtensionsBase.tvHouseCnt: MediumBoldTextView
    get() {
            return e(this, R.id.tvHouseCnt)
          }

/**
 * The declared type BltTextView must match the widget placed at tvGetMore in the layout; the
 * getter adds no check of its own.
 */
val Activity.tvGetMore: BltTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvGetMore) }

val Fragment.tvGetMore: BltTextView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.tvGetMore) }

val AndroidExtensionsBase.tvGetMore: BltTextView
    get() {
            return e(this, R.id.tvGetMore)
          }

/**
 * The getter only returns the list, so callers set its adapter and layout manager themselves.
 */
val Activity.rvHotHouses: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rvHotHouses) }

val Fragment.rvHotHouses: NoScrollRecyclerView get() = (this as AndroidExtensionsBase).let { it.e(it, R.id.rvHotHouses) }

val AndroidExtensionsBase.rvHotHouses: NoScrollRecyclerView
    get() {
            return e(this, R.id.rvHotHouses)
          }
