package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class BackgroundMusicItemContent1(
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
	private val musicCheck: MutableState<String>,
	private val localMusicOrNot: MutableState<Boolean>,
	private val timerJob: Ref.ObjectRef<Job?>,
	private val undopop: MutableTransitionState<Boolean>,
	private val selectedBMDetails: MutableState<BM_download_details?>,
	private val scope: CoroutineScope,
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
		// Bits 0x6 track the item scope. If the caller left them unset, ask the composer and
		// record 0x4 for changed or 0x2 for unchanged.
		if (changed and 0x6 == 0) {
			dirty = changed or (if (composer.changed(itemScope)) 0x4 else 0x2)
		}
		// The same applies to the index in bits 0x30: 0x20 means changed and 0x10 means unchanged.
		if (changed and 0x30 == 0) {
			dirty = dirty or (if (composer.changed(index)) 0x20 else 0x10)
		}
		// Runs the body unless the flags show the inputs as unchanged and skipping is allowed.
		if (composer.shouldExecute(dirty and 0x93 != 0x92, dirty and 0x1)) {
			if (isTraceInProgress()) {
				traceEventStart(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)")
			}
			// Throws ClassCastException if items holds anything but BM_download_details.
			val item = items[index] as BM_download_details
			composer.startReplaceGroup(-377300209)
			// Each item keeps its own row scroll state, which starts at index 0 with offset 0.
			val state1 = rememberLazyListState(0, 0, composer, 0, 0x3)
			LazyRow(
				null,
				state1, null, false, null,
				Alignment.CenterVertically,
				null,
				false,
				null,
				rowContent(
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
				),
				composer,
				0x30000,
				0x1dd
			)
			// This must pair with startReplaceGroup above, or the composer's group nesting goes
			// out of step.
			composer.endReplaceGroup()
			if (isTraceInProgress()) {
				traceEventEnd()
			}
		} else {
			composer.skipToGroupEnd()
		}
	}
}
