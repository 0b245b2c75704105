/*
 * A singleton factory that returns a new CommunityRankingAdapter per call; it builds the same type
 * as SubRankingAdapterFactory but is a separate object.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui.historytransaction

import com.bradevik.elvalio.housemodule.housedetail.adapter.CommunityRankingAdapter

internal object RankingAdapterFactory : Function0<CommunityRankingAdapter> {
    override fun invoke(): CommunityRankingAdapter {
        return CommunityRankingAdapter()
    }
}
