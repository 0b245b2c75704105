/*
 * Keeps the album picker's state as LiveData in one shared object that screens observe. initialize
 * stores the filters and selection cap, then starts a main-thread coroutine; create builds an
 * AlbumLoader on the IO dispatcher and posts folders, title and the first folder's files, after
 * which the selection becomes an empty list. appendPhoto reuses that loader to find images by
 * name, puts unseen ones at the front of the first folder and selects them up to the cap. reset
 * clears the values and cancels the coroutine scope, so initialize must run again before
 * appendPhoto does anything.
 */
package com.elvalio.baseui.album

import android.content.Context

import androidx.collection.ArrayMap
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import com.elvalio.baseui.album.filter.AlbumFileFilter
import com.elvalio.baseui.entity.AlbumFile
import com.elvalio.baseui.entity.AlbumFolder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

object AlbumRepository {
  /**
   * Created by initialize and cancelled by reset; while it is null, appendPhoto launches nothing.
   */
  private var scope: CoroutineScope? = null

  /**
   * Set only at the end of create, after the folders have been loaded.
   */
  private lateinit var albumLoader: AlbumLoader
  var folders = MediatorLiveData<List<AlbumFolder>>()
  val selectedFiles = MutableLiveData<MutableList<AlbumFile>>()
  val currentFiles = MutableLiveData<List<AlbumFile>>()
  val title = MutableLiveData<String>()
  val loadingState = MutableLiveData<Boolean>()
  /**
   * Cap on the selection size, applied when appendPhoto selects new images.
   */
  var maxSelectCount = Integer.MAX_VALUE

  private var imageFilters: List<AlbumFileFilter>? = null
  private var videoFilters: List<AlbumFileFilter>? = null

  /**
   * Uses setValue, so it must be called on the main thread; loadingState and maxSelectCount keep
   * their values.
   */
  fun reset() {
    folders.value = null
    selectedFiles.value = null
    currentFiles.value = null
    title.value = null
    imageFilters = null
    videoFilters = null
    scope?.cancel()
    scope = null
  }

  fun initialize(
    context: Context,
    chooseType: Int,
    imageFilters: List<AlbumFileFilter>?,
    videoFilters: List<AlbumFileFilter>?,
    maxSelectCount: Int,
  ) {
    val applicationContext = context.applicationContext
    this.imageFilters = imageFilters
    this.videoFilters = videoFilters
    this.maxSelectCount = maxSelectCount
    // MainScope runs on the main dispatcher, so selectedFiles is set directly only after create
    // has posted the folder data.
    scope = MainScope().apply {
      launch {
        create(applicationContext, chooseType, imageFilters, videoFilters)
        selectedFiles.value = arrayListOf()
      }
    }
  }

  fun appendPhoto(context: Context, name: String) {
    scope?.launch {
      val images = withContext(Dispatchers.IO) {
        albumLoader.queryImagesByName(context, imageFilters, name)
      }
      if (images.isNullOrEmpty()) {
        return@launch
      }
      val diffFiles = arrayListOf<AlbumFile>()
      for (image in images) {
        // Newly found images are prepended to the first folder
        val all = folders.value?.firstOrNull()?.albumFiles ?: continue
        // Depends on AlbumFile equality to skip images that are already listed.
        if (!all.contains(image)) {
          all.add(0, image)
          diffFiles.add(image)
        }
      }
      if (diffFiles.isNotEmpty()) {
        currentFiles.postValue(folders.value?.get(0)?.albumFiles ?: arrayListOf())
        title.postValue(folders.value?.firstOrNull()?.name ?: "所有照片")
        val selected =
          (selectedFiles.value as? MutableList) ?: arrayListOf()
        // Adds only what still fits under the cap: with a cap of 9, 7 selected and 4 new images, 2
        // are added; if 12 are already selected, the negative room becomes 0.
        selected.addAll(diffFiles.take((maxSelectCount - selected.size).coerceAtLeast(0)))
        // Posts the same list it changed in place, so observers are told about the added items.
        selectedFiles.postValue(selected)
      }
    }
  }

  private suspend fun create(
    context: Context,
    chooseType: Int,
    imageFilters: List<AlbumFileFilter>?,
    videoFilters: List<AlbumFileFilter>?,
  ) {
    withContext(Dispatchers.IO) {
      val albumLoader =
        AlbumLoader(context, imageFilters, videoFilters)
      // Type 1 loads images, 2 loads videos, 3 loads both; any other value posts nothing, but the
      // loader is still stored.
      when (chooseType) {
        1 -> {
          val imageFolders = albumLoader.loadImageFolders()
          folders.postValue(imageFolders)
          title.postValue("所有图片")
          if (imageFolders.isNotEmpty()) {
            currentFiles.postValue(imageFolders[0].albumFiles)
          } else {
            currentFiles.postValue(arrayListOf())
          }
        }
        2 -> {
          val videoFolders = albumLoader.loadVideoFolders()
          folders.postValue(videoFolders)
          title.postValue("所有视频")
          if (videoFolders.isNotEmpty()) {
            currentFiles.postValue(videoFolders[0].albumFiles)
          } else {
            currentFiles.postValue(arrayListOf())
          }
        }
        3 -> {
          val imageFolders = albumLoader.loadImageFolders() ?: arrayListOf()
          val videoFolders = albumLoader.loadVideoFolders() ?: arrayListOf()
          val allFolders = ArrayList<AlbumFolder>(imageFolders.size + videoFolders.size)
          val folderMap = ArrayMap<String, AlbumFolder>()
          for (folder in imageFolders) {
            // The combined 'all' folders of both kinds get the same name, so the video loop below
            // merges them into one entry.
            if ("所有图片" == folder.name) {
              folder.name = "所有图片/视频"
            }
            folderMap[folder.name] = folder
            allFolders.add(folder)
          }
          // Video folders with the same name as an image folder are merged into it
          for (folder in videoFolders) {
            if ("所有视频" == folder.name) {
              folder.name = "所有图片/视频"
            }
            // Example: image folder "Camera" with 5 files and video folder "Camera" with 2 become
            // one folder of 7, images first; video-only folders go after all image folders.
            if (folderMap.keys.contains(folder.name)) {
              folderMap[folder.name]?.albumFiles?.addAll(folder.albumFiles)
            } else {
              allFolders.add(folder)
            }
          }
          folders.postValue(allFolders)
          title.postValue("所有图片/视频")
          if (allFolders.isNotEmpty()) {
            currentFiles.postValue(allFolders[0].albumFiles)
          } else {
            currentFiles.postValue(arrayListOf())
          }
        }
      }
      this@AlbumRepository.albumLoader = albumLoader
    }
  }
}
