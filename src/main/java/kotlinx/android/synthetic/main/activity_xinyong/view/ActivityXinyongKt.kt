/*
 * Extension properties that find child views of an inflated layout by id from the minemodule R
 * class, with every getter calling View.findViewById on its receiver. Nothing is cached, so each
 * read searches the receiver and its descendants again and yields null when none carries the id.
 * Any view can serve as receiver, such as a layout root or a list row, so the caller decides which
 * subtree is searched.
 */
package kotlinx.android.synthetic.main.activity_xinyong.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The declared property type supplies the type argument of the generic findViewById, so no
 * explicit cast appears here.
 */
public val View.findXinyongConent: LinearLayout?
  get() = findViewById(R.id.xinyong_conent)

public val View.findToolBar: SimpleToolbar?
  get() = findViewById(R.id.tool_bar)

public val View.findLlWork: LinearLayout?
  get() = findViewById(R.id.ll_work)

public val View.findLlEmail: LinearLayout?
  get() = findViewById(R.id.ll_email)

/**
 * The id is spelled ivWork in camelCase, unlike most ids here, and must be renamed in both the
 * layout and this reference together.
 */
public val View.findIvWork: ImageView?
  get() = findViewById(R.id.ivWork)

public val View.findMgvWork: NoScrollGridView?
  get() = findViewById(R.id.mgv_work)

public val View.findIvWorkPhoto: ImageView?
  get() = findViewById(R.id.iv_work_photo)

public val View.findIvEmailNext: ImageView?
  get() = findViewById(R.id.iv_email_next)

public val View.findLlEmailSuccess: LinearLayout?
  get() = findViewById(R.id.ll_email_success)

public val View.findLlSocial: LinearLayout?
  get() = findViewById(R.id.ll_social)

public val View.findIvSocialPhoto: ImageView?
  get() = findViewById(R.id.iv_social_photo)

public val View.findMgvSocial: NoScrollGridView?
  get() = findViewById(R.id.mgv_social)

public val View.findLlNetwork: LinearLayout?
  get() = findViewById(R.id.ll_network)

public val View.findIvNetworkPhoto: ImageView?
  get() = findViewById(R.id.iv_network_photo)

public val View.findMgvNetwork: NoScrollGridView?
  get() = findViewById(R.id.mgv_network)

public val View.findLlBusiness: LinearLayout?
  get() = findViewById(R.id.ll_business)

public val View.findIvBusinessPhoto: ImageView?
  get() = findViewById(R.id.iv_business_photo)

public val View.findMgvBusiness: NoScrollGridView?
  get() = findViewById(R.id.mgv_business)

public val View.findIvContract: ImageView?
  get() = findViewById(R.id.ivContract)

public val View.findIvCard: ImageView?
  get() = findViewById(R.id.ivCard)

public val View.findIvGjj: ImageView?
  get() = findViewById(R.id.ivGjj)

/**
 * If an id occurs more than once under the receiver, findViewById returns the first match it
 * reaches, so repeated blocks need their own receiver.
 */
public val View.findIvShop: ImageView?
  get() = findViewById(R.id.ivShop)
