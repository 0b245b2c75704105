/*
 * Looks up the topic layout's container and toolbar beneath any View by id, searching again on
 * each access and yielding null if the id is absent.
 */
package kotlinx.android.synthetic.main.activity_find_mate_my_topic.view

import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

public val View.containerView: FragmentContainerView
    inline get() = findViewById(R.id.containerView)

public val View.toolbar: SimpleToolbar
    inline get() = findViewById(R.id.toolbar)
