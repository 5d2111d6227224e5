package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context
import android.os.Environment

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Background_music.bm_Model_Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel

class BackgroundMusicItemContent2(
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
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
	override fun invoke(
		itemScope: LazyItemScope,
		index: Int,
		composer: Composer,
		changed: Int,
	) {
		sourceInformation(composer, "C214@10657L26:LazyDsl.kt#428nma")
		// Compose change flags for the item scope and the index
		var dirty = changed
		if (changed and 0x6 == 0) {
			dirty = changed or (if (composer.changed(itemScope)) 0x4 else 0x2)
		}
		if (changed and 0x30 == 0) {
			dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
		}
		if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
			if (isTraceInProgress()) {
				traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
			}
			// Throws ClassCastException if items holds anything but bm_Model_Data.
			val item = items[index] as bm_Model_Data
			composer.startReplaceGroup(-361370611)
			val isDarkTheme = isDark
			val cardSize = size45to60
			// A url with no entry in the map counts as not downloading.
			val isDownloading = downloadingStatus.get(item.music_url) == true
			// The item counts as downloaded when any downloadedMusic entry has the same id, so an
			// empty list means not downloaded.
			val isDownloaded = downloadedMusic.any { bmDetail ->
				bmDetail.id == item.id
			}
			composer.startReplaceGroup(-1535668488)
			val controllerChanged = composer.changedInstance(permissionController)
			val itemChanged = composer.changed(item)
			val contextChanged = composer.changedInstance(context)
			val activityChanged = composer.changedInstance(mainActivity)
			val viewModelChanged =
				composer.changedInstance(bMDownloadDetailsVm)
			val launcherChanged =
				composer.changedInstance(permissionState)
			var downloadValue = composer.rememberedValue()
			// The stored download callback is rebuilt only when one of these inputs changes or
			// nothing is stored yet. Otherwise BmCard receives the same instance.
			if (controllerChanged or itemChanged or contextChanged or activityChanged or viewModelChanged or launcherChanged || downloadValue == Composer.Companion.Empty) {
				downloadValue = onDownloadClick(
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
				composer.updateRememberedValue(downloadValue)
			}
			val onDownload = downloadValue as Function0<Unit>
			composer.endReplaceGroup()
			composer.startReplaceGroup(-1535492186)
			val playItemChanged = composer.changed(item)
			val playContextChanged = composer.changedInstance(context)
			// The index counts as changed when its flag is 0x20, or when the flag is undecided and
			// the composer sees a new value.
			val indexChanged = (dirty and 0x70 xor 0x30) > 0x20 && composer.changed(
				index
			) || dirty and 0x30 == 0x20
			val playerpopChanged =
				composer.changedInstance(playerpop)
			var playValue = composer.rememberedValue()
			// The play callback also captures index, so a row that moves gets a new callback.
			if (playItemChanged or playContextChanged or indexChanged or playerpopChanged || playValue == Composer.Companion.Empty) {
				playValue = onPlayClick(
					currentPlayingUrl,
					item,
					context,
					clickedindex,
					index,
					playerpop,
					localMusicOrNot
				)
				composer.updateRememberedValue(playValue)
			}
			val onPlay = playValue as Function0<Unit>
			composer.endReplaceGroup()
			composer.startReplaceGroup(-1535446530)
			val cancelItemChanged = composer.changed(item)
			val cancelContextChanged = composer.changedInstance(context)
			var cancelValue = composer.rememberedValue()
			// The cancel callback is rebuilt only when item or context changes.
			if (cancelItemChanged or cancelContextChanged || cancelValue == Composer.Companion.Empty) {
				// Marks the download as cancelled, clears the status map and calls the downloader with no-op callbacks
				val cancelDownload: () -> Unit = cancelDownload@{
					cancel.value = true
					downloadingStatus.put(item.music_url, false)
					downloadingStatus.clear()
					val musicUrl = item.music_url
					// The file name is the id, an underscore, and the name with its underscores
					// removed. For example, id 7 and "Calm_Piano" give "7_CalmPiano".
					val fileName = "${item.id}_${item.music_name.replace("_", "")}"
					// Without an external music directory, cancelling stops after the flags are
					// reset and the downloader is never called.
					val musicDir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return@cancelDownload
					downloadFromUrl22(
						musicUrl,
						fileName,
						musicDir,
						{ },
						{ },
						{ }
					).invoke()
				}
				cancelValue = cancelDownload
				composer.updateRememberedValue(cancelValue)
			}
			val onCancel = cancelValue as Function0<Unit>
			composer.endReplaceGroup()
			// currentPlayingUrl is used only while clickedindex lies within bm_music_list.
			val curretplayingUrl =
				if (clickedindex.intValue >= 0 && clickedindex.intValue < bm_music_list.size) currentPlayingUrl.value else ""
			// The card shows as playing only when its url matches and localMusicOrNot is false.
			BmCard(
				isDarkTheme,
				item,
				cardSize,
				isDownloading,
				isDownloaded,
				onDownload,
				onPlay,
				onCancel,
				(curretplayingUrl == item.music_url && !localMusicOrNot.value),
				composer,
				0x0
			)
			composer.endReplaceGroup()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}
}
