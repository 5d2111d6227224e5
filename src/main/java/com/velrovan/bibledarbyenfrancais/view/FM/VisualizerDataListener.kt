/*
 * Feeds raw waveform bytes from an Android Visualizer into a Compose state, while FFT captures are
 * received and ignored.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import android.media.audiofx.Visualizer

import androidx.compose.runtime.MutableState

class VisualizerDataListener(
    private val visualizerData: MutableState<List<Byte>>,
) : Visualizer.OnDataCaptureListener {

    override fun onWaveFormDataCapture(
        visualizer: Visualizer?,
        waveform: ByteArray?,
        samplingRate: Int
    ) {
        // A null capture leaves the previous waveform in place, and each capture becomes a new
        // list so the state change triggers recomposition.
        waveform?.let { visualizerData.value = it.toList() }
    }


    override fun onFftDataCapture(
        visualizer: Visualizer?,
        fft: ByteArray?,
        samplingRate: Int
    ) {
    }
}
