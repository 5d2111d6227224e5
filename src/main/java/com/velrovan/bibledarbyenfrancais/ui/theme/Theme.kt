package com.velrovan.bibledarbyenfrancais.ui.theme

import android.content.Context
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * The app's Material theme. Its primary colour is the theme colour the user chose (stored as
 * "#RRGGBB"); without one it is the default blue. darkTheme defaults to the stored night mode.
 */
@Composable
fun BibleZTheme(
    context: Context,
    darkTheme: Boolean = utils.sharedHelper.getBoolean(context, utils.dark),
    content: @Composable () -> Unit
) {
    val stored = utils.sharedHelper.getString(context, utils.theme)
    val primary = if (stored.isEmpty()) primaryColor else Color(android.graphics.Color.parseColor(stored))
    val colors = if (darkTheme) {
        darkColors(primary = primary, primaryVariant = primaryDarkColor, secondary = primary)
    } else {
        lightColors(primary = primary, primaryVariant = primaryDarkColor, secondary = primary)
    }
    MaterialTheme(colors = colors, typography = Typography, content = content)
}
