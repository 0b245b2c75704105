/*
 * View extension properties for the same four ids that call findViewById directly on the receiver.
 * They need no AndroidExtensionsBase, repeat the search on every read and give null when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.fragment_communication_landlord.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public val View.communication_check_iv: ImageView?
  get() = findViewById(R.id.communication_check_iv)

public val View.communication_check_ll: LinearLayout?
  get() = findViewById(R.id.communication_check_ll)

public val View.communication_check_tv: TextView?
  get() = findViewById(R.id.communication_check_tv)

public val View.communication_commit_bt: Button?
  get() = findViewById(R.id.communication_commit_bt)
