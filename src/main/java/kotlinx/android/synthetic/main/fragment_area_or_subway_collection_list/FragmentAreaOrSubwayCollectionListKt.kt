/*
 * Gives an Activity or Fragment typed access to the collection RecyclerView by casting the
 * receiver to AndroidExtensionsBase and passing R.id.rvCollectionList to e through the inline
 * getter below.
 */
package kotlinx.android.synthetic.main.fragment_area_or_subway_collection_list

import android.app.Activity

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.wishlistmodule.R

val Activity.rvCollectionList: RecyclerView
    get() = (this as AndroidExtensionsBase).rvCollectionList

val Fragment.rvCollectionList: RecyclerView
    get() = (this as AndroidExtensionsBase).rvCollectionList

inline val AndroidExtensionsBase.rvCollectionList: RecyclerView
    get() = e(this, R.id.rvCollectionList)
