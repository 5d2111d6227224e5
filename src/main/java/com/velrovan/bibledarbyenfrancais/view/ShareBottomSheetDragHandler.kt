/*
 * Turns horizontal drags into steps through the verse list. Each drag adds up into the shared
 * offsetX. When the drag ends, off the themesixhome screen, movement past minSwipeOffset shifts
 * the global verseindex by one and sets istouchenable to 0.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.navigation.Screen

import kotlin.math.abs

// Helper for swipe gesture detection
class ShareBottomSheetDragHandler(
    private val verseInDe: List<verse>,
    private val offsetX: MutableState<Float>,
    private val minSwipeOffset: MutableState<Int>,
) : PointerInputEventHandler {
    override suspend operator fun PointerInputScope.invoke() {
        // Each change is consumed so enclosing handlers do not also act on it.
        detectDragGestures(
            onDrag = { change, dragAmount ->
                change.consume()
                offsetX.value += dragAmount.x
            },
            onDragEnd = {
                if (utils.screenBackCondition != Screen.themesixhomeScreen.route) {
                    // With threshold 100, an offset of -120 moves forward. An offset of -80 takes
                    // neither branch and stays, so the next drag adds onto it.
                    if (offsetX.value <= 0 && abs(offsetX.value) > minSwipeOffset.value) {
                        // Swiped left → go to NEXT slide
                        istouchenable = 0
                        // The index stops at the last verse. With an empty list, size - 1 is -1,
                        // so it never moves.
                        if (verseindex < verseInDe.size - 1) {
                            verseindex += 1
                        }
                        // Resetting the offset makes the next gesture start from zero.
                        offsetX.value = 0f
                    } else if (offsetX.value >= 0 && abs(offsetX.value) > minSwipeOffset.value) {
                        // Swiped right → go to PREVIOUS slide
                        istouchenable = 0
                        if (verseindex > 0) {
                            verseindex -= 1
                        }
                        offsetX.value = 0f
                    }
                }
            }
        )
    }
}
