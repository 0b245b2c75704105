package com.elvalio.uploader.exception

/**
 * An upload failed on this side (no network, unreadable file, cancelled, no credentials); wraps
 * the storage SDK's own client exception.
 */
class ClientException(cause: Exception) : Exception(cause.message, cause)
