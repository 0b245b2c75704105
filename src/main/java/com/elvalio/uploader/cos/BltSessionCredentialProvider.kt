/*
 * Supplies session credentials to the COS SDK. Each refresh uses the one-time bean if it has not
 * expired and otherwise asks dataProvider. It then checks the bean's type before building
 * SessionQCloudCredentials. Any type other than TYPE_SESSION is passed to
 * onTypeConfigChangeListener and ends the fetch with an exception.
 */
package com.elvalio.uploader.cos

import com.elvalio.uploader.UploaderInitBean
import com.tencent.qcloud.core.auth.BasicLifecycleCredentialProvider
import com.tencent.qcloud.core.auth.QCloudLifecycleCredentials
import com.tencent.qcloud.core.auth.SessionQCloudCredentials

class BltSessionCredentialProvider(
    oneTimeData: UploaderInitBean?,
    private val dataProvider: () -> UploaderInitBean,
    private val onDataObtainListener: (UploaderInitBean) -> Unit,
    private val onTypeConfigChangeListener: (UploaderInitBean) -> Unit,
) : BasicLifecycleCredentialProvider() {

    /**
     * This bean is used at most once, because it is cleared as soon as it is taken, so later
     * refreshes go to dataProvider unless it is set again.
     */
    var cachedData: UploaderInitBean? = oneTimeData

    override fun fetchNewCredentials(): QCloudLifecycleCredentials {
        // expiredTime is in seconds, so the clock is divided by 1000: with expiredTime 1000 and a
        // clock of 999500 ms (999 s), the cached bean is still used.
        val data: UploaderInitBean = if (
            cachedData != null && cachedData!!.expiredTime > System.currentTimeMillis() / 1000
        ) {
            cachedData!!.also {
                cachedData = null
                //老的废掉
            }
        } else {
            dataProvider()
        }
        if (data.type != UploaderInitBean.TYPE_SESSION) {
            onTypeConfigChangeListener(data)
            // Throwing makes this credential fetch fail after the listener has seen the changed
            // config.
            throw IllegalStateException("Uploader Config change!")
        } else {//获取到的是有效 Session，继续
            onDataObtainListener(data)
        }
        return SessionQCloudCredentials(
            data.secretId,
            data.secretKey,
            data.sessionToken,
            data.startTime,
            data.expiredTime
        )
    }

}
