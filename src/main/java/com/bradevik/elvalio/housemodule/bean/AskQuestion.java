/*
 * Models a question-and-answer block tied to a subdistrict ID, made of a renter-answer summary, an
 * Answer, and a SubQuestion that lists child Question records with counts and avatars. An Answer
 * holds titled entries and the answering user. Answer, AnswerBean and User implement Parcelable,
 * so an answer can be passed inside an Android Parcel. Each of these writes its fields in a fixed
 * order, and its Parcel constructor reads them back in the same order, so adding or moving a field
 * means changing both places together. RenterAnswerInfo, SubQuestion and Question are not
 * Parcelable.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AskQuestion {

    private String subdistrict_id;
    private RenterAnswerInfo renter_answer;
    private Answer answer;
    private SubQuestion sub_question;

    public Answer getAnswer() {
        return answer;
    }

    public RenterAnswerInfo getRenter_answer() {
        return renter_answer;
    }

    public SubQuestion getSub_question() {
        return sub_question;
    }

    public String getSubdistrict_id() {
        return subdistrict_id;
    }

    public void setAnswer(Answer answer) {
        this.answer = answer;
    }

    public void setSub_question(SubQuestion sub_question) {
        this.sub_question = sub_question;
    }

    public void setSubdistrict_id(String subdistrict_id) {
        this.subdistrict_id = subdistrict_id;
    }

    /**
     * Exposes getters only, so outside code cannot change these values once the fields are filled.
     */
    public static class RenterAnswerInfo {
        /**
         * The answer count is kept as a string, not a number.
         */
        private String answer_number;//	String  回答数量
        private List<String> head_images;//	Array	头像数组
        private String bottom_desc;//	String  底部描述

        public String getAnswer_number() {
            return answer_number;
        }

        public String getBottom_desc() {
            return bottom_desc;
        }

        public List<String> getHead_images() {
            return head_images;
        }
    }

    /**
     * question_number is a separate string, and nothing here ties it to the size of the question
     * list.
     */
    public static class SubQuestion {
        private String question_number;
        private List<String> head_images;//	Array	头像数组
        private String bottom_desc;//	String	底部说明
        private List<Question> question;//	子问题列表

        public String getBottom_desc() {
            return bottom_desc;
        }

        public List<String> getHead_images() {
            return head_images;
        }

        public List<Question> getQuestion() {
            return question;
        }

        public String getQuestion_number() {
            return question_number;
        }

        public void setQuestion(List<Question> question) {
            this.question = question;
        }

        public void setQuestion_number(String question_number) {
            this.question_number = question_number;
        }
    }

    /**
     * The fields are public as well as having accessors, so code can read and set them directly.
     */
    public static class Question {
        public String id;//	String	子问题ID
        public String content;//	String	子问题内容
        public String answer;//	String	子问题回答内容
        public String reply_number;//	String	子问题回复数量

        public String getAnswer() {
            return answer;
        }

        public String getContent() {
            return content;
        }

        public String getId() {
            return id;
        }

        public String getReply_number() {
            return reply_number;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setReply_number(String reply_number) {
            this.reply_number = reply_number;
        }
    }

    /**
     * Parcelable pairing of the answer entries with the user who gave them.
     */
    public static class Answer implements Parcelable {
        private List<AnswerBean> list;//	Array	回答内容
        private User user;//	User	用户信息

        /**
         * Reads the list first and the user second, the same order writeToParcel writes them.
         * createTypedArrayList rebuilds each entry through AnswerBean.CREATOR. readParcelable is
         * given User's class loader so it can resolve the class name written with the user.
         */
        public Answer(Parcel in) {
            list = in.createTypedArrayList(AnswerBean.CREATOR);
            user = in.readParcelable(User.class.getClassLoader());
        }

        /**
         * Android looks up this static CREATOR to rebuild Answer objects from a Parcel, and
         * newArray supplies typed arrays of the requested size.
         */
        public static final Creator<Answer> CREATOR = new Creator<Answer>() {
            @Override
            public Answer createFromParcel(Parcel in) {
                return new Answer(in);
            }

            @Override
            public Answer[] newArray(int size) {
                return new Answer[size];
            }
        };

        public List<AnswerBean> getList() {
            return list;
        }

        public User getUser() {
            return user;
        }

        public void setList(List<AnswerBean> list) {
            this.list = list;
        }

        public void setUser(User user) {
            this.user = user;
        }
        /**
         * Returns 0 because nothing written here is a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // writeTypedList writes the element count and then each AnswerBean's fields. A null
            // list is written as a marker that createTypedArrayList turns back into null.
            dest.writeTypedList(list);
            dest.writeParcelable(user, flags);
        }
    }

    public static class AnswerBean implements Parcelable {
        private String title;//	String	回答标题
        private String content;//	String	回答内容

        /**
         * Reads title and then content, matching the order in writeToParcel.
         */
        public AnswerBean(Parcel in) {
            title = in.readString();
            content = in.readString();
        }

        public static final Creator<AnswerBean> CREATOR = new Creator<AnswerBean>() {
            @Override
            public AnswerBean createFromParcel(Parcel in) {
                return new AnswerBean(in);
            }

            @Override
            public AnswerBean[] newArray(int size) {
                return new AnswerBean[size];
            }
        };

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(content);
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class User implements Parcelable {
        private String desc;//	String	回答者简介
        private String head_img;//	String	头像
        private String name;//	String	回答者昵称
        private String toker_id;//	String	IM id
        private String im_send_text;//	String	私信文本

        /**
         * Reads desc, head_img, name, toker_id and im_send_text in the order writeToParcel writes
         * them. All five are strings, so swapping any two would put values into the wrong fields
         * without any error.
         */
        public User(Parcel in) {
            desc = in.readString();
            head_img = in.readString();
            name = in.readString();
            toker_id = in.readString();
            im_send_text = in.readString();
        }

        public static final Creator<User> CREATOR = new Creator<User>() {
            @Override
            public User createFromParcel(Parcel in) {
                return new User(in);
            }

            @Override
            public User[] newArray(int size) {
                return new User[size];
            }
        };

        public String getDesc() {
            return desc;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getIm_send_text() {
            return im_send_text;
        }

        public String getName() {
            return name;
        }

        public String getToker_id() {
            return toker_id;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public void setIm_send_text(String im_send_text) {
            this.im_send_text = im_send_text;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setToker_id(String toker_id) {
            this.toker_id = toker_id;
        }
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(desc);
            dest.writeString(head_img);
            dest.writeString(name);
            dest.writeString(toker_id);
            dest.writeString(im_send_text);
        }
    }
}
