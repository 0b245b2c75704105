/*
 * Compresses a bitmap to JPEG on the Default dispatcher, lowering the quality recursively until
 * the output fits maxSize.
 */
package com.bradevik.elvalio.coremodule.util

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Bitmap.toByteArray(maxSize: Int = 0, expectQuality: Int = 100): ByteArray = withContext(
    Dispatchers.Default) {
    val output = ByteArrayOutputStream()
    compress(Bitmap.CompressFormat.JPEG, expectQuality, output)
    val byteArray = output.toByteArray()

    // 如果byteArray的大小已经小于或等于maxSize，或质量已无法再降低，则直接返回结果。
    if (maxSize <= 0 || byteArray.size <= maxSize || expectQuality <= 0) {
        return@withContext byteArray
    }

    // 计算新的质量值
    val newQuality = (expectQuality * (maxSize * 0.9F / byteArray.size)).roundToInt().coerceAtMost(expectQuality - 1)
    // 递归调用toByteArray来压缩图片直到符合大小要求。
    return@withContext toByteArray(maxSize, newQuality)
}

/**
 * Caps the output at 128 KiB, starting from quality 100.
 */
suspend fun Bitmap.toByteArrayDefault() = toByteArray(128 * 1024)
