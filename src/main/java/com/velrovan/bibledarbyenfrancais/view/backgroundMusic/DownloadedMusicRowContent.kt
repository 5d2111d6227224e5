/*
 * Builds the Compose content for one entry of a lazy list of downloaded tracks. Each entry is cast
 * to BM_download_details, given its own horizontal scroll state, and drawn as
 * BackgroundMusicRowItems inside a LazyRow. The constructor gathers the shared state holders once,
 * and invoke runs per item with that item's index.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Every field is passed on unchanged to BackgroundMusicRowItems. The MutableState,
 * MutableTransitionState and Ref holders are shared objects, so changes made by a row are seen by
 * every other holder of them.
 */
class DownloadedMusicRowContent(
	private val items: List<Any>,
	private val isDark: Boolean,
	private val size45to60: Int,
	private val mainActivity: MainActivity,
	private val playerpop: MutableTransitionState<Boolean>,
	private val bMDownloadDetailsVm: BM_download_viewmodel,
	private val context: Context,
	private val clickedindex: MutableIntState,
	private val currentclcikedUrl: MutableState<String>,
	private val screenWidth: Float,
	private val currentPlayingUrl: MutableState<String>,
	private val musicCheck: MutableState<Boolean>,
	private val localMusicOrNot: MutableState<Boolean>,
	private val timerJob: Ref.ObjectRef<Job?>,
	private val undopop: MutableTransitionState<Boolean>,
	private val selectedBMDetails: MutableState<String>,
	private val scope: CoroutineScope,
) {
	@Composable
	operator fun invoke(
		itemScope: LazyItemScope,
		index: Int,
	) {
		// Throws ClassCastException if items holds anything but BM_download_details.
		val item = items[index] as BM_download_details
		// Each item keeps its own row scroll state, which starts at index 0 with offset 0.
		val state1 = rememberLazyListState(0, 0)
		// A new BackgroundMusicRowItems is built on every recomposition. It receives state1, the
		// same state that the LazyRow below uses, so the row content and the LazyRow work on one
		// scroll position.
		val rowContent = BackgroundMusicRowItems(
			item,
			isDark,
			size45to60,
			mainActivity,
			playerpop,
			bMDownloadDetailsVm,
			context,
			index,
			clickedindex,
			currentclcikedUrl,
			screenWidth,
			currentPlayingUrl,
			musicCheck,
			localMusicOrNot,
			timerJob,
			undopop,
			selectedBMDetails,
			scope,
			state1
		)
		LazyRow(
			state = state1,
			verticalAlignment = Alignment.CenterVertically,
		) {
			// this is the LazyRow's LazyListScope, and rowContent adds the row's items to it.
			rowContent(this)
		}
	}
}
