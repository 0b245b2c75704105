/*
 * Gives any View direct access to five descendant views by id from the house module's resources;
 * each read repeats findViewById on that subtree and yields null when the id is missing.
 */
package kotlinx.android.synthetic.main.item_recommend_steward.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.housemodule.R

public val View.iv_consult_steward
  inline get() = findViewById<ImageView>(R.id.iv_consult_steward)

public val View.iv_contact_steward
  inline get() = findViewById<ImageView>(R.id.iv_contact_steward)

public val View.iv_header
  inline get() = findViewById<SimpleDraweeView>(R.id.iv_header)

public val View.tv_desc
  inline get() = findViewById<TextView>(R.id.tv_desc)

public val View.tv_tuoke_name
  inline get() = findViewById<TextView>(R.id.tv_tuoke_name)
