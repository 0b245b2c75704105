/*
 * Exposes divider as a BLView and text1 as a MediumBoldTextView from the
 * item_video_house_detail_tab layout on Activity, Fragment and AndroidExtensionsBase, each
 * resolved through e and then cast.
 */
package kotlinx.android.synthetic.main.item_video_house_detail_tab

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Other packages here also declare text1 on these same receivers, typed TextView. Importing two of
 * them at once makes the name ambiguous, so callers import only the package for the layout they
 * inflated.
 */
public val Activity.divider: BLView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.divider) as BLView?

public val Fragment.divider: BLView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.divider) as BLView?

public val AndroidExtensionsBase.divider: BLView?
  get() = this.e(this, R.id.divider) as BLView?

public val Activity.text1: MediumBoldTextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.text1) as MediumBoldTextView?

public val Fragment.text1: MediumBoldTextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.text1) as MediumBoldTextView?

public val AndroidExtensionsBase.text1: MediumBoldTextView?
  get() = this.e(this, R.id.text1) as MediumBoldTextView?
