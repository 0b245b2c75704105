package com.bradevik.elvalio.housemodule.config

/**
 * The getter runs on each read but returns the single lazily created house service.
 */
val service get() = HouseApis.getService()
