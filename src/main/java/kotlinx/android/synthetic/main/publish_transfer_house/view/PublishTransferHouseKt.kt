/*
 * Extension properties that let code holding any View reach the child widgets of the
 * publish_transfer_house layout by resource id. Each getter calls findViewById on its receiver, so
 * the search covers that view and its descendants. The search runs again on every read, because
 * nothing is cached and the properties share no state.
 */
package kotlinx.android.synthetic.main.publish_transfer_house.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.UnTouchEditText
import com.bradevik.elvalio.lifemodule.R

/**
 * If the id is not under the receiver, the lookup yields null, which this non-null property type
 * does not admit, so read these only on a view from the matching layout.
 */
public val View.transferhouse_tv_Roomdetail: TextView
  get() = findViewById(R.id.transferhouse_tv_Roomdetail)

public val View.transferhouse_tv_address: TextView
  get() = findViewById(R.id.transferhouse_tv_address)

public val View.transferhouse_iv_liveTime: ImageView
  get() = findViewById(R.id.transferhouse_iv_liveTime)

public val View.transferhouse_et_publishWord: EditText
  get() = findViewById(R.id.transferhouse_et_publishWord)

public val View.transferhouse_tv_publish: TextView
  get() = findViewById(R.id.transferhouse_tv_publish)

public val View.transferhouse_tv_explain: TextView
  get() = findViewById(R.id.transferhouse_tv_explain)

public val View.iv_zhuanzu_subdistrict: ImageView
  get() = findViewById(R.id.iv_zhuanzu_subdistrict)

public val View.transferhouse_subname_tv: TextView
  get() = findViewById(R.id.transferhouse_subname_tv)

public val View.iv_zhuanzu_subdistrict_address: ImageView
  get() = findViewById(R.id.iv_zhuanzu_subdistrict_address)

public val View.transferhouse_tv_canTransfer: TextView
  get() = findViewById(R.id.transferhouse_tv_canTransfer)

public val View.transferhouse_ll_liveTime: LinearLayout
  get() = findViewById(R.id.transferhouse_ll_liveTime)

public val View.transferhouse_tv_photos_limit: TextView
  get() = findViewById(R.id.transferhouse_tv_photos_limit)

public val View.transferhouse_sendpicture_gv: PhotoGridView
  get() = findViewById(R.id.transferhouse_sendpicture_gv)

/**
 * The declared type sets the lookup's type argument, so callers get UnTouchEditText's own members
 * without casting.
 */
public val View.transferhouse_et_liveTime: UnTouchEditText
  get() = findViewById(R.id.transferhouse_et_liveTime)
