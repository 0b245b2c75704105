/*
 * Keeps house summaries in two places: a memory cache of up to 50 houses and SharedPreferences. A
 * house is fetched from the network when it is missing or older than 30 minutes. getHouseInfo
 * returns whatever is stored right away, which may be null. A fresh result is saved to both stores
 * and then passed to registered listeners. A lock-guarded set of ids stops two requests for the
 * same house from running at once. initPreferences must run before any method that reads or writes
 * preferences.
 */
package com.bradevik.elvalio.coremodule.im

import android.content.Context
import android.content.SharedPreferences
import androidx.collection.ArraySet
import androidx.collection.LruCache
import com.bradevik.elvalio.coremodule.bean.ChatHouseInfo
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.config.CoreApis
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ChatHouseInfoManager {
    /**
     * Each key builder adds a prefix to the id, so every field of every house gets its own entry
     * in the one preferences file.
     */
    private val lastUpdateTimeKey = { houseId: String -> "l_u_t_" + houseId }
    private val monthRentKey = { houseId: String -> "m_r_" + houseId }
    private val publicTipKey = { houseId: String -> "p_t_" + houseId }
    private val titleKey = { houseId: String -> "title_" + houseId }
    private val hireWayDescKey = { houseId: String -> "h_w_" + houseId }
    private val mainImageKey = { houseId: String -> "m_i_" + houseId }
    private val houseIdKey = { userId:String -> "house_id_$userId" }
    private val showSendButtonKey = { userId:String -> "house_id_s_$userId" }
    private val houseShowKey = { userId:String -> "house_show_$userId" }
    /**
     * Reading this before initPreferences has run throws UninitializedPropertyAccessException.
     */
    private lateinit var preferences: SharedPreferences

    @JvmStatic
    fun initPreferences(context: Context) {
        preferences = context.getSharedPreferences("im_house_info", Context.MODE_PRIVATE)
    }

    /**
     * Holds the ids that have a request in flight. The lock guards it because both callers and
     * RxJava callbacks change it.
     */
    private val requestingHouseIds = ArraySet<String>()
    private val lock = Any()

    private val listeners = mutableListOf<ChatHouseUpdateListener>()
    /**
     * When more than 50 houses are held, the least recently used one is evicted and is reloaded
     * from preferences the next time it is asked for.
     */
    private val cache = LruCache<String, ChatHouseInfo>(50)

    fun getHouseInfo(houseId: String): ChatHouseInfo? {
        val houseInfo = loadHouseInfo(houseId)
        if (houseInfo == null) {
            requestAndUpdateChatUserInfo(houseId)
        } else {
            // 30 * 60 * 1000 = 1,800,000 ms. A value older than that starts a background refresh,
            // but the old value is still returned now.
            if (System.currentTimeMillis() - houseInfo.lastUpdateTime > 30 * 60 * 1000) {
                requestAndUpdateChatUserInfo(houseId)
            }
        }
        return houseInfo
    }

    fun addUpdateListener(listener: ChatHouseUpdateListener) {
        listeners.add(listener)
    }

    fun removeUpdateListener(listener: ChatHouseUpdateListener) {
        listeners.remove(listener)
    }

    private fun loadHouseInfo(houseId: String): ChatHouseInfo? {
        // A cache hit skips preferences, so the age check above uses the cached lastUpdateTime.
        cache.get(houseId)?.let {
            return it
        }
        val monthImage = preferences.getString(mainImageKey(houseId), null)
        val title = preferences.getString(titleKey(houseId), null)
        val hireWayDesc = preferences.getString(hireWayDescKey(houseId), null)
        val monthRent = preferences.getString(monthRentKey(houseId), null)
        val publicTipText = preferences.getString(publicTipKey(houseId), null)
        val lastUpdateTime = preferences.getLong(lastUpdateTimeKey(houseId), 0)
        val houseShow = preferences.getString(houseShowKey(houseId), null)
        // A missing or zero timestamp means the house was never saved, so the other fields are
        // ignored and the result is null.
        return if (lastUpdateTime <= 0) {
            null
        } else {
            val chatUserInfo = ChatHouseInfo()
            chatUserInfo.houseId = houseId
            chatUserInfo.houseMainImage = monthImage
            chatUserInfo.houseTitle = title
            chatUserInfo.hireWayDesc = hireWayDesc
            chatUserInfo.monthRent = monthRent
            chatUserInfo.publicTipText = publicTipText
            chatUserInfo.lastUpdateTime = lastUpdateTime
            chatUserInfo.houseShow = houseShow
            cache.put(houseId, chatUserInfo)
            chatUserInfo
        }
    }

    @JvmOverloads
    fun saveHouseId(targetUserId:String, houseId: String?, isShowSendButton: Boolean = false) {
        preferences.edit()
            .putString(houseIdKey(targetUserId), houseId)
            .putBoolean(showSendButtonKey(targetUserId), isShowSendButton)
            .apply()
    }

    fun isShowSendButton(targetUserId:String):Boolean {
        return preferences.getBoolean(showSendButtonKey(targetUserId), false)
    }

    fun getHouseId(targetUserId: String): String? {
        // Returns an empty string, not null, when no id was saved for this user.
        return preferences.getString(houseIdKey(targetUserId), "")
    }

    fun clearPreferences() {
        // Removes every key in the file, including the per-user ids. The in-memory LRU cache is
        // left as it is.
        preferences.edit().clear().apply()
    }

    private fun requestAndUpdateChatUserInfo(houseId: String) {
        // The check and the add happen under one lock, so two callers at the same moment cannot
        // both start a request for the same id.
        synchronized(lock) {
            if (requestingHouseIds.contains(houseId)) return
            requestingHouseIds.add(houseId)
        }
        // This callback runs on the main thread, so listeners are notified there.
        requestCommonUserInfo(houseId) { chatUserInfo ->
            saveHouseInfo(chatUserInfo)
            cache.put(houseId, chatUserInfo)
            listeners.forEach {
                it.onHouseInfoUpdated(chatUserInfo)
            }
        }
    }

    private fun requestCommonUserInfo(
            houseId: String,
            onRequestSuccess: (chatUserInfo: ChatHouseInfo) -> Unit
    ) {
        // The call runs on the io scheduler and its results come back on the Android main thread.
        CoreApis.getService().getHouseBase(houseId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<HttpResultBase<ChatHouseInfo>> {
                override fun onNext(httpResultBase: HttpResultBase<ChatHouseInfo>?) {
                    httpResultBase?.let {
                        // Only code 0 counts as success. Any other code, or a null response,
                        // stores nothing, and onCompleted still frees the id so a later call can
                        // retry.
                        if (it.code == 0) {
                            // The id and fetch time are set here because loadHouseInfo and the
                            // 30-minute check depend on them.
                            it.result.houseId = houseId
                            it.result.lastUpdateTime = System.currentTimeMillis()
                            onRequestSuccess(it.result)
                        }
                    }
                }

                override fun onError(e: Throwable?) {
                    // Freeing the id on error as well as on completion lets the next getHouseInfo
                    // call try again.
                    synchronized(lock) { requestingHouseIds.remove(houseId) }

                }

                override fun onCompleted() {
                    synchronized(lock) { requestingHouseIds.remove(houseId) }

                }
            })
    }

    private fun saveHouseInfo(chatUserInfo: ChatHouseInfo) {
        // With no id there are no keys to write under, so nothing is saved.
        val houseId = chatUserInfo.houseId ?: return
        preferences.edit()
                .putString(mainImageKey(houseId), chatUserInfo.houseMainImage)
                .putString(titleKey(houseId), chatUserInfo.houseTitle)
                .putString(hireWayDescKey(houseId), chatUserInfo.hireWayDesc)
                .putString(monthRentKey(houseId), chatUserInfo.monthRent)
                .putString(publicTipKey(houseId), chatUserInfo.publicTipText)
                .putLong(lastUpdateTimeKey(houseId), chatUserInfo.lastUpdateTime)
                .putString(houseShowKey(houseId), chatUserInfo.houseShow)
                .apply()
    }

    /**
     * Being a fun interface, it lets Kotlin callers pass a lambda as the listener.
     */
    fun interface ChatHouseUpdateListener {
        fun onHouseInfoUpdated(houseInfo: ChatHouseInfo)
    }
}
