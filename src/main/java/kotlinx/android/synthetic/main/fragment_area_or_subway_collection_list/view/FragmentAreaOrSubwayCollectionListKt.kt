/*
 * Finds the collection RecyclerView under a View; the result is null when that id is absent.
 */
package kotlinx.android.synthetic.main.fragment_area_or_subway_collection_list.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.wishlistmodule.R

val View.rvCollectionList get() = this.findViewById<RecyclerView?>(R.id.rvCollectionList)
