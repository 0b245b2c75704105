/*
 * Holds a map tab's label and the top-icon resource ids for its selected and unselected states.
 */
package com.bradevik.elvalio.housemodule.housedetail.adapter

class HouseMapTabBean(
    var text: String, var showResId: Int, var hideResId: Int
)
