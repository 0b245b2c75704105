/*
 * Holds temporary credentials, a start and expiry time in Unix seconds, region, bucket, default
 * folder and a type code saying whether a session is configured.
 */
package com.elvalio.uploader

data class UploaderInitBean(
    var secretId: String = EMPTY,
    var secretKey: String = EMPTY,
    var sessionToken: String = EMPTY,
    var expiredTime: Long = 0,//Unix timestamp (second)
    var startTime: Long = 0,//Unix timestamp (second)
    var region: String = EMPTY,
    var bucket: String = EMPTY,
    var defaultFolder: String = EMPTY,

    var type: Int = TYPE_UNSET,
) {

    /**
     * The type starts at TYPE_UNSET, and only TYPE_SESSION lets BltSessionCredentialProvider
     * return credentials.
     */
    companion object {
        const val TYPE_UNSET = -1
        const val TYPE_NONE = 0
        const val TYPE_SESSION = 1
    }

}
