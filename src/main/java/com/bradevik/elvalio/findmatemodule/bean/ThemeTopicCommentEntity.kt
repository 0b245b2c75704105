/*
 * Holds a list of topic comments; property names stay in snake_case so a name-based deserializer
 * fills them from keys spelled the same way, and every field starts out empty.
 */
package com.bradevik.elvalio.findmatemodule.bean

import java.util.ArrayList

class ThemeTopicCommentEntity {
    var list: List<ThemeTopicComment> = ArrayList()

    class ThemeTopicComment {

        var user_id: String? = ""

        var content: String? = ""

        var create_time: String? = ""

        var nick_name: String? = ""

        var portrait: String? = ""

        var is_land: String? = ""


    }
}
