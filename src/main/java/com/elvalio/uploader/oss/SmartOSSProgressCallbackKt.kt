@file:JvmName("SmartOSSProgressCallbackKt")

package com.elvalio.uploader.oss

// 上传进度的缩放比例，进度最多显示到 99%
const val PROGRESS_SCALE = .99f

// 更新间隔 500 毫秒
const val UPDATE_INTERVAL_MS = 500L
