/*
 * Loads, transforms and compresses images. Decoding from a file path uses two passes: a
 * bounds-only pass, then a density-scaled pass. Decoding from a content Uri first copies the data
 * into cacheDir/photoCache so that it can take the same path-based route. compressImage takes a
 * CompressFileOptions built through its Builder and decodes from the Uri if one is set, otherwise
 * from sourcePath. It then lowers JPEG quality in steps and writes the bytes through
 * createFileWithDirs. The other helpers stand alone: they render views to bitmaps, rotate, scale
 * and crop, read EXIF rotation and read Uri display names.
 */
package com.elvalio.baseui.util

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.core.net.toFile
import androidx.exifinterface.media.ExifInterface
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 *  Job: 获得普通的加载各类图片的方式 and  动态缩放， 压缩的工具类。
 */
object BitmapUtils {
    /**
     * Needs options already filled by an inJustDecodeBounds pass. It sets inDensity to a source
     * dimension and inTargetDensity to the requested one, so the decoder scales by target/source.
     * When both bounds are set, the larger ratio wins so both sides stay at or above the request.
     * For example, a 4000x3000 source with a 1000x1000 request gives heightScale 0.333 and
     * widthScale 0.25, so it scales by height (3000 to 1000) and decodes to 1333x1000.
     */
    fun applyDensityScaling(options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int) {
        // 必须限定宽或高，并且至少一个原始尺寸大于目标尺寸
        if (reqHeight <= 0 && reqWidth <= 0 || reqHeight >= options.outHeight && reqWidth >= options.outWidth) {
            // Leaves the options untouched when neither bound is positive, or when the source
            // already fits inside both bounds (for example, 800x600 against 1000x1000).
            return
        }
        // With only a height, for example 600 on a 3000-tall source, the decode scales by 600/3000
        // = 0.2.
        if (reqWidth <= 0) {
            // 只设置高度：按高度缩放
            options.inDensity = options.outHeight
            options.inTargetDensity = reqHeight
        } else if (reqHeight <= 0) {
            // 只设置宽度：按宽度缩放
            options.inDensity = options.outWidth
            options.inTargetDensity = reqWidth
        } else {
            // 同时设置宽高：比较两个维度的缩放比例，按比例大的方向缩放
            val heightScale = reqHeight * 1.0f / options.outHeight
            val widthScale = reqWidth * 1.0f / options.outWidth
            if (heightScale >= widthScale) {
                // 按高度缩放
                options.inDensity = options.outHeight
                options.inTargetDensity = reqHeight
            } else {
                // 按宽度缩放
                options.inDensity = options.outWidth
                options.inTargetDensity = reqWidth
            }
        }
    }

