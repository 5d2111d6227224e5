/*
 * Renders one row of a lazy list of background music tracks as a BmCard. It reads the row's
 * bm_Model_Data and derives the downloading, downloaded and now-playing flags from shared state.
 * It also builds remembered download, play and cancel callbacks. The constructor's state holders
 * are shared with those callbacks, so writes to cancel, clickedindex or downloadingStatus show up
 * on the next recomposition. invoke must run during composition because it calls remember.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.remember

import android.content.Context
import android.os.Environment

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel

class BackgroundMusicTrackItemContent(
	private val items: List<Any>,
	private val isDark: Boolean,
	private val size45to60: Int,
	private val downloadingStatus: SnapshotStateMap<String, Boolean>,
	private val permissionController: PermissionController,
	private val context: Context,
	private val mainActivity: MainActivity,
	private val bMDownloadDetailsVm: BM_download_viewmodel,
	private val permissionState: ManagedActivityResultLauncher<String, Boolean>,
	private val playerpop: MutableTransitionState<Boolean>,
	private val clickedindex: MutableIntState,
	private val currentPlayingUrl: MutableState<String>,
	private val cancel: MutableState<Boolean>,
	private val alert: MutableState<Boolean>,
	private val localMusicOrNot: MutableState<Boolean>,
) {
	@Composable
	operator fun invoke(
		itemScope: LazyItemScope,
		index: Int,
	) {
		// Throws ClassCastException if the item at this index is not a bm_Model_Data.
		val item = items[index] as bm_Model_Data
		val isDarkTheme = isDark
		val cardSize = size45to60
		// A missing entry counts as not downloading, the same as false.
		val isDownloading = downloadingStatus.get(item.music_url) == true
		// A track counts as downloaded when any entry in downloadedMusic shares its id.
		val isDownloaded = downloadedMusic.any { bmDetail ->
			bmDetail.id == item.id
		}
		// The download callback is rebuilt only when one of these inputs changes. Otherwise
		// BmCard receives the same instance.
		val onDownload = remember(permissionController, item, context, mainActivity, bMDownloadDetailsVm, permissionState) {
			DownloadPermissionAction(
				permissionController,
				downloadingStatus,
				item,
				context,
				cancel,
				mainActivity,
				bMDownloadDetailsVm,
				alert,
				permissionState
			)
		}
		// The state holders are not keys because they are the same objects across recompositions,
		// and the action reads their current values.
		val onPlay = remember(item, context, index, playerpop) {
			MusicItemClickAction(
				currentPlayingUrl,
				item,
				context,
				clickedindex,
				index,
				playerpop,
				localMusicOrNot
			)
		}
		// Keyed only on item and context, so the lambda captures the current cancel and
		// downloadingStatus holders once per track.
		val onCancel = remember(item, context) {
			// Marks the download as cancelled, clears the status map and calls the downloader with no-op callbacks
			val cancelDownload: () -> Unit = cancelDownload@{
				cancel.value = true
				downloadingStatus.put(item.music_url, false)
				downloadingStatus.clear()
				val musicUrl = item.music_url
				// Underscores are stripped from the name, so id 7 with name "a_b" gives "7_ab".
				val fileName = "${item.id}_${item.music_name.replace("_", "")}"
				// With no external music directory, the flags are still reset but the downloader
				// is never called.
				val musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return@cancelDownload
				downloadFromUrlWithCancel(
					musicUrl,
					fileName,
					musicDir,
					{ },
					{ },
					{ }
				).invoke()
			}
			cancelDownload
		}
		// An out-of-range clickedindex yields "", so no card is marked as playing.
		val curretplayingUrl =
			if (clickedindex.intValue >= 0 && clickedindex.intValue < bm_music_list.size) currentPlayingUrl.value else ""
		BmCard(
			isDarkTheme,
			item,
			cardSize,
			isDownloading,
			isDownloaded,
			onDownload,
			onPlay,
			onCancel,
			(curretplayingUrl == item.music_url && !localMusicOrNot.value)
		)
	}
}
