/*
 * Offers View-based ivClose and rvSecurities lookups through findViewById on the receiver's
 * subtree, returning null when the id is absent.
 */
package kotlinx.android.synthetic.main.dialog_renter_security.view

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.housemodule.R

public fun View.findIvClose(): ImageView? = findViewById(R.id.ivClose) as ImageView?
public fun View.findRvSecurities(): RecyclerView? = findViewById(R.id.rvSecurities) as RecyclerView?