    /**
     * Returns a power of two based on half the source size. For a 4000x3000 source and a 1000x1000
     * request, the halves are 2000 and 1500. The size doubles from 1 to 2, then 1500/2 = 750 is
     * not above 1000, so the result is 2 and the decode is 2000x1500.
     */
    fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int, reqHeight: Int
    ): Int {
        // 源图片的高度和宽度
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高的一半
            val heightRatio = height / 2
            val widthRatio = width / 2
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            while (heightRatio / inSampleSize > reqHeight && widthRatio / inSampleSize > reqWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }

    /**
     * Lays the view out at exactly reqWidth x reqHeight with no measure pass, which also changes
     * the view's bounds. It then draws into a new ARGB_8888 bitmap.
     */
    fun viewToBitmap(view: View, reqWidth: Int, reqHeight: Int): Bitmap {
        //设置视图实现大小 -这个方式类似控件显示在布局上
        view.layout(0, 0, reqWidth, reqHeight)
        // 1.构造一个Bitmap对象, 根据需要截图的局部高度和宽度
        val bitmap = Bitmap.createBitmap(reqWidth, reqHeight, Bitmap.Config.ARGB_8888)
        //2.利用bitmap生成画布
        val canvas = Canvas(bitmap)
        //3.把mapView视图 画到画布上
        view.draw(canvas)
        return bitmap
    }

    /**
     * 先Measure 再 newWidth  newHeight  然后Bitmap
     * Bitmap 会收到 生成的 过程 的 影响
     *
     * @param view
     * @return
     */
    fun measureViewToBitmap(view: View): Array<Any> {
        //先测量 这个视图
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // UNSPECIFIED specs let the view report its own wanted size with no parent limit. A view
        // that measures to zero in either direction makes Bitmap.createBitmap throw.
        val newWidth = view.measuredWidth
        val newHeight = view.measuredHeight

        //设置视图实现大小 -这个方式类似控件显示在布局上
        view.layout(0, 0, newWidth, newHeight)

        // 1.构造一个Bitmap对象, 根据需要截图的局部高度和宽度
        val bitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_4444)

        //2.利用bitmap生成画布
        val canvas = Canvas(bitmap)
        //3.把mapView视图 画到画布上
        view.draw(canvas)
        // The Any array must be read by position: index 0 is the ARGB_4444 Bitmap, and indexes 1
        // and 2 are the Int width and height.
        return arrayOf(bitmap, newWidth, newHeight)
    }

    fun scaleBitmap(bitmap: Bitmap, reqWidth: Int, reqHeight: Int): Bitmap {
        // The aspect ratio is not kept. The filter flag true gives smoothed scaling.
        return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true)
    }

    /**
     * The constructor is private, so instances come only from Builder.build(). Each one is an
     * immutable snapshot that compressImage reads.
     */
    class CompressFileOptions private constructor(builder: Builder) {
        val sourcePath: String?
        val compressedPath: String?
        val maxSizeKb: Int //最大
        /**
         * Upper bound for the compression loop. For example, 80 forces quality down from 100 to at
         * most 80.
         */
        val quality: Int //质量 0-100
        /**
         * Both request sizes default to -1. With both at -1, applyDensityScaling returns early and
         * the image decodes at full size.
         */
        val reqWidth: Int
        val reqHeight: Int
        /**
         * Dereferenced with !! only when uri is set, so it must be non-null in that case.
         */
        val context: Context?
        val uri: Uri?

        init {
            sourcePath = builder.sourcePath
            compressedPath = builder.compressedPath
            maxSizeKb = builder.maxSizeKb
            quality = builder.quality
            reqWidth = builder.reqWidth
            reqHeight = builder.reqHeight
            context = builder.context
            uri = builder.uri
        }

        /**
         * Values can only be changed through the setters, each of which returns this for chaining.
         * The defaults are 1000 KB, quality 100 and no size request.
         */
        class Builder {
            var sourcePath: String? = null
                private set
            var compressedPath: String? = null
                private set
            /**
             * Compared against the output length after integer division by 1024.
             */
            var maxSizeKb: Int = 1000 //最大
                private set
            var quality: Int = 100 //质量 0-100
                private set
            var reqWidth: Int = -1
                private set
            var reqHeight: Int = -1
                private set
            var context: Context? = null
                private set

            //当Res中的Image 压缩的时候， 就需要传递Uri, 此处增加Builder 的  uri；
            var uri: Uri? = null
                private set

            fun setContext(context: Context?): Builder {
                this.context = context
                return this
            }

            /**
             * 输出文件的路径
             *
             * @param pathCompressed
             * @return
             */
            fun setCompressedPath(pathCompressed: String?): Builder {
                compressedPath = pathCompressed
                return this
            }

            /**
             * 传递 待压缩的 文件的路径
             *
             * @param pathSource
             * @return
             */
            fun setSourcePath(pathSource: String?): Builder {
                sourcePath = pathSource
                return this
            }

            /**
             * 最大为 kb
             *
             * @param kb_max
             * @return
             */
            fun setMaxSizeKb(kb_max: Int): Builder {
                maxSizeKb = kb_max
                return this
            }

            /**
             * @param quality_max //质量 0-100
             */
            fun setQuality(quality_max: Int): Builder {
                quality = quality_max
                return this
            }

            fun setReqHeight(reqHeight: Int): Builder {
                this.reqHeight = reqHeight
                return this
            }

            fun setReqWidth(reqWidth: Int): Builder {
                this.reqWidth = reqWidth
                return this
            }

            //input uri
            fun setUri(uri: Uri?): Builder {
                this.uri = uri
                return this
            }

            /**
             * Copies the current values, so setter calls after build do not affect options that
             * were already built.
             */
            fun build(): CompressFileOptions {
                return CompressFileOptions(this)
            }
        }
    }

    /**
     * @param pathFile
     * @return 创建的文件，所在文件夹不存在时先创建文件夹
     */
    @Throws(IOException::class)
    fun createFileWithDirs(pathFile: String?): File {
        // pathFile must be non-null and must contain File.separator. The folder is the text before
        // the last separator.
        val folder: String? = pathFile!!.substring(
            0,
            pathFile.lastIndexOf(File.separator)
        )
        val dirFolder = File(folder)
        val file = File(pathFile)
        if (!dirFolder.exists()) dirFolder.mkdirs()
        // An existing file is deleted first, so createNewFile always yields a new empty file.
        if (file.exists()) file.delete()
        file.createNewFile()
        return file
    }

    /**
     * Job: 自定义裁剪的方式
     */
    fun cropBitmapByRatio(bitmap: Bitmap, hRatioW: Float): Bitmap {
        // Keeps the full width and takes the top width*hRatioW rows. The bitmap must be at least
        // that tall. For example, 1080 wide with 0.5625 gives 607 rows (607.5 truncated).
        val targetWidth =
            bitmap.width
        val targetHeight =
            bitmap.height
        return Bitmap
            .createBitmap(
                bitmap,
                0,
                0,
                targetWidth,
                (targetWidth * hRatioW).toInt(),
                null,
                false
            )
    }

    /**
     * 根据路径来 解析图片
     *
     * @param path
     * @return
     */
    fun decodeSampledBitmap(path: String?, reqWidth: Int, reqHeight: Int): Bitmap {
        // Two-pass decode: the first pass fills only outWidth and outHeight, and
        // applyDensityScaling then turns those into the density scale used by the second pass.
        val options = BitmapFactory.Options()
        //inJustDecodeBounds如果设置为true，则BitmapFactory.decodeFile为空，但确实能够得到原始图片的长宽等信息
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(path, options)
        // 计算缩放密度

        applyDensityScaling(options, reqWidth, reqHeight)
        // 使用计算出的缩放密度再次解析图片
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(path, options)
        return bitmap
    }

    /**
     * File Uris are decoded from their path directly. Any other scheme is copied into the
     * photoCache directory under its display name, because decodeSampledBitmap can only read a
     * path.
     */
    private fun decodeUriBitmap(
        context: Context,
        uri: Uri,
        reqWidth: Int, reqHeight: Int
    ): Bitmap? {
        var bitmap: Bitmap? = null
        if (ContentResolver.SCHEME_FILE == uri.scheme) {
            bitmap = decodeSampledBitmap(uri.path, reqWidth, reqHeight)
        } else {
            val fileName = uri.getFileName(context)
            val photoCacheDir = File(context.cacheDir, "photoCache")
            // Only the last name component is kept. A null name becomes the file "null".
            val cacheFileName = File(photoCacheDir, File(fileName.toString()).name)
            // Returns null when the canonical path leaves photoCache. For example, a name of ".."
            // resolves to cacheDir itself.
            if (!cacheFileName.canonicalPath.startsWith(photoCacheDir.canonicalPath + File.separator)) {
                return null
            }
            val parentFile = cacheFileName.parentFile
            parentFile?.mkdirs()
            // If the cache file already exists, createNewFile does nothing, and FileOutputStream
            // then truncates the file before the copy.
            cacheFileName.createNewFile()
            FileOutputStream(cacheFileName).use { cacheFileOS ->
                val inputStream = openUriStream(context, uri)
                // When no stream can be opened, the cache file is left empty before decoding.
                inputStream?.use { it.copyTo(cacheFileOS) }
            }
            bitmap = decodeSampledBitmap(cacheFileName.absolutePath, reqWidth, reqHeight)
        }
        return bitmap
    }

    /**
     * 根据uri返回文件名（包含后缀名）
     * 由于拍照，相册图片，文件管理器 返回的Uri scheme是不一样的。
     * 拍照,相册返回以content开头，以文件管理器返回的以file开头
     * 所在在此处要判断开头的字符串是content还是file，
     *
     * @return
     */
    @SuppressLint("Range")
    fun Uri.getFileName(context: Context): String? {
        // Stays null for schemes other than file and content, and when the query returns no
        // cursor.
        var fileName: String? = null
        when (this.scheme) {
            // toFile accepts only file Uris, which this branch guarantees.
            ContentResolver.SCHEME_FILE -> fileName = File(this.toFile().path).name

            ContentResolver.SCHEME_CONTENT -> {
                val cursor = context.contentResolver
                    .query(this, null, null, null, null, null)
                if (cursor != null) {
                    cursor.moveToFirst()
                    // Reads DISPLAY_NAME from the first row. The lint suppression covers
                    // getColumnIndex, whose return value is not checked.
                    fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    cursor.close()
                }
            }
        }
        return fileName
    }

    /**
     * 返回当前 图片的  旋转方向
     *
     * @param path
     * @return
     */
    fun getExifRotation(path: String?): Int {
        // Maps EXIF orientation to 90, 180 or 270. Every other value, a missing tag (read as
        // ORIENTATION_NORMAL) or an IOException gives 0.
        try {
            val exifInterface = ExifInterface(path!!)
            val orientation: Int
            orientation = exifInterface.getAttributeInt( //角度信息 - 读取  角度信息。
                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
            )
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> return 90

                ExifInterface.ORIENTATION_ROTATE_180 -> return 180

                ExifInterface.ORIENTATION_ROTATE_270 -> return 270
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Returns null when the provider throws FileNotFoundException. context must be non-null.
     */
    private fun openUriStream(context: Context?, uri: Uri): InputStream? {
        var inputStream: InputStream? = null
        try {
            inputStream = context!!.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return inputStream
    }

    /**
     * 图片旋转指定角度
     *
     * @param bm     原图片bitmap
     * @param degree 角度
     * @return 返回旋转随后的bitmap
     */
    fun rotateBitmap(bm: Bitmap, degree: Int): Bitmap? {
        val targetBit = bm
        try {
            val matrix = Matrix()

            // postRotate turns around the origin. createBitmap then shifts the result back into
            // positive bounds.
            matrix.postRotate(degree.toFloat())

            val targetBitmap = Bitmap
                .createBitmap(targetBit, 0, 0, targetBit.width, targetBit.height, matrix, true)
            val bitbug = targetBitmap

            // When a new bitmap was made, the input is recycled, so callers must not use bm
            // afterwards. When createBitmap hands back the source itself, that same object is
            // returned.
            return if (bitbug != targetBit && bitbug != null) {
                targetBit.recycle()
                bitbug
            } else {
                targetBit
            }
        } catch (e: OutOfMemoryError) {
            // On OutOfMemoryError the input comes back unrotated and is not recycled.
            return targetBit
        }
    }

    /**
     * Null input gives null output. A ratio of 0.5 on 800x600 gives 400x300, with filtering off.
     */
    fun scaleBitmapByRatio(origin: Bitmap?, ratio: Float): Bitmap? {
        if (origin == null) {
            return null
        }
        val width = origin.width
        val height = origin.height
        val matrix = Matrix()
        matrix.preScale(ratio, ratio)
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        return newBM
    }

    /**
     * 压缩文件 并且进行保存
     *
     * @param options
     * @return 压缩后的地址
     */
    fun compressImage(options: CompressFileOptions): Uri? {
        // A non-null uri takes precedence, and sourcePath is ignored in that case.
        val mBitmap: Bitmap?
        if (options.uri == null) {
            mBitmap = decodeSampledBitmap(options.sourcePath, options.reqWidth, options.reqHeight)
        } else {
            mBitmap = decodeUriBitmap(
                options.context!!, options.uri, options.reqWidth,
                options.reqHeight
            )
        }
        if (mBitmap == null)
            return null
        val baos = ByteArrayOutputStream()
        // Always starts at 100 and drops by 10 while the output is over maxSizeKb or quality is
        // above options.quality. For example, with quality 75 it goes 100, 90, 80, 70 and then
        // stops once the size fits. The loop ends at 0 even if the output is still over the limit.
        var quality = 100
        mBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
        while (quality > 0 && (baos.toByteArray().size / 1024 > options.maxSizeKb || quality > options.quality)) {  //循环判断压缩后图片是否大于最大值或质量是否高于设定质量,是则继续压缩
            quality -= 10 //每次都减少10
            baos.reset()//重置baos即清空baos
            mBitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)//这里压缩quality%，把压缩后的数据存放到baos中

        }
        // Returns a file Uri for compressedPath, or null if writing fails.
        return saveCompressedFile(options, baos)
    }

    private fun saveCompressedFile(
        options: CompressFileOptions,
        baos: ByteArrayOutputStream
    ): Uri? {
        // Any Exception, including one thrown for a null compressedPath, is caught and turned into
        // null.
        try {
            val file = createFileWithDirs(options.compressedPath)
            val bytes = baos.toByteArray()
            file.writeBytes(bytes)
            return Uri.fromFile(file)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }
}
