/*
 * FileUploader is a process-wide singleton that uploads local files or content Uris to one of two
 * object stores, Alibaba OSS or Tencent COS, chosen by the type in the configuration that a
 * caller-supplied provider returns. init must run first to store the application context and that
 * provider. Every public upload method funnels into smartUpload. On first use, smartUpload fetches
 * the configuration off the main thread and records the type and default bucket, folder and
 * region. It then hands the list to uploadByCos or uploadByOss, which build their client lazily
 * under a lock, name each object, start one transfer per item and post result callbacks to the
 * main thread. If a credential provider reports a changed type, the same files are resent through
 * the other backend.
 */
package com.elvalio.uploader

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.OpenableColumns
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.elvalio.uploader.cos.BltSessionCredentialProvider
import com.elvalio.uploader.cos.CosUploaderRequest
import com.elvalio.uploader.cos.SmartCosXmlProgressListener
import com.elvalio.uploader.exception.ClientException
import com.elvalio.uploader.exception.ServiceException
import com.elvalio.uploader.oss.BltOSSAuthCredentialsProvider
import com.elvalio.uploader.oss.OssUploaderRequest
import com.elvalio.uploader.oss.SmartOSSProgressCallback
import com.tencent.cos.xml.CosXmlServiceConfig
import com.tencent.cos.xml.CosXmlSimpleService
import com.tencent.cos.xml.exception.CosXmlClientException
import com.tencent.cos.xml.exception.CosXmlServiceException
import com.tencent.cos.xml.listener.CosXmlResultListener
import com.tencent.cos.xml.model.CosXmlRequest
import com.tencent.cos.xml.model.CosXmlResult
import com.tencent.cos.xml.transfer.TransferConfig
import com.tencent.cos.xml.transfer.TransferManager
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal const val EMPTY = ""

/**
 * The lint suppression covers keeping a Context in a static field; init stores only the
 * application context, which lives as long as the process.
 */
@SuppressLint("StaticFieldLeak")
object FileUploader {

    /**
     * Set by init; queryDisplayName (through resolveRemoteFileName) and both client builders
     * dereference it, so uploads need init first.
     */
    private var context: Context? = null
    /**
     * Called on the IO dispatcher by initUploadType and handed to each credential provider as its
     * data source.
     */
    private var secretProvider: (() -> UploaderInitBean)? = null
    /**
     * Configuration already fetched (by initUploadType or a type-change callback), passed to the
     * next credential provider as oneTimeData and then cleared, so it reaches at most one
     * provider.
     */
    private var initBean: UploaderInitBean? = null

    /**
     * Built lazily by initCosIfNecessary with double-checked locking on cosLock; Volatile so the
     * unlocked null check sees a fully built instance. Reset to null when the type switches to
     * OSS.
     */
    @Volatile
    private var cosService: CosXmlSimpleService? = null

    /**
     * COS defaults, filled by initUploadType and refreshed by the credential provider's data
     * listener; bucket and folder apply whenever the caller passes null.
     */
    @Volatile
    private var cosRegion: String? = null
    @Volatile
    private var cosBucket: String? = null
    @Volatile
    private var cosFolder: String? = null

    /**
     * Same lazy double-checked pattern as cosService, guarded by ossLock when built.
     */
    @Volatile
    private var ossClient: OSSClient? = null
    /**
     * Holds the bean's region value, passed to the OSSClient constructor as its endpoint.
     */
    private var ossEndpoint: String? = null
    private var ossBucket: String? = null
    private var ossFolder: String? = null

    /**
     * 上传类型
     * 未初始化值为-1
     * 0 oss 1 cos
     */
    @Volatile
    private var uploadType = -1
    /**
     * True while one coroutine runs initUploadType; the others poll until it clears. All
     * smartUpload coroutines run on the main dispatcher and nothing suspends between the check and
     * the set, so only one enters at a time.
     */
    @Volatile
    private var configuring = false
    private val cosLock = Any()
    private val ossLock = Any()

