/*
 * Gives activities, fragments and any AndroidExtensionsBase typed access to the topic search
 * screen's views. Each id has three properties. The Activity and Fragment versions cast the
 * receiver to AndroidExtensionsBase and then make the same call as the third version:
 * findViewByIdCached, with the base passed as both the receiver and the owner argument. The
 * receiver's class must therefore implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_topic_search

import android.app.Activity
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLEditText
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.findmatemodule.R

val Activity.llSearchTitle: ConstraintLayout
  get() {
    // An Activity that does not implement AndroidExtensionsBase fails this cast with
    // ClassCastException on the first read.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.llSearchTitle)
  }

val Fragment.llSearchTitle: ConstraintLayout
  get() {
    // The same rule applies to fragments: the Fragment subclass itself must implement
    // AndroidExtensionsBase, or this cast fails.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.llSearchTitle)
  }

/**
 * Used directly when the receiver is already typed as the base, so no cast is needed.
 */
val AndroidExtensionsBase.llSearchTitle: ConstraintLayout
  get() = findViewByIdCached(this, R.id.llSearchTitle)

val Activity.iv_back: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_back)
  }

val Fragment.iv_back: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.iv_back)
  }

val AndroidExtensionsBase.iv_back: ImageView
  get() = findViewByIdCached(this, R.id.iv_back)

val Activity.house_search: BltTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.house_search)
  }

val Fragment.house_search: BltTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.house_search)
  }

val AndroidExtensionsBase.house_search: BltTextView
  get() = findViewByIdCached(this, R.id.house_search)

val Activity.et_house_search: BLEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_house_search)
  }

val Fragment.et_house_search: BLEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.et_house_search)
  }

val AndroidExtensionsBase.et_house_search: BLEditText
  get() = findViewByIdCached(this, R.id.et_house_search)

val Activity.rvTopics: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rvTopics)
  }

val Fragment.rvTopics: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R.id.rvTopics)
  }

/**
 * As with every property here, the result type is fixed by the declaration, so the view at this id
 * must be a RecyclerView.
 */
val AndroidExtensionsBase.rvTopics: RecyclerView
  get() = findViewByIdCached(this, R.id.rvTopics)
