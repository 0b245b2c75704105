/*
 * Reaches the join-trip dialog views from any View by id with findViewById, searching the receiver
 * and its descendants on each call instead of resolving through AndroidExtensionsBase, so repeated
 * calls repeat the search.
 */
@file:JvmName("DialogHouseJoinTripKt")

package kotlinx.android.synthetic.main.dialog_house_join_trip.view

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public fun View.findContentLayout(): BLConstraintLayout? = findViewById(R.id.cl_content)

public fun View.findRecyclerView(): RecyclerView? = findViewById(R.id.rv)

public fun View.findCancelText(): BLTextView? = findViewById(R.id.tv_cancel)

/**
 * Returns null when neither the receiver nor any descendant carries tv_floor.
 */
public fun View.findFloorText(): CheckedTextView? = findViewById(R.id.tv_floor)

public fun View.findOkText(): BLTextView? = findViewById(R.id.tv_ok)

public fun View.findStationText(): CheckedTextView? = findViewById(R.id.tv_station)

public fun View.findSubTitleText(): TextView? = findViewById(R.id.tv_sub_title)

public fun View.findTitleText(): TextView? = findViewById(R.id.tv_title)
