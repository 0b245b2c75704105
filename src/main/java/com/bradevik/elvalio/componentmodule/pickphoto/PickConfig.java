/*
 * Holds fixed values shared by the photo picker: the marker for the add-photo slot in a path list,
 * and the delete-all position.
 */
package com.bradevik.elvalio.componentmodule.pickphoto;

/**
 * 选图相关的约定值。
 * <p>
 * 照片列表的第一项常放一个“添加照片”按钮的占位，它不是路径，用下面这个应用内资源形式的地址标记（{@link PickUtils#isAppResUri} 认得它）；
 * 大图预览里“全部删除”时，删除事件的位置用 {@link #DELETE_ALL}。
 */
public class PickConfig {

    /** “添加照片”按钮在照片路径列表里的占位。 */
    public static final String ADD_PHOTO_ITEM = "res://com.peldeza.elvalio/pick_add_photo";
    /**
     * These aliases hold the same string, so a list item equals any of them.
     */
    public static final String ADD_PHOTO_TAG = ADD_PHOTO_ITEM;
    public static final String ADD_PHOTO_URI = ADD_PHOTO_ITEM;
    public static final String ADD_PHOTO_PLACEHOLDER = ADD_PHOTO_ITEM;

    /** 删除事件的位置为此值时表示删除全部照片。 */
    public static final int DELETE_ALL = -1;
    /**
     * Every alias here is -1, the same value as DELETE_ALL.
     */
    public static final int DELETE_ALL_POS = DELETE_ALL;
    public static final int DELETE_ALL_POSITION = DELETE_ALL;
    public static final int CLEAR_ALL = DELETE_ALL;
}
