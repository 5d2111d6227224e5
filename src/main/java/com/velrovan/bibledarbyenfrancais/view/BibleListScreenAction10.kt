/*
 * Holds the twenty arguments for a text-field style composable and replays them on demand. invoke
 * has the Composer-and-Int signature of a composable lambda. It passes every captured value, in
 * declaration order, to bibleListScreenAction10, then appends the composer and changed values it
 * receives at call time. The captured values are fixed for each instance, so showing different
 * text or colours needs a new instance.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Colours are held as raw Long values rather than Color. They are forwarded untouched, as are
 * changedFlags, changedFlags1 and defaultFlags, none of which is read here.
 */
internal class BibleListScreenAction10(
    private val modifier: Modifier,
    private val leadingIcon: Function2<Composer, Int, Unit>,
    private val trailingIcon: Function2<Composer, Int, Unit>,
    private val value: String,
    private val textColor: Long,
    private val placeholder: String,
    private val placeholderColor: Long,
    private val focusedBorderColor: Long,
    private val unfocusedBorderColor: Long,
    private val minLines: Int,
    private val maxLines: Int,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val cornerRadius: Float,
    private val border: BorderStroke,
    private val lines: Int,
    private val onValueChange: Function1<String, Unit>,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        bibleListScreenAction10(
            modifier,
            leadingIcon,
            trailingIcon,
            value,
            textColor,
            placeholder,
            placeholderColor,
            focusedBorderColor,
            unfocusedBorderColor,
            minLines,
            maxLines,
            keyboardOptions,
            keyboardActions,
            cornerRadius,
            border,
            lines,
            onValueChange,
            changedFlags,
            changedFlags1,
            defaultFlags,
            composer,
            changed
        )
    }
}
