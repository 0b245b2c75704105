/*
 * Supplies display names and avatars for customer-service accounts in the chat SDK by registering
 * a cross-account profile callback. A lookup for a matching id returns a cached contact. On a
 * cache miss it caches a placeholder with a fixed nickname and no avatar, then fetches the real
 * profile in the background. A successful fetch replaces the cache entry and tells the contact
 * service to refresh. A failed fetch drops the placeholder so the next lookup tries again. The
 * static cache and the enabled flag are shared by every callback that this class registers.
 */
package com.peldeza.im;

import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.mobileim.YWIMKit;
import com.alibaba.mobileim.channel.cloud.contact.YWProfileInfo;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.contact.IYWContact;
import com.alibaba.mobileim.contact.IYWContactService;
import com.alibaba.mobileim.contact.IYWCrossContactProfileCallback;
import com.alibaba.mobileim.lib.model.contact.Contact;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserProfileHelper {
    private static final String TAG = UserProfileHelper.class.getSimpleName();
    /**
     * Cached contacts keyed by user id; an entry present means the profile is known or a fetch is
     * already pending.
     */
    private static Map<String, IYWContact> contactCache = new HashMap<String, IYWContact>();

    /**
     * 注册跨账号联系人资料回调，用于显示客服账号的昵称和头像。
     */
    public static void registerProfileCallback() {
        // Registration does nothing when the flag is off or the IM kit is not ready yet, so it has
        // to be called again once a kit exists.
        if (enabled) {
            YWIMKit imKit = IMLoginHelper.getInstance().getImKit();
            if (imKit != null) {
                final IYWContactService contactService = imKit.getContactService();
                contactService.setCrossContactProfileCallback(new IYWCrossContactProfileCallback() {
                    @Override
                    public IYWContact onFetchContactInfo(final String userid, final String appKey) {
                        // Ids that do not match the customer-service prefix get null here.
                        IYWContact contactProfileInfo = null;
                        if (isManagerId(userid, appKey)) {
                            //app中自定义的账号，需要设置头像
                            contactProfileInfo = contactCache.get(userid);
                            if (contactProfileInfo == null) {
                                // The placeholder is cached before the fetch starts, so repeated
                                // lookups during the request return it without starting a second
                                // fetch.
                                contactProfileInfo = new UserInfo("蓝鲸客服", null, userid, appKey);
                                contactCache.put(userid, contactProfileInfo);
                                List<String> userList = new ArrayList<String>();
                                userList.add(userid);
                                IWxCallback fetchProfilecallback = new IWxCallback() {
                                    @Override
                                    public void onSuccess(Object... result) {
                                        if (result != null && result.length > 0) {
                                            List<YWProfileInfo> ywProfileInfos = (List<YWProfileInfo>) result[0];
                                            if (ywProfileInfos.size() > 0) {
                                                //取出第一个 如果需要获取多个联系人（userList.add多个id）则可以取出循环设置头像
                                                YWProfileInfo info = ywProfileInfos.get(0);
                                                IYWContact item = new UserInfo("蓝鲸客服", info.icon, userid, appKey);
                                                contactCache.remove(userid);
                                                // The new entry is stored under the id the server
                                                // returned, after the placeholder stored under the
                                                // requested id is removed.
                                                contactCache.put(info.userId, item);
                                                // The notification lets the SDK read the updated
                                                // profile, which onFetchContactInfo then serves from
                                                // the cache.
                                                contactService.notifyContactProfileUpdate(item.getUserId(), appKey);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onProgress(int i) {

                                    }

                                    @Override
                                    public void onError(int i, String s) {
                                        // Removing the placeholder on failure means the next
                                        // lookup misses the cache and starts a new fetch.
                                        contactCache.remove(userid);
                                    }
                                };
                                contactService.fetchUserProfile(userList, appKey, fetchProfilecallback);
                            }
                        }
                        return contactProfileInfo;
                    }

                    @Override
                    public Intent onShowProfileActivity(String userId, String appKey) {
                        return null;
                    }

                    @Override
                    public void updateContactInfo(Contact contact) {

                    }
                });
            }
        }
    }


    /**
     * A null or empty id returns false; appKey is not consulted.
     */
    private static boolean isManagerId(String userId, String appKey) {
        if (!TextUtils.isEmpty(userId)) {
            if (userId.startsWith("巴乐兔主管")) {
                //客服账号的id以此前缀开头
                return true;
            }
        }
        return false;
    }


    //自定义的联系人对象，用于显示昵称和头像
    private static class UserInfo implements IYWContact {
        /**
         * The constructor always overwrites this default.
         */
        private String mUserNick = "蓝鲸客服";
        private String mAvatarPath;
        private String mUserId;
        private String mAppKey;
        private int mLocalResId;

        public UserInfo(String mUserNick, String mAvatarPath, String mUserId, String mAppKey) {
            this.mUserNick = mUserNick;
            this.mAvatarPath = mAvatarPath;
            this.mUserId = mUserId;
            this.mAppKey = mAppKey;
        }

        @Override
        public String getAppKey() {
            return mAppKey;
        }

        @Override
        public String getAvatarPath() {
            // A nonzero local resource id wins and is returned as its decimal text, so 2130837504
            // becomes "2130837504"; otherwise the stored path is returned, which is null for a
            // placeholder.
            if (mLocalResId != 0) {
                return "" + mLocalResId;
            }
            return mAvatarPath;
        }

        @Override
        public String getShowName() {
            return mUserNick;
        }

        @Override
        public String getUserId() {
            return mUserId;
        }

        @Override
        public String toString() {
            return "UserInfo{" +
                    "mUserNick='" + mUserNick + '\'' +
                    ", mAvatarPath='" + mAvatarPath + '\'' +
                    ", mUserId='" + mUserId + '\'' +
                    ", mAppKey='" + mAppKey + '\'' +
                    ", mLocalResId=" + mLocalResId +
                    '}';
        }
    }


    //默认开启客服姓名和头像的登录
    private static boolean enabled = true;

}
