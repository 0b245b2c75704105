/*
 * Models a feed of posts: each TopicSubject holds its author, text, like and comment counts, image
 * URLs and a list of TopicComment replies. A TopicSubject crosses a Parcel as one Java-serialized
 * object, which also carries its nested comments.
 */
package com.bradevik.elvalio.findmatemodule.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

class TopicSubjectEntity {
    @Parcelize
    class TopicSubject : Parcelable, Serializable {
        var post_id: String? = ""
        var portrait: String? = ""
        var nick_name: String? = ""
        var user_id: String? = ""
        var create_time: String? = ""
        var content: String? = ""
        var like_num = ""
        var is_like: String? = ""
        var comment_num: String? = ""
        var image = mutableListOf<String>()
        var comment = mutableListOf<TopicComment>()

        /**
         * Properties declared in the class body are not written by Parcelize itself, so this
         * Parceler serializes the whole object instead. It reads it back with a cast, which
         * requires TopicComment to stay Serializable.
         */
        private companion object : Parceler<TopicSubject> {
            override fun TopicSubject.write(parcel: Parcel, flags: Int) {
                parcel.writeSerializable(this)
            }

            override fun create(parcel: Parcel): TopicSubject =
                parcel.readSerializable() as TopicSubject
        }
    }

    @Parcelize
    class TopicComment : Parcelable, Serializable {
        var user_id: String? = ""
        var portrait: String? = ""
        var nick_name: String? = ""
        var publish_time: String? = ""
        var content: String? = ""
    }

    var post = mutableListOf<TopicSubject>()
}