    /**
     * Posts SDK callbacks to the main thread, which is also where completedCount and configChange
     * are written.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Main-dispatcher scope for smartUpload; it is never cancelled here, so launched work runs
     * even if the caller drops the request.
     */
    private val scope = MainScope()

    /**
     * Without this call, initUploadType throws IllegalStateException, and smartUpload reports that
     * as a failure for every file.
     */
    @JvmStatic
    fun init(context: Context, secretProvider: () -> UploaderInitBean) {
        this.context = context.applicationContext
        this.secretProvider = secretProvider
    }

    /**
     * A null remoteFileName becomes a null list, so resolveRemoteFileName generates a random name
     * with the Uri's extension.
     */
    @JvmStatic
    @JvmOverloads
    fun uploadUri(
        uri: Uri,
        progressListener: UploaderProgressListener?,
        resultListener: UploaderResultListener?,
        remoteFileName: String? = null,
        bucket: String? = null,
        folder: String? = null,
    ): UploaderRequest {
        return smartUpload(
            listOf(uri),
            progressListener,
            resultListener,
            remoteFileNameList = remoteFileName?.let { listOf(it) },
            bucket = bucket,
            folder = folder
        )
    }

    @JvmStatic
    @JvmOverloads
    fun uploadFile(
        file: File,
        progressListener: UploaderProgressListener?,
        resultListener: UploaderResultListener?,
        remoteFileName: String? = null,
        bucket: String? = null,
        folder: String? = null,
    ): UploaderRequest {
        return smartUpload(
            listOf(file),
            progressListener,
            resultListener,
            remoteFileNameList = remoteFileName?.let { listOf(it) },
            bucket = bucket,
            folder = folder
        )
    }

    /**
     * remoteFileNameList is read by position, so when given it needs at least as many entries as
     * files. A null or empty entry falls back to a generated name.
     */
    @JvmStatic
    @JvmOverloads
    fun uploadFiles(
        files: List<File>,
        progressListener: UploaderProgressListener?,
        resultListener: UploaderResultListener?,
        remoteFileNameList: List<String>? = null,
        bucket: String? = null,
        folder: String? = null,
    ): UploaderRequest {
        return smartUpload(
            files,
            progressListener,
            resultListener,
            remoteFileNameList,
            bucket,
            folder
        )
    }

    @JvmStatic
    @JvmOverloads
    fun uploadUris(
        uris: List<Uri>,
        progressListener: UploaderProgressListener?,
        resultListener: UploaderResultListener?,
        remoteFileNameList: List<String>? = null,
        bucket: String? = null,
        folder: String? = null,
    ): UploaderRequest {
        return smartUpload(
            uris,
            progressListener,
            resultListener,
            remoteFileNameList,
            bucket,
            folder
        )
    }

