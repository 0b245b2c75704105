package com.elvalio.uploader.exception

/**
 * The storage service refused an upload; wraps the storage SDK's own service exception.
 */
class ServiceException(cause: Exception) : Exception(cause.message, cause)
