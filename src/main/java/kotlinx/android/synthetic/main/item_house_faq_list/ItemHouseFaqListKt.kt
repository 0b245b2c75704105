/*
 * Exposes nine views, looked up by R.id values, as typed non-null properties on three receiver
 * kinds: Activity, Fragment and AndroidExtensionsBase, with one property per id for each kind.
 * Every getter ends in the same call. The receiver, treated as an AndroidExtensionsBase, calls
 * findViewByIdCached with itself and the id, and the result is cast to the view's class. The
 * Activity and Fragment getters need the receiver to implement AndroidExtensionsBase, or they
 * throw before any lookup. Because the results are non-null, each view must be found whenever its
 * property is read.
 */
package kotlinx.android.synthetic.main.item_house_faq_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast of this to AndroidExtensionsBase is unchecked. An Activity that does not implement it
 * throws ClassCastException on the first read, even when the view exists.
 */
public val Activity.groupDealed: Group
  get() {
    (this as AndroidExtensionsBase).let {
      // The base is passed both as receiver and as first argument, so the lookup runs against that
      // same object. The non-null as cast makes a missing view throw, and a view of another class
      // throws ClassCastException.
      return it.findViewByIdCached(it, R.id.groupDealed) as androidx.constraintlayout.widget.Group
    }
  }

/**
 * Follows the same path as the Activity form, with the Fragment itself as the base. A read is only
 * valid when the Fragment implements AndroidExtensionsBase.
 */
public val Fragment.groupDealed: Group
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.groupDealed) as androidx.constraintlayout.widget.Group
    }
  }

public val Activity.iv: ImageView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.iv) as android.widget.ImageView
    }
  }

public val Fragment.iv: ImageView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.iv) as android.widget.ImageView
    }
  }

public val Activity.ivClose: IconFontView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.ivClose) as com.bradevik.elvalio.coremodule.widget.IconFontView
    }
  }

public val Fragment.ivClose: IconFontView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.ivClose) as com.bradevik.elvalio.coremodule.widget.IconFontView
    }
  }

public val Activity.tvAnswer: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tvAnswer) as android.widget.TextView
    }
  }

public val Fragment.tvAnswer: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tvAnswer) as android.widget.TextView
    }
  }

public val Activity.tvQuestion: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tvQuestion) as android.widget.TextView
    }
  }

public val Fragment.tvQuestion: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tvQuestion) as android.widget.TextView
    }
  }

/**
 * Typed as BLTextView rather than TextView, so the view found for tvRented must be that class or
 * the cast fails.
 */
public val Activity.tvRented: BLTextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tvRented) as com.noober.background.view.BLTextView
    }
  }

public val Fragment.tvRented: BLTextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tvRented) as com.noober.background.view.BLTextView
    }
  }

public val Activity.tvTime: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tvTime) as android.widget.TextView
    }
  }

public val Fragment.tvTime: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tvTime) as android.widget.TextView
    }
  }

public val Activity.tv_answer_dealed: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tv_answer_dealed) as android.widget.TextView
    }
  }

public val Fragment.tv_answer_dealed: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tv_answer_dealed) as android.widget.TextView
    }
  }

public val Activity.tv_answer_dealed_detail: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tv_answer_dealed_detail) as android.widget.TextView
    }
  }

public val Fragment.tv_answer_dealed_detail: TextView
  get() {
    (this as AndroidExtensionsBase).let {
      return it.findViewByIdCached(it, R.id.tv_answer_dealed_detail) as android.widget.TextView
    }
  }

/**
 * From here on, the getters take an AndroidExtensionsBase directly, so no receiver cast is needed.
 * The lookup and the result cast match the Activity and Fragment forms, and these getters work on
 * any implementer.
 */
public val AndroidExtensionsBase.tv_answer_dealed_detail: TextView
  get() = this.findViewByIdCached(this, R.id.tv_answer_dealed_detail) as android.widget.TextView

/**
 * Group is the ConstraintLayout class, and this getter returns the Group object itself, not the
 * views it references.
 */
public val AndroidExtensionsBase.groupDealed: Group
  get() = this.findViewByIdCached(this, R.id.groupDealed) as androidx.constraintlayout.widget.Group

public val AndroidExtensionsBase.iv: ImageView
  get() = this.findViewByIdCached(this, R.id.iv) as android.widget.ImageView

public val AndroidExtensionsBase.ivClose: IconFontView
  get() = this.findViewByIdCached(this, R.id.ivClose) as com.bradevik.elvalio.coremodule.widget.IconFontView

public val AndroidExtensionsBase.tvAnswer: TextView
  get() = this.findViewByIdCached(this, R.id.tvAnswer) as android.widget.TextView

public val AndroidExtensionsBase.tvQuestion: TextView
  get() = this.findViewByIdCached(this, R.id.tvQuestion) as android.widget.TextView

public val AndroidExtensionsBase.tvRented: BLTextView
  get() = this.findViewByIdCached(this, R.id.tvRented) as com.noober.background.view.BLTextView

public val AndroidExtensionsBase.tvTime: TextView
  get() = this.findViewByIdCached(this, R.id.tvTime) as android.widget.TextView

public val AndroidExtensionsBase.tv_answer_dealed: TextView
  get() = this.findViewByIdCached(this, R.id.tv_answer_dealed) as android.widget.TextView
