/*
 * When invoked, it requests fine and coarse location permission. It calls the activity's
 * startLocation only if both are granted; if either is denied, nothing happens.
 */
package com.bradevik.elvalio.housemodule.housemap.ui

import android.Manifest
import com.tbruyelle.rxpermissions.RxPermissions

internal class MapNavigationInitDataPermission(private val rxPermission: RxPermissions, private val activity: MapNavigationActivity) : () -> Unit {
    override fun invoke() {
        rxPermission.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .subscribe { aBoolean -> if (aBoolean) activity.startLocation() }
    }
}
