/*
 * A singleton no-argument function that creates a fresh CommunityRankingAdapter on every call,
 * apart from any instances that RankingAdapterFactory builds.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.historytransaction

import com.bradevik.elvalio.housemodule.housedetail.adapter.CommunityRankingAdapter

internal object SubRankingAdapterFactory : Function0<CommunityRankingAdapter> {
    override fun invoke(): CommunityRankingAdapter {
        return CommunityRankingAdapter()
    }
}
