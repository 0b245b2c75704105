/*
 * Supplies OSS federation credentials by using the constructor's one-time data once while it is
 * unexpired, then calling dataProvider on every later request. When the obtained data has a
 * nonzero type, the type-change listener receives it and a token with empty id, key and session
 * token, carrying only the expiry, is returned. Otherwise the obtain listener receives the data
 * and its secret id, key and session token form the token.
 */
package com.elvalio.uploader.oss

import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.elvalio.uploader.UploaderInitBean

internal class BltOSSAuthCredentialsProvider(
    oneTimeData: UploaderInitBean?,
    private val dataProvider: () -> UploaderInitBean,
    private val onDataObtainListener: (UploaderInitBean) -> Unit,
    private val onTypeConfigChangeListener: (UploaderInitBean) -> Unit,
) : OSSFederationCredentialProvider() {
    var pendingData: UploaderInitBean? = oneTimeData

    override fun getFederationToken() = with(pendingData) {
        // 一次性数据未过期时只使用一次，之后都从 dataProvider 获取
        val data = (if (this != null && pendingData!!.expiredTime > System.currentTimeMillis() / 1000) {
            val current = pendingData
            pendingData = null
            current
        } else {
            dataProvider()
        }) as UploaderInitBean
        if (data.type != 0) {
            onTypeConfigChangeListener(data)
            OSSFederationToken("", "", "", data.expiredTime)
        } else {
            onDataObtainListener(data)
            OSSFederationToken(
                data.secretId,
                data.secretKey,
                data.sessionToken,
                data.expiredTime
            )
        }
    }
}
