/*
 * Plain mutable holder for a type number and two icon ints. Nothing in this code reads or checks
 * them.
 */
package com.bradevik.elvalio.housemodule.housemap.adapter

class MapNavigationBean(var type: Int, var showIcon: Int, var hideIcon: Int)
