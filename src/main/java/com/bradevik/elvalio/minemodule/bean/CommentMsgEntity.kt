/*
 * Groups comment messages into post and comment lists, both starting empty. Each message's text
 * fields start as empty strings, and image starts as an empty list.
 */
package com.bradevik.elvalio.minemodule.bean

import java.util.ArrayList

class CommentMsgEntity {
    var post: List<CommentMsg> = ArrayList()
    var comment: List<CommentMsg> = ArrayList()

    class CommentMsg {

        var user_id: String? = ""
        var nick_name: String? = ""
        var head_portrait: String? = ""
        var post_id: String? = ""
        var content: String? = ""
        var image: List<String> = ArrayList()
        var create_time: String? = ""
        var is_read: String? = ""
        var name: String? = ""
        var portrait: String? = ""
    }
}