    /**
     * Despite its name, this returns only the extension of the Uri's display name, dot included
     * ("report.pdf" gives ".pdf"). It returns "" when the query yields no cursor or row, the
     * column is missing, or any exception is thrown.
     */
    private fun queryDisplayName(uri: Uri, context: Context): String {
        var extStr = ""
        val queryCursor =
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null) ?: return ""
        try {
            if (queryCursor.moveToNext()) {
                val displayName: String
                val index = queryCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                // A missing column returns "" from inside try; the finally block still closes the
                // cursor.
                if (index > -1) displayName = queryCursor.getString(index)
                else return ""
                extStr = getExtension(displayName)
            }
        } catch (e: Exception) {
            extStr = ""
        } finally {
            queryCursor.close()
        }
        return extStr
    }

    /**
     * Takes everything from the last dot: "a.tar.gz" gives ".gz", ".bashrc" gives ".bashrc", and
     * "README" gives "".
     */
    private fun getExtension(fileName: String): String {
        val index = fileName.lastIndexOf('.')
        if (index > -1) return fileName.substring(index, fileName.length)
        return ""
    }

    private fun getFileExtension(file: File): String {
        val fileName = file.name
        return getExtension(fileName)
    }

    /**
     * Builds the COS service once, using whatever region initUploadType or an earlier data
     * listener stored. The type-change callback is wired into the credential provider, so a later
     * credential fetch can redirect the upload to OSS.
     */
    private fun initCosIfNecessary(onTypeConfigChangeListener: (UploaderInitBean) -> Unit) {
        if (cosService == null) {
            synchronized(cosLock) {
                if (cosService == null) {
                    val secretProvider =
                        this.secretProvider ?: throw IllegalStateException("secretProvider is null")
                    val context =
                        this.context ?: throw IllegalStateException("context is null")
                    // onDataObtainListener keeps bucket, folder and region current for later
                    // uploads. The region takes effect only when the service is next built.
                    val credentialProvider = BltSessionCredentialProvider(
                        oneTimeData = initBean,
                        dataProvider = secretProvider,
                        onDataObtainListener = {
                            cosBucket = it.bucket
                            cosFolder = it.defaultFolder
                            cosRegion = it.region
                        },
                        onTypeConfigChangeListener = onTypeConfigChangeListener
                    )
                    // A null or empty region falls back to a fixed default region.
                    val region = cosRegion?.takeIf { it.isNotEmpty() } ?: "ap-shanghai"
                    val config = CosXmlServiceConfig.Builder()
                        .setRegion(region)
                        .isHttps(true)
                        .builder()
                    cosService = CosXmlSimpleService(context, config, credentialProvider)
                    // Cleared only after the provider has received it, so a rebuilt service gets a
                    // provider without oneTimeData.
                    initBean = null
                }
            }
        }
    }

    /**
     * Mirrors initCosIfNecessary for OSS under its own lock.
     */
    private fun initOssIfNecessary(onTypeConfigChangeListener: (UploaderInitBean) -> Unit) {
        if (ossClient == null) {
            synchronized(ossLock) {
                if (ossClient == null) {
                    val secretProvider =
                        this.secretProvider ?: throw IllegalStateException("secretProvider is null")
                    val context =
                        this.context ?: throw IllegalStateException("context is null")
                    // Its data listener keeps the OSS defaults current; a new endpoint reaches
                    // only a client built later, because the endpoint is read once at construction
                    // below.
                    val credentialProvider = BltOSSAuthCredentialsProvider(
                        oneTimeData = initBean,
                        dataProvider = secretProvider,
                        onDataObtainListener = {
                            ossBucket = it.bucket
                            ossFolder = it.defaultFolder
                            ossEndpoint = it.region
                        },
                        onTypeConfigChangeListener = onTypeConfigChangeListener
                    )
                    ossClient = OSSClient(context, ossEndpoint, credentialProvider)
                    initBean = null
                }
            }
        }
    }

    /**
     * Runs the provider on Dispatchers.IO so it cannot block the main thread. Any non-zero type
     * fills the COS fields and 0 fills the OSS fields. The bean is kept in initBean for the first
     * credential provider. Exceptions, including a missing provider, propagate to smartUpload.
     */
    private suspend fun initUploadType() {
        withContext(Dispatchers.IO) {
            val secretProvider =
                this@FileUploader.secretProvider ?: throw IllegalStateException("secretProvider is null")
            val bean = secretProvider.invoke()
            uploadType = bean.type
            if (bean.type != 0) {
                cosBucket = bean.bucket
                cosRegion = bean.region
                cosFolder = bean.defaultFolder
            } else {
                ossBucket = bean.bucket
                ossEndpoint = bean.region
                ossFolder = bean.defaultFolder
            }
            initBean = bean
        }
    }

    /**
     * An explicit non-empty name wins; otherwise a File or Uri gets a random UUID plus its
     * extension (photo.jpg gives "<uuid>.jpg"). Any other type, such as a ByteArray, gets an empty
     * name.
     */
    private fun resolveRemoteFileName(
        remoteFileNameList: List<String>? = null,
        index: Int,
        file: Any
    ): String {
        val remoteFileName = remoteFileNameList?.get(index)
        return remoteFileName.takeIf { !it.isNullOrEmpty() }
            ?: when (file) {
                is File -> {
                    UUID.randomUUID().toString() + getFileExtension(file)
                }
                is Uri -> UUID.randomUUID().toString() + queryDisplayName(file, context!!)
                else -> ""
            }
    }

    /**
     * Returns the request at once and does the work later in a main-thread coroutine. The backend
     * request is attached as the delegate only after the upload type is known and the request is
     * not cancelled.
     */
    private fun smartUpload(
        files: List<Any>,
        progressListener: UploaderProgressListener?,
        resultListener: UploaderResultListener?,
        remoteFileNameList: List<String>? = null,
        bucket: String? = null,
        folder: String? = null
    ): UploaderRequest {
        val request = UploaderRequestImpl()
        scope.launch {
            // -1 means no configuration has been fetched successfully yet.
            if (uploadType == -1) {
                while (configuring) {
                    delay(100L)
                }
                // Checked again after waiting, because the other coroutine may have set the type;
                // if it failed, the type is still -1 and this coroutine tries again.
                if (uploadType == -1) {
                    configuring = true
                    try {
                        initUploadType()
                    } catch (e: Exception) {
                        // No file starts, so each is reported failed on this side, as a transfer's
                        // own failure is, unless the request was cancelled.
                        if (!request.cancelled) {
                            files.forEachIndexed { index, file ->
                                resultListener?.onUploadFailed(UploadFileBean(file, "", "", index), ClientException(e), null)
                            }
                        }
                        return@launch
                    } finally {
                        // Runs on success and failure alike, so a failed fetch lets the next
                        // upload retry instead of waiting forever.
                        configuring = false
                    }
                }
            }
            // Cancellation before this point means no backend work starts.
            if (request.cancelled) return@launch
            // Any value other than 0 takes the COS path, matching initUploadType.
            if (uploadType != 0) {
                request.delegate = (
                    uploadByCos(
                        files,
                        progressListener,
                        resultListener,
                        remoteFileNameList,
                        bucket,
                        folder
                    )
                )
            } else {
                request.delegate = (
                    uploadByOss(
                        files,
                        progressListener,
                        resultListener,
                        remoteFileNameList,
                        bucket,
                        folder
                    )
                )
            }
        }
        return request
    }

    /**
     * Starts one COS transfer per item through a TransferManager and collects the tasks in a
     * CosUploaderRequest. Items that are neither File nor Uri start nothing but still advance the
     * position counter. Result callbacks run on the main thread.
     */
    private fun uploadByCos(
        files: List<Any>, //List<File> or List<Uri>
        progressListener: UploaderProgressListener?,
        resultListener: UploaderResultListener?,
        remoteFileNameList: List<String>? = null,
        bucket: String? = null, //If null, use default settings
        folder: String? = null  //If null, use default settings
    ): UploaderRequest {
        val uploaderRequest = CosUploaderRequest()
        // Set on the main thread when the credential provider reports a type switch; it silences
        // failure callbacks from the abandoned COS tasks.
        var configChange = false
        // The switch callback resends the same arguments through OSS and attaches that request as
        // the delegate, so the caller's handle follows the new backend.
        initCosIfNecessary { oneTimeData ->
            // The upload type was switched, so the files go through OSS instead
            mainHandler.post {
                configChange = true
                initBean = oneTimeData
                uploadType = oneTimeData.type
                uploaderRequest.delegate = (
                    uploadByOss(
                        files,
                        progressListener,
                        resultListener,
                        remoteFileNameList,
                        bucket,
                        folder
                    )
                )
                // Dropping the service makes the next COS upload build a fresh one with a new
                // credential provider.
                synchronized(cosLock) {
                    cosService = null
                }
            }
        }
        // Default transfer settings; the builder sets nothing extra.
        val transferConfig = TransferConfig.Builder()
            .build()
        val transferManager = TransferManager(cosService!!, transferConfig)
        // Position in the input list, used both to look up remoteFileNameList and as filePosition
        // in callbacks.
        var count = 0
        // Incremented only inside main-thread posts, so no two callbacks race on it.
        var completedCount = 0
        files.forEach {
            val remoteFileName = resolveRemoteFileName(remoteFileNameList, count, it)
            // Folder and name are joined with no separator, so a folder needs its own trailing
            // slash: "avatars/" + "a.jpg" gives "avatars/a.jpg".
            val cosPath = (folder ?: cosFolder) + remoteFileName
            when (it) {
                is File -> {
                    val task = transferManager.upload(
                        bucket ?: cosBucket,
                        cosPath,
                        it.absolutePath,
                        null
                    )
                    // Registering the task lets the returned request reach it.
                    uploaderRequest.addTask(task)
                    val bean = UploadFileBean(
                        source = it,
                        name = remoteFileName,
                        fullPath = cosPath,
                        filePosition = count
                    )
                    progressListener?.let { listener ->
                        task.setCosXmlProgressListener(object : SmartCosXmlProgressListener() {
                            override fun onProgressUpdate(
                                ratio: Float,
                                currentSize: Long,
                                totalSize: Long
                            ) {
                                listener.onProgress(bean, ratio, currentSize, totalSize)
                            }
                        })
                    }
                    resultListener?.let { listener ->
                        task.setCosXmlResultListener(object : CosXmlResultListener {
                            // Posted to the main thread before counting. With three files, only
                            // the third success reports true as the last flag. Failures are never
                            // counted, so if any file fails, no success reports true.
                            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                                mainHandler.post {
                                    completedCount += 1
                                    listener.onUploadFinished(
                                        bean,
                                        completedCount == files.size
                                    )
                                }
                            }

                            override fun onFail(
                                request: CosXmlRequest?,
                                clientException: CosXmlClientException?,
                                serviceException: CosXmlServiceException?
                            ) {
                                // Failures are dropped after cancellation or a backend switch,
                                // since those tasks are abandoned on purpose.
                                if (!uploaderRequest.cancelled && !configChange) {
                                    val clientError = clientException?.let { exception -> ClientException(exception) }
                                    val serviceError = serviceException?.let { exception -> ServiceException(exception) }
                                    mainHandler.post {
                                        listener.onUploadFailed(bean, clientError, serviceError)
                                    }
                                }
                            }
                        })
                    }
                }
                is Uri -> {
                    // Same flow as the File branch, except the transfer reads from the Uri rather
                    // than a file path.
                    val task = transferManager.upload(
                        bucket ?: cosBucket,
                        cosPath,
                        it,
                        null
                    )
                    uploaderRequest.addTask(task)
                    val bean = UploadFileBean(
                        source = it,
                        name = remoteFileName,
                        fullPath = cosPath,
                        filePosition = count
                    )
                    progressListener?.let { listener ->
                        task.setCosXmlProgressListener(object : SmartCosXmlProgressListener() {
                            override fun onProgressUpdate(
                                ratio: Float,
                                currentSize: Long,
                                totalSize: Long
                            ) {
                                listener.onProgress(bean, ratio, currentSize, totalSize)
                            }
                        })
                    }
                    resultListener?.let { listener ->
                        task.setCosXmlResultListener(object : CosXmlResultListener {
                            override fun onSuccess(request: CosXmlRequest?, result: CosXmlResult?) {
                                mainHandler.post {
                                    completedCount += 1
                                    listener.onUploadFinished(
                                        bean,
                                        completedCount == files.size
                                    )
                                }
                            }

                            override fun onFail(
                                request: CosXmlRequest?,
                                clientException: CosXmlClientException?,
                                serviceException: CosXmlServiceException?
                            ) {
                                if (!uploaderRequest.cancelled && !configChange) {
                                    val clientError = clientException?.let { exception -> ClientException(exception) }
                                    val serviceError = serviceException?.let { exception -> ServiceException(exception) }
                                    mainHandler.post {
                                        listener.onUploadFailed(bean, clientError, serviceError)
                                    }
                                }
                            }
                        })
                    }
                }
            }
            // Advanced for every item, including unsupported ones, so positions stay aligned with
            // remoteFileNameList.
            count++
        }
        return uploaderRequest
    }

    /**
     * Builds one PutObjectRequest per File, Uri or ByteArray and starts it with asyncPutObject,
     * collecting the tasks in an OssUploaderRequest. Progress, success and failure reporting match
     * the COS path.
     */
    private fun uploadByOss(
        files: List<Any>, //List<File> or List<Uri> or List<ByteArray>
        progressListener: UploaderProgressListener?,
        resultListener: UploaderResultListener?,
        remoteFileNameList: List<String>? = null,
        bucket: String? = null, //If null, use default settings
        folder: String? = null, //If null, use default settings
    ): UploaderRequest {
        val uploaderRequest = OssUploaderRequest()
        // Same role as in uploadByCos: set when the type switches, so failures from the abandoned
        // OSS tasks are not reported.
        var configChange = false
        // On a type switch, the same files are resent through COS and that request becomes the
        // delegate.
        initOssIfNecessary { oneTimeData ->
            // The upload type was switched, so the files go through COS instead
            mainHandler.post {
                configChange = true
                initBean = oneTimeData
                uploadType = oneTimeData.type
                uploaderRequest.delegate = (
                    uploadByCos(
                        files,
                        progressListener,
                        resultListener,
                        remoteFileNameList,
                        bucket,
                        folder
                    )
                )
                // Dropping the client makes the next OSS upload build a new one with a fresh
                // credential provider.
                synchronized(cosLock) {
                    ossClient = null
                }
            }
        }
        var count = 0
        var completedCount = 0
        files.forEach {
            val remoteFileName = resolveRemoteFileName(remoteFileNameList, count, it)
            val ossPath = (folder ?: ossFolder) + remoteFileName
            // An explicit bucket wins over the stored default; the object key is the folder plus
            // the resolved name.
            val request: PutObjectRequest = when (it) {
                is File -> {
                    PutObjectRequest(bucket ?: ossBucket, ossPath, it.absolutePath)
                }
                is Uri -> {
                    PutObjectRequest(bucket ?: ossBucket, ossPath, it)
                }
                is ByteArray -> {
                    PutObjectRequest(bucket ?: ossBucket, ossPath, it)
                }
                else -> {
                    // An unsupported item is skipped, but the counter still advances so later
                    // items keep their positions.
                    count++
                    return@forEach
                }
            }
            val bean = UploadFileBean(
                source = it,
                name = remoteFileName,
                fullPath = ossPath,
                filePosition = count
            )
            // The progress callback must be set on the request before asyncPutObject starts it.
            progressListener?.let { listener ->
                request.setProgressCallback(object :
                    SmartOSSProgressCallback<PutObjectRequest>() {
                    override fun reportProgress(
                        ratio: Float,
                        currentSize: Long,
                        totalSize: Long
                    ) {
                        listener.onProgress(bean, ratio, currentSize, totalSize)
                    }
                })
            }
            // The upload starts here; the returned task is added to the request afterwards for
            // cancellation.
            val task = ossClient!!.asyncPutObject(
                request,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        mainHandler.post {
                            completedCount += 1
                            // As in the COS path, only successes are counted, so the last flag is
                            // true only when every file succeeds.
                            resultListener?.onUploadFinished(bean, completedCount == files.size)
                        }
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: com.alibaba.sdk.android.oss.ClientException?,
                        serviceException: com.alibaba.sdk.android.oss.ServiceException?
                    ) {
                        // Failures are skipped once the request is cancelled or the backend has
                        // switched.
                        if (!uploaderRequest.cancelled && !configChange) {
                            val clientError = clientException?.let { exception -> ClientException(exception) }
                            val serviceError = serviceException?.let { exception -> ServiceException(exception) }
                            mainHandler.post {
                                resultListener?.onUploadFailed(bean, clientError, serviceError)
                            }
                        }
                    }
                })
            uploaderRequest.addTask(task)
            count++
        }
        return uploaderRequest
    }

}
