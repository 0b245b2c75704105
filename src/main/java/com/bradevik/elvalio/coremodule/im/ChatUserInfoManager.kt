/*
 * Keeps display info for chat peers and groups in a 50-entry in-memory LRU cache backed by a
 * private SharedPreferences file, and refreshes it from the server. getUserInfo reads the cache,
 * then preferences; a miss, a blank role or an entry older than 30 days starts a network request,
 * deduplicated per id through a lock-guarded pending set. Ids starting with "g_" go to the group
 * endpoint and others to the user-detail endpoint. Results are observed on the main thread,
 * written to preferences and cache, then passed to every registered listener. initPreferences must
 * run before any read or save, because preferences is lateinit.
 */
package com.bradevik.elvalio.coremodule.im

import android.content.Context
import android.content.SharedPreferences
import androidx.collection.ArraySet
import androidx.collection.LruCache
import com.bradevik.elvalio.coremodule.bean.ImGroupBaseInfoResp
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.Person
import com.bradevik.elvalio.coremodule.config.CoreApis
import rx.Observer
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object ChatUserInfoManager {
    /**
     * Ids with a request in flight. An id is removed in onNext or onError, so a new request for it
     * can start after that.
     */
    private val pendingRequests = ArraySet<String>()

    private val lock = Any()

    /**
     * Not guarded by lock. Updates iterate this list from the main-thread callbacks.
     */
    private val listeners = mutableListOf<ChatUserUpdateListener>()

    private lateinit var preferences: SharedPreferences

    @JvmStatic
    fun initPreferences(context: Context) {
        preferences = context.getSharedPreferences("chat_user_info", Context.MODE_PRIVATE)
    }

    private val cache = LruCache<String, ChatUserInfo>(50)

    @JvmStatic
    @JvmOverloads
    fun getUserInfo(userId: String,
                    autoUpdate: Boolean = true): ChatUserInfo? {
        val userInfo = loadUserInfo(userId)
        if (userInfo != null) {
            // Age of the stored entry in ms. For example, an updateTime 31 days ago gives about
            // 2,678,400,000 ms, which is above the 2,592,000,000 ms limit, so a refresh starts
            // while the stale info is still returned.
            val firstLoadTime = System.currentTimeMillis() - userInfo.updateTime
            // refresh when the role is missing or the cached info is older than 30 days
            if (userInfo.userRole.isNullOrBlank() || firstLoadTime > 30L * 24 * 60 * 60 * 1000) {
                requestAndUpdateUserInfo(userId)
            }
            // Stored data is returned at once, and any refreshed info arrives later through the
            // listeners.
            return userInfo
        } else if (autoUpdate) {
            requestAndUpdateUserInfo(userId)
        }
        return null
    }

    @JvmStatic
    fun addUpdateListener(listener: ChatUserUpdateListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeUpdateListener(listener: ChatUserUpdateListener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun refreshUserInfo(userId: String) {
        requestAndUpdateUserInfo(userId)
    }

    private fun requestAndUpdateUserInfo(userId: String) {
        // Check and add happen under one lock, so concurrent callers for the same id start only
        // one request.
        synchronized(lock) {
            if (pendingRequests.contains(userId)) {
                return
            }
            pendingRequests.add(userId)
        }
        // The callback runs only for a successful response. Failures just clear the pending mark,
        // and nothing is retried.
        requestCommonUserInfo(userId) {
            saveUserInfo(it)
            cache.put(userId, it)
            listeners.forEach { listener -> listener.onUserInfoUpdated(it) }
        }
    }

    private fun requestCommonUserInfo(userId: String,
                                      onRequestSuccess: (ChatUserInfo) -> Unit) {
        // The g_ prefix is removed only for the API call: "g_123" sends "123", but the stored info
        // keeps "g_123" as its id.
        if (userId.startsWith("g_")) {
            CoreApis.getService().getImGroupBaseInfo(userId.substringAfter("g_"))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<HttpResultBase<ImGroupBaseInfoResp?>?> {
                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable?) {
                            removePendingRequest(userId)
                        }

                        override fun onNext(t: HttpResultBase<ImGroupBaseInfoResp?>?) {
                            // The pending mark is cleared before the result check, so a response
                            // with a non-zero code also allows a later request.
                            removePendingRequest(userId)
                            if (t != null && t.code == 0 && t.result != null) {
                                t.result.let {
                                    // The role is set to "group", so group entries are refreshed
                                    // only by age, never because of a blank role.
                                    val userInfo = ChatUserInfo(userId, it!!.im_group_name,
                                            it.im_group_head_img,
                                            System.currentTimeMillis(),
                                            userRole = "group")
                                    onRequestSuccess(userInfo)
                                }
                            }
                        }

                    })
        } else {
            CoreApis.getService().getOtherDetail(userId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<HttpResultBase<Person?>?> {
                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable?) {
                            removePendingRequest(userId)
                        }

                        override fun onNext(t: HttpResultBase<Person?>?) {
                            removePendingRequest(userId)
                            // A person without user_role is stored with a null role, so every
                            // later getUserInfo for that id starts another request.
                            if (t != null && t.code == 0 && t.result != null) {
                                val person = t.result
                                val name = person?.nickname
                                val avatar = person?.head_portrait
                                val userInfo = ChatUserInfo(userId, name,
                                        avatar,
                                        System.currentTimeMillis(),
                                        userRole = person?.user_role)
                                onRequestSuccess(userInfo)
                            }
                        }

                    })
        }
    }

    private fun removePendingRequest(userId: String) {
        synchronized(lock) {
            pendingRequests.remove(userId)
        }
    }

    @JvmStatic
    fun saveUserInfo(chatUserInfo: ChatUserInfo) {
        // Info without a userId is not stored and raises no error.
        val id = chatUserInfo.userId ?: return
        // All four fields for an id go into one editor, and apply() writes them asynchronously.
        preferences.edit().putString(nameKey(id), chatUserInfo.userName)
                .putString(avatarKey(id), chatUserInfo.avatarUrl)
                .putLong(updateTimeKey(id), chatUserInfo.updateTime)
                .putString(roleKey(id), chatUserInfo.userRole)
                .apply()
    }

    private fun loadUserInfo(userId: String): ChatUserInfo? {
        val userInfo = cache.get(userId)
        if (userInfo != null) {
            return userInfo
        }
        val name = preferences.getString(nameKey(userId), null)
        val avatar = preferences.getString(avatarKey(userId), null)
        // A missing timestamp reads as -1, so the id counts as unknown even if a name or avatar
        // key exists.
        val timestamp = preferences.getLong(updateTimeKey(userId), -1)
        val role = preferences.getString(roleKey(userId), null)
        return if (timestamp > 0) {
            // Entries read from preferences are put back into the LRU cache, so later reads skip
            // preferences.
            ChatUserInfo(userId, name, avatar, timestamp, role).apply {
                cache.put(userId, this)
            }
        } else {
            null
        }
    }

    private fun String.isDefaultAgency(): Boolean {
        return this == "agency_0"
    }

    @JvmStatic
    fun String.isAgencyUser(): Boolean {
        return startsWith("agency_") && !isDefaultAgency()
    }

    @JvmStatic
    fun String.isTempUserId(): Boolean {
        return startsWith("t_")
    }

    private fun String.stripPrefix(): String {
        return substring(2)
    }

    /**
     * Each key combines a field prefix with the id, so all users share one preferences file.
     */
    private fun nameKey(userId: String): String {
        return "name_$userId"
    }

    private fun avatarKey(userId: String): String {
        return "avatar_$userId"
    }

    private fun roleKey(userId: String): String {
        return "role_$userId"
    }

    private fun updateTimeKey(userId: String): String {
        return "update_time_$userId"
    }
}
