/*
 * Accessors for an upgrade description item's text and icon, reached through the same
 * cast-then-lookup path as the other Activity and Fragment accessors. tvContent here takes its id
 * from the minemodule R class, and importing this package along with the house package makes the
 * tvContent name ambiguous.
 */
package kotlinx.android.synthetic.main.item_interests_upgrade_desc

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, which caches the lookups.

public val Activity.tvContent: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvContent)

public val Fragment.tvContent: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tvContent)

public val AndroidExtensionsBase.tvContent: TextView
    get() = e<TextView>(this, R.id.tvContent)

/**
 * The Activity must implement AndroidExtensionsBase, or the cast throws.
 */
public val Activity.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivIcon)

public val Fragment.ivIcon: ImageView
    get() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.ivIcon)

public val AndroidExtensionsBase.ivIcon: ImageView
    get() = e<ImageView>(this, R.id.ivIcon)
