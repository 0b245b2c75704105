/*
 * Shows a fixed list of distance choices for the nearby filter and keeps at most one of them
 * chosen, exposed through checkedItem. A tap on a new row must pass two gates: location services
 * must be on and location permission must be granted. Each gate may open a dialog or a settings
 * screen, and returning from it re-enters the same flow. Only when both gates pass does selectItem
 * mark the row and ask LocationProvider for a fix. restoreDistanceSelection marks a row from saved
 * filter items first and then runs the same gates, while the nested adapter owns selectedPosition
 * and redraws only the rows whose state changed.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.elvalio.baseui.album.AlbumListenerFragment
import com.elvalio.baseui.dialog.BltMessageDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.tbruyelle.rxpermissions.RxPermissions
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.databinding.FilterNearbyViewBinding
import com.bradevik.elvalio.coremodule.filter.FilterItem
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.LocationProvider
import com.bradevik.elvalio.coremodule.util.PermissionSettingUtil

class NearbyFilterView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs) {
    class LocationFilter(val name: String, val distance: String)

    private val adapter = NearbyFilterAdapter()
    var checkedItem: LocationFilter? = null
        private set
    /**
     * This runs while the view is constructed, so a context that does not lead to a
     * FragmentActivity fails at once. findActivity throws IllegalArgumentException when no
     * Activity is reached, and the cast throws when the Activity is not a FragmentActivity.
     */
    private val activity = findActivity() as FragmentActivity
    private val permissions = RxPermissions(activity)
    /**
     * This is null when the service is unavailable, and isLocationEnabled then reports false, so
     * every tap goes to the location settings dialog.
     */
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
    /**
     * Declared before init, so the RecyclerView exists when init attaches the adapter;
     * attachToParent true adds the layout as this FrameLayout's child.
     */
    private val binding = FilterNearbyViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.rootRecyclerView.adapter = adapter
        // Tapping the highlighted row clears both checkedItem and selectedPosition.
        // Tapping another row sets checkedItem and the highlight together once selectItem runs,
        // after location is on and permission is granted.
        adapter.setOnItemClickListener { _, _, pos ->
            if (adapter.selectedPosition == pos) {
                clearSelection()
            } else {
                if (isLocationEnabled()) {
                    ensureLocationAndSelect(pos)
                } else {
                    showLocationSettingsDialog(pos)
                }
            }
        }
        // Row order fixes the positions stored in selectedPosition, and restoreDistanceSelection
        // compares saved values against the distance strings.
        val locations = listOf(
            LocationFilter("附近（智能范围）", "0"),
            LocationFilter("500米", "0.5"),
            LocationFilter("1000米", "1"),
            LocationFilter("2000米", "2"),
            LocationFilter("5000米", "5"),
            LocationFilter("不限", "960")
        )
        adapter.setNewData(locations)
    }

    /**
     * Unwraps ContextThemeWrapper layers only, so an Activity under one theme wrapper is found
     * after one step; any other non-Activity context ends the loop with an exception.
     */
    private fun findActivity(): Activity {
        var context = context
        while (true) {
            if (context is Activity) {
                return context
            }
            if (context is ContextThemeWrapper) {
                context = context.baseContext
                continue
            }
            throw IllegalArgumentException("")
        }
    }

    /**
     * With no manager this reports off. From API 28 the system-wide switch is checked first; if
     * that is off, or on older versions, an enabled GPS or network provider is enough.
     */
    private fun isLocationEnabled(): Boolean {
        locationManager ?: return false
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && locationManager.isLocationEnabled) {
            return true
        }
        val enableGPS = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val enableNet = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        return enableGPS || enableNet
    }

    private fun requestLocation() {
        LocationProvider.requestLocation(context)
    }

    /**
     * Highlights the row and sets checkedItem before asking for a location fix.
     */
    private fun selectItem(pos: Int) {
        checkedItem = adapter.getItem(pos)
        adapter.selectedPosition = pos
        // This runs after the row is marked, so checkedItem is already set; clearSelection never
        // calls LocationProvider, so clearing does not undo a request.
        requestLocation()
    }

    fun clearSelection() {
        checkedItem = null
        adapter.selectedPosition = -1
    }

    /**
     * Selects immediately only when both fine and coarse pass isGranted. Otherwise an explanation dialog
     * comes first, then the request. A refusal leads to the app-settings dialog.
     */
    private fun ensureLocationAndSelect(pos: Int) {
        if (permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) && permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
            selectItem(pos)
        } else {
            CoreDialogUtil.showLocationPermissionDialog(activity.supportFragmentManager) {
                // RxPermissions emits one boolean for the combined request, true only when both
                // are granted.
                permissions.request(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION).subscribe {
                    if (it) {
                        selectItem(pos)
                    } else {
                        showPermissionDialog(pos)
                    }
                }
            }
        }
    }

    private fun showLocationSettingsDialog(position: Int) {
        val dialog = BltMessageDialog()
        dialog.setTitle("提示")
        dialog.setMessage("\"示例App\"需要使用您的位置信息为您提供房源查找服务，请打开\"定位服务\"来允许\"示例App\"确定您的位置")
        dialog.setButtonMode(2)
        dialog.setConfirmText("设置")
        dialog.setCancelText("取消")
        // position0 is the button index. Index 0 opens the system location settings, and any
        // button, cancel included, dismisses the dialog.
        dialog.setOnButtonClickListener { _, position0 ->
            if (position0 == 0) {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // The callback is installed on the activity's listener fragment before the
                // settings screen starts. The same code 8 is used as pendingRequestCode and in
                // startActivityForResult.
                AlbumListenerFragment.getOrCreate(activity).run {
                    pendingRequestCode = 8
                    activityResultCallback = { _, _ ->
                        if (isLocationEnabled()) {
                            ensureLocationAndSelect(position)
                        }
                    }
                    // A failure to start the settings screen is swallowed, so the dialog still
                    // closes and nothing is selected.
                    try {
                        startActivityForResult(intent, 8)
                    } catch (_: Throwable) {
                    }
                }
            }
            dialog.dismissSafely()
        }
        dialog.showWithDefaultTag(activity.supportFragmentManager)
    }

    private fun showPermissionDialog(position: Int) {
        val dialog = BltMessageDialog()
        dialog.setTitle("提示")
        dialog.setMessage("\"示例App\"需要使用您的位置信息为您提供房源查找服务，请打开\"定位\"权限来允许\"示例App\"确定您的位置")
        dialog.setButtonMode(2)
        dialog.setConfirmText("设置")
        dialog.setCancelText("取消")
        dialog.setOnButtonClickListener { _, position0 ->
            if (position0 == 0) {
                PermissionSettingUtil.toPermissionSetting(activity) {
                    // Either fine or coarse permission is enough here, whereas
                    // ensureLocationAndSelect selects at once only when both are granted.
                    if (permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || permissions.isGranted(
                            Manifest.permission.ACCESS_COARSE_LOCATION)) {
                        selectItem(position)
                    }
                }
            }
            dialog.dismissSafely()
        }
        dialog.showWithDefaultTag(activity.supportFragmentManager)
    }

    /**
     * For each item with id "distance", the first row whose distance equals its value becomes
     * checked; for example, value "2" marks index 3. A value with no match leaves the current
     * selection, and a later distance item overrides an earlier one.
     */
    fun restoreDistanceSelection(childList: List<FilterItem>) {
        childList.forEach {
            if ("distance" == it.id) {
                adapter.data.forEachIndexed { index, listItem ->
                    if (listItem.distance == it.value) {
                        checkedItem = adapter.getItem(index)
                        adapter.selectedPosition = index
                        // Returns from the outer forEach lambda, so matching stops for this child
                        // item and continues with the next one.
                        return@forEach
                    }
                }
            }
        }
        // Unlike a tap, checkedItem is set before the gates run, so it stays set if location stays
        // off or permission is refused. When the gates pass, selectItem gets the same position,
        // which leaves the highlight as it is and only requests a location.
        if (adapter.selectedPosition > -1) {
            if (isLocationEnabled()) {
                ensureLocationAndSelect(adapter.selectedPosition)
            } else {
                showLocationSettingsDialog(adapter.selectedPosition)
            }
        }
    }

    class NearbyFilterAdapter : BaseQuickAdapter<LocationFilter, BaseViewHolder>(R.layout.item_nearby_filter) {
        /**
         * -1 means nothing is selected. Setting the same value does nothinisGranted. Otherwise only the
         * old and new rows are notified, with a payload, so just those two rebind.
         */
        var selectedPosition = -1
            set(value) {
                val old = field
                if (old != value) {
                    field = value
                    // -1 is skipped on both sides, so moving from no selection notifies only the
                    // new row, and clearing notifies only the old one.
                    if (old > -1) {
                        notifyItemChanged(old, true)
                    }
                    if (value > -1) {
                        notifyItemChanged(value, true)
                    }
                }
            }

        override fun convert(helper: BaseViewHolder, item: LocationFilter) {
            helper.setText(R.id.text1, item.name)
            helper.itemView.contentDescription = item.name
            helper.itemView.run {
                val context = context
                val view = helper.getView<TextView>(R.id.text1)
                // Both branches set the icon and the text colour, so a recycled holder never keeps
                // the look of an earlier row.
                if (helper.bindingAdapterPosition == selectedPosition) {
                    helper.setImageResource(R.id.icon, R.mipmap.choice_checked_red)
                    view.setTextColor(ContextCompat.getColor(context, R.color.color_ff3e33))
                } else {
                    helper.setImageResource(R.id.icon, R.mipmap.choice_unchecked)
                    view.setTextColor(ContextCompat.getColor(context, R.color.black_333333))
                }
            }
        }
    }
}
