/*
 * Extension properties on View that find the broadcast layout's child views by resource id with
 * findViewById. They store nothing, so each read searches the receiver's hierarchy again. A read
 * yields null when the id is absent below the receiver.
 */
package kotlinx.android.synthetic.main.fragment_broadcast.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.minemodule.R

public val View.btnOperate: TextView?
  get() = findViewById(R.id.btnOperate)

/**
 * Typed as plain View, so any widget class under this id is accepted.
 */
public val View.empty_view: View?
  get() = findViewById(R.id.empty_view)

public val View.ivDel: ImageView?
  get() = findViewById(R.id.ivDel)

public val View.llTip: LinearLayout?
  get() = findViewById(R.id.llTip)

public val View.lv_list: ListView?
  get() = findViewById(R.id.lv_list)

public val View.refresh_view: BltRefreshLayout?
  get() = findViewById(R.id.refresh_view)

public val View.tvContent: TextView?
  get() = findViewById(R.id.tvContent)
