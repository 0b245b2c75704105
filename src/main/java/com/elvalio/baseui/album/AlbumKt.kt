/*
 * Intent extra keys shared by Album's request intent and the result intent it reads back.
 */
package com.elvalio.baseui.album

const val maxSizeKey = "max_size"
const val filtersKey = "filters"
const val selectedKey = "selected"
const val useOriginalPhotoKey = "use_original_photo"
const val chooseTypeKey = "choose_type"
val listenerFragmentName = "AlbumListenerFragment"
