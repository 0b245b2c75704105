/*
 * Holds a list of name and code pairs in which the list and each field may be null.
 */
package com.bradevik.elvalio.findmatemodule.bean

class MobileCodeResp(val list: List<Item>?) {
    class Item(val name: String?, val code: String?)
}
