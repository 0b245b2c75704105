/*
 * Offers the same nine house viewing item children as View extensions. Each getter searches the
 * receiver and its descendants through findViewById on every read and returns null when no view
 * has the id.
 */
package kotlinx.android.synthetic.main.item_my_on_site_house_viewing.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * No result is cached, so each repeated read repeats the tree search; keep the result in a local
 * when it is used several times.
 */
public val View.btn_chat: IconFontView?
    get() = findViewById(R.id.btn_chat)
public val View.iv_avatar: CircleImageView?
    get() = findViewById(R.id.iv_avatar)
public val View.rv_houses: RecyclerView?
    get() = findViewById(R.id.rv_houses)
public val View.tv_address: TextView?
    get() = findViewById(R.id.tv_address)
public val View.tv_cancel: BLTextView?
    get() = findViewById(R.id.tv_cancel)
public val View.tv_copy_address: TextView?
    get() = findViewById(R.id.tv_copy_address)
public val View.tv_modify_time: TextView?
    get() = findViewById(R.id.tv_modify_time)
public val View.tv_nickname: MediumBoldTextView?
    get() = findViewById(R.id.tv_nickname)
public val View.tv_time: TextView?
    get() = findViewById(R.id.tv_time)
