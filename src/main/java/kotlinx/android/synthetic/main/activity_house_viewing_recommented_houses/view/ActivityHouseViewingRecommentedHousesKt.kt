/*
 * Reads the houses RecyclerView from any View through findViewById, searching that view's subtree
 * on every access.
 */
package kotlinx.android.synthetic.main.activity_house_viewing_recommented_houses.view

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.housemodule.R

public val View.rv_houses: RecyclerView
  get() = findViewById(R.id.rv_houses)
