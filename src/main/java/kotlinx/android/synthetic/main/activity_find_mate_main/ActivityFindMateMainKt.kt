/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers a findMateMainFragment property
 * that passes the receiver and id to e. Kotlin picks the overload by the receiver's static type.
 */
package kotlinx.android.synthetic.main.activity_find_mate_main

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

/**
 * Throws ClassCastException unless the activity implements AndroidExtensionsBase.
 */
public val Activity.findMateMainFragment: FragmentContainerView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.findMateMainFragment)

public val Fragment.findMateMainFragment: FragmentContainerView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.findMateMainFragment)

public val AndroidExtensionsBase.findMateMainFragment: FragmentContainerView
    inline get() = e(this, R.id.findMateMainFragment)
