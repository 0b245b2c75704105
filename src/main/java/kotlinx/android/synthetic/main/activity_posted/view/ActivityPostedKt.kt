/*
 * Offers the same six posted-screen views as nullable properties on any View, each found with
 * findViewById from that view downward, using the findmate module's ids. Unlike the Activity and
 * Fragment forms, these need no AndroidExtensionsBase receiver and repeat the search on every
 * read.
 */
package kotlinx.android.synthetic.main.activity_posted.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

public val View.tool_bar: SimpleToolbar?
    get() = (findViewById(R.id.tool_bar) as SimpleToolbar?)

public val View.layout_parent: LinearLayout?
    get() = (findViewById(R.id.layout_parent) as
        LinearLayout?)

public val View.ivHeader: SimpleDraweeView?
    get() = (findViewById(R.id.ivHeader) as SimpleDraweeView?)

public val View.posted_commit_tv: Button?
    get() = (findViewById(R.id.posted_commit_tv) as Button?)

public val View.post_add_nickname: ClearEditText?
    get() = (findViewById(R.id.post_add_nickname) as
        ClearEditText?)

public val View.ivCamera: ImageView?
    get() = (findViewById(R.id.ivCamera) as ImageView?)
