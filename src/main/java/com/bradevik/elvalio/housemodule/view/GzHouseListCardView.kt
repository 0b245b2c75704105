/*
 * Shows one area card in a vertical LinearLayout: location, price and count text, plus a list of
 * houses, with taps routed to other screens. bindCardInfo stores the card, fills the views and
 * hides the whole view when the card has no agency_user_id. The consult and "more" taps read that
 * stored card. Tapping a list row opens a detail screen with the row's id and position. The
 * consult tap opens a private chat and then calls the auto-send API in a main-thread coroutine
 * scope, which setLifecycle cancels on ON_DESTROY.
 */
package com.bradevik.elvalio.housemodule.view

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import com.bradevik.elvalio.componentmodule.util.setElementContent
import com.bradevik.elvalio.coremodule.bean.GzHouseListCardInfoResp
import com.bradevik.elvalio.coremodule.common.adapter.GzHouseCardAdapter
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.PartHouseListCard2Binding
import com.bradevik.elvalio.housemodule.R

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class GzHouseListCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), View.OnClickListener {

    private val binding: PartHouseListCard2Binding =
        PartHouseListCard2Binding.inflate(LayoutInflater.from(context), this)
    /**
     * Set only by bindCardInfo and null until then, so consult returns early and onMoreClick sends
     * a null sub_pid.
     */
    private var cardInfo: GzHouseListCardInfoResp.CardInfo? = null
    private val adapter = GzHouseCardAdapter()
    /**
     * Coroutines launched here run on the main dispatcher, so the UI work in consult stays on the
     * main thread; the scope is cancelled only if setLifecycle was called and ON_DESTROY arrives.
     */
    private val scope = MainScope()

    init {
        orientation = VERTICAL
        binding.rvHotHouses.adapter = adapter

        adapter.setOnItemClickListener { _, view, position ->
            view.setElementContent("\u5e7f\u5dde-\u623f\u6e90")
            // When the adapter has no item at that position, the tap does nothing and no screen
            // opens.
            val item = adapter.getItem(position) ?: return@setOnItemClickListener
            val bundle = Bundle().apply {
                putString("house_id", item.house_id)
                putString("view_from", "75")
                // Position is sent 1-based, so the first row (index 0) sends "1".
                putString("position", (position + 1).toString())
            }
            BltRouterManager.startActivity(context, "/house/new_house_detail", bundle)
        }

        binding.llRentingHouses.setOnClickListener(::onMoreClick)
    }

    fun bindCardInfo(gzHouseListCardInfoResp: GzHouseListCardInfoResp.CardInfo) {
        cardInfo = gzHouseListCardInfoResp
        // Visible only when agency_user_id is non-null and non-empty, the same test consult uses
        // before opening a chat.
        this.isVisible = !cardInfo?.agency_user_id.isNullOrEmpty()
        binding.tvLocation.text = gzHouseListCardInfoResp.subdistrict_name
        binding.tvAveragePrice.text = gzHouseListCardInfoResp.price_info
        binding.tvHouseNumber.text = gzHouseListCardInfoResp.rent_cnt

        adapter.setNewData(gzHouseListCardInfoResp.house_list)
        // The listener is attached only when a card is bound, so the consult button does nothing
        // before the first bind.
        binding.tvConsult.setOnClickListener(this)
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                // Cancels any consult coroutine that is still running, so its request does not
                // outlive the owner.
                scope.cancel()
            }
        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tvConsult -> {
                consult()
            }
        }
    }

    // Opens a chat with the agent and asks the server to send the automatic message
    private fun consult() {
        val info = cardInfo ?: return
        if (info.agency_user_id.isNullOrEmpty()) return

        scope.launch {
            val params = mapOf(
                "im_uid" to CommonTool.getUserId(context),
                "to_im_uid" to info.agency_user_id,
                "is_map_im" to "4"
            )

            // The chat opens before the auto-send request is made, whatever that request returns;
            // the result of safeAwait is not used.
            RongIMManager.getInstance()
                .startPrivateChat2(context, info.agency_user_id)
            HouseApis.getService().autoSendImMsg(params).safeAwait()
        }
    }

    private fun onMoreClick(view: View) {
        val bundle = Bundle().apply {
            // Null if no card has been bound yet.
            putString("sub_pid", cardInfo?.sub_pid)
        }
        BltRouterManager.startActivity(view.context, "/house/houseListMore", bundle)
    }
}
