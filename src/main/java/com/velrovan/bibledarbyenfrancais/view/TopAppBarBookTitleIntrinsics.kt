/*
 * Builds text measurement data for the top bar's book title without drawing it, using the same
 * padded text and font settings as TopAppBarBookLabel so that widths computed from it match the
 * label. It must run during composition because it reads the density and context composition
 * locals.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import kotlin.jvm.internal.Ref

/**
 * Produces [ParagraphIntrinsics] for the book title text. Must be used inside a @Composable.
 */
internal class TopAppBarBookTitleIntrinsics(
    private val bookname: String,
    private val shrunkFontSize: Ref.ObjectRef<TextUnit>,
) {
    /**
     * Nothing is remembered, so every call creates a new ParagraphIntrinsics and a new font family
     * resolver.
     */
    @Composable
    operator fun invoke(): ParagraphIntrinsics {
        // No colour is set because colour does not affect measurement; maxIntrinsicWidth of the
        // result gives the single-line width of the padded name at the current shrunk size.
        return ParagraphIntrinsics(
            text = " $bookname ",
            style = TextStyle(
                fontSize = shrunkFontSize.element,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
                lineHeight = 80.getNonScaledSp(),
            ),
            density = LocalDensity.current,
            fontFamilyResolver = createFontFamilyResolver(LocalContext.current),
        )
    }
}
