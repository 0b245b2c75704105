/*
 * Generic holder pairing an integer type, route data and optional text.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter

class MapNavigationBottom<T>(var type: Int, var data: T, var desc: String? = null)
