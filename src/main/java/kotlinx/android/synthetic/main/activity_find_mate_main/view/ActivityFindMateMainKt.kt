/*
 * Finds the main container by id within any View's subtree, repeating the search on every access.
 */
package kotlinx.android.synthetic.main.activity_find_mate_main.view

import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.bradevik.elvalio.findmatemodule.R

public val View.findMateMainFragment: FragmentContainerView
    inline get() = findViewById(R.id.findMateMainFragment)
