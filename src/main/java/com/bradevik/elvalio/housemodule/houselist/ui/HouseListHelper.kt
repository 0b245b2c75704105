/*
 * Issues house-list network requests in the caller's coroutine scope through HouseApiService and
 * returns results by callbacks. Each public method launches one coroutine. The header request runs
 * four calls at once and chooses which results to deliver based on the video list. The
 * detail-dialog request sends three calls that differ only in other_house_type and delivers only
 * when all three succeed. Only the header callback is switched to Dispatchers.Main; the other two
 * run on the dispatcher of the supplied scope.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import com.bradevik.elvalio.coremodule.bean.GzHouseListCardInfoResp
import com.bradevik.elvalio.coremodule.bean.QuestionListTokerInfo
import com.bradevik.elvalio.coremodule.common.bean.HouseDetailOtherHouseEntity
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.NewHouseListBean
import com.bradevik.elvalio.coremodule.util.await
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.bean.RecommendHouseListBean
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.config.HouseApis
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object HouseListHelper {

    /**
     * Fetched once, on first use of the object, and shared by the first two methods;
     * requestHouseDetailDialogList calls HouseApis.getService() itself for each request.
     */
    private val houseApis: HouseApiService = HouseApis.getService()

    /**
     * 房管推荐房源请求
     */
    @JvmStatic
    fun requestExpertsRecommendedListInfo(
        scope: CoroutineScope,
        params: Map<String, Any>,
        callback: (recommendHouseListBean: RecommendHouseListBean) -> Unit
    ) {
        val paramsNew = mutableMapOf<String, String>()
        // Values are sent as strings. "type" is written after every entry, so any caller-supplied
        // type is replaced by "3". With an empty params map the loop never runs and no type is
        // sent.
        params.forEach {
            paramsNew[it.key] = it.value.toString()
            paramsNew["type"] = "3"
        }
        scope.launch {
            val httpResult = houseApis.operatorRecVideoList(paramsNew).safeAwait()
            val result = httpResult.result
            // A non-zero code or null result ends the coroutine silently, so the caller gets no
            // callback at all.
            if (httpResult.code == 0 && result != null) {
                callback(result)
            }
        }
    }

    /**
     * 头部区域请求
     */
    @JvmStatic
    fun requestHeaderInfo(
        scope: CoroutineScope,
        params: Map<String, Any>,
        callback: (
            houseListResultBase: HttpResultBase<NewHouseListBean>?,
            recommendHouseListBeanResultBase: HttpResultBase<RecommendHouseListBean>?,
            questionListTokerInfoResultBase: HttpResultBase<QuestionListTokerInfo>?,
            gzHouseListCardInfoResp: HttpResultBase<GzHouseListCardInfoResp>?
        ) -> Unit
    ) {
        scope.launch {
            // Same string conversion as above, with type "2". CancellationException is rethrown so
            // cancelling this request still works. Any other failure becomes null, so it cannot
            // fail the launching coroutine or its sibling requests.
            val videoListDeferred = async {
                try {
                    val paramsNew = mutableMapOf<String, String>()
                    params.forEach {
                        paramsNew[it.key] = it.value.toString()
                        paramsNew["type"] = "2"
                    }
                    houseApis.operatorRecVideoList(paramsNew).await()
                } catch (e: CancellationException) {
                    throw e
                }catch (t : Throwable) {
                    t.printStackTrace()
                    null
                }
            }
            val tokerCardDeferred = async {
                try {
                    houseApis.houseQuestion(params).await()
                } catch (e: CancellationException) {
                    throw e
                } catch (t : Throwable) {
                    t.printStackTrace()
                    null
                }
            }
            // These two use safeAwait instead of try/catch, and their responses are passed to the
            // callback as they are.
            val houseListDeferred = async { houseApis.getList528(params).safeAwait() }
            val gzHouseListCardDeferred = async { houseApis.getGzHouseListCardInfo(params).safeAwait() }

            val videoList = videoListDeferred.await()
            val houseList = houseListDeferred.await()
            // Example: code 0 with three list items gives callback(houseList, videoList, null,
            // null), and the question request is cancelled. A non-zero code, a null response or an
            // empty list falls through to the second path.
            if (videoList?.code == 0) {
                if (!videoList.result?.list.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) {
                        callback(houseList, videoList, null, null)
                    }
                    tokerCardDeferred.cancel()
                    return@launch
                }
            }

            // Second path: the video slot is null, and the question and card results fill the last
            // two slots.
            val tokerCard = tokerCardDeferred.await()
            val gzHouseListCard = gzHouseListCardDeferred.await()
            withContext(Dispatchers.Main) {
                callback(
                    houseList,
                    null,
                    tokerCard,
                    gzHouseListCard
                )
            }
        }
    }

    /**
     * 房源详情弹窗列表请求
     */
    @JvmStatic
    fun requestHouseDetailDialogList(
        scope: CoroutineScope,
        houseId: String,
        callback: (List<HouseDetailOtherHouseEntity>) -> Unit
    ) {
        scope.launch {
            // The three calls share house_id and differ only by other_house_type: 5, 7 and 6. The
            // first two run concurrently in async, while the third is awaited directly in this
            // coroutine.
            val gsParams = HashMap<String, Any?>()
            gsParams["house_id"] = houseId
            gsParams["other_house_type"] = "5"
            val gsDeferred = async { HouseApis.getService().getOtherHouse(gsParams).safeAwait() }
            val dzParams = HashMap<String, Any?>()
            dzParams["house_id"] = houseId
            dzParams["other_house_type"] = "7"
            val dzDeferred = async { HouseApis.getService().getOtherHouse(dzParams).safeAwait() }
            val jlParams = HashMap<String, Any?>()
            jlParams["house_id"] = houseId
            jlParams["other_house_type"] = "6"

            val jlResultBase = HouseApis.getService().getOtherHouse(jlParams).safeAwait()
            val jlResult = jlResultBase.result
            // Checks run in the order jl, gs, dz. A non-zero code or null result from any of them
            // drops the whole response without calling back.
            if (jlResultBase.code != 0 || jlResult == null) return@launch
            val gsResultBase = gsDeferred.await()
            val gsResult = gsResultBase.result
            if (gsResultBase.code != 0 || gsResult == null) return@launch
            val dzResultBase = dzDeferred.await()
            val dzResult = dzResultBase.result
            if (dzResultBase.code != 0 || dzResult == null) return@launch
            // The result is also dropped when all three lists are empty. If even one list has
            // entries, all three entities are delivered in the order gs, dz, jl, including any
            // that are empty.
            if (
                gsResult.other_house_list.isNullOrEmpty()
                && dzResult.other_house_list.isNullOrEmpty()
                && jlResult.other_house_list.isNullOrEmpty()
            ) return@launch

            callback(listOf(gsResult,dzResult,jlResult))
        }
    }

}
