/*
 * Lets the reader choose the reading text size and typeface, with a preview of both on the app
 * name. Size changes update the shared sliderPosition and store the rounded value under
 * "textsize". Font choices write utils.fontis, rebuild the preview through getfont and increment
 * utils.FontFamilychange. Bundled fonts are stored by name and server fonts by the absolute path
 * of their downloaded file. downloadFromUrlFOnt fetches that file in the background before
 * switching to it.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.RadioButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Slider
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.fontFamilyApi.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.commonUI.getfont
import com.velrovan.bibledarbyenfrancais.view.home.sliderPosition
import java.io.File
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

/** The fonts the app carries, by the names getfont knows them. */
private val bundledFonts = listOf("Euphemia", "PlayfairDisplay", "OpenSans", "AmericanTypewriter", "FlamaSemicondensed", "GillSans")

/**
 * Settings -> Font: the reading text size ("textsize") and font (utils.fontis), with a sample in
 * the chosen ones. The server's fonts are downloaded to <obbDir>/Fonts on first use.
 */
@Composable
fun fontDecorationScreen(mainActivity: MainActivity, navController: NavHostController) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // A stored empty theme falls back to "#3e54af".
    val themeColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme).ifEmpty { "#3e54af" }))
    val fontColor = if (isDark) Color.White else Color.Black
    val istab = utils.isTabDevice(mainActivity)
    val fonts = remember { mutableStateOf<List<Data>?>(null) }
    val alert = remember { mutableStateOf(false) }
    // fontis may hold a bare name or a path, and File(..).name keeps only the last part. For
    // example, "/x/Fonts/Lora.ttf" and "Lora.ttf" both compare as "Lora.ttf" against the rows.
    val selectedFont = remember { mutableStateOf(File(utils.sharedHelper.getString(mainActivity, utils.fontis)).name) }
    val fontFamilyType = remember { mutableStateOf(getfont(mainActivity)) }
    // The reader's size, loaded from "textsize" at start (fontSize)
    val textSize = sliderPosition
    // The server list loads once each time the screen enters composition. A network failure, a
    // parse failure or a null body leaves fonts null, which shows no server rows.
    LaunchedEffect(Unit) {
        fonts.value = withContext(Dispatchers.IO) {
            runCatching { Api.instance().fontList().execute().body()?.data }.getOrNull()
        }
    }
    Scaffold(
        topBar = { TopAppBar(backgroundColor = if (isDark) Color.Black else themeColor, content = fontDecorationTopBarContent(isDark, themeColor, navController)) },
        backgroundColor = if (isDark) Color(0xFF454545) else Color.White
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
            item {
                Text(
                    mainActivity.getString(R.string.app_name), color = fontColor, fontFamily = fontFamilyType.value,
                    fontSize = textSize.floatValue.sp, modifier = Modifier.padding(15.dp)
                )
                // Each drag step writes the preference rounded, so 17.6 is stored as "18" while
                // the preview keeps 17.6.
                Slider(
                    value = textSize.floatValue,
                    onValueChange = {
                        textSize.floatValue = it
                        utils.sharedHelper.putString(mainActivity, "textsize", it.roundToInt().toString())
                    },
                    valueRange = 12f..40f,
                    modifier = Modifier.padding(horizontal = 15.dp)
                )
            }
            items(bundledFonts.size) { index ->
                val name = bundledFonts[index]
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(name, color = fontColor, modifier = Modifier.weight(1f))
                    // The steps run in this order: store the name, mark the row selected, rebuild
                    // the preview, then increment FontFamilychange so code observing that counter
                    // recomposes.
                    RadioButton(selected = selectedFont.value == name, onClick = {
                        utils.sharedHelper.putString(mainActivity, utils.fontis, name)
                        selectedFont.value = name
                        fontFamilyType.value = getfont(mainActivity)
                        utils.FontFamilychange.value++
                    })
                }
            }
            item(content = fontFamilyListItemContent(fonts.value, mainActivity, istab, isDark))
            // There are zero rows while the list is loading or has failed. Each row is drawn by
            // its own FontFamilyItem, called with its index, and all rows share the alert and
            // selection states.
            items(fonts.value?.size ?: 0) { index ->
                with(FontFamilyItem(fonts.value, mainActivity, alert, selectedFont, fontFamilyType, fontColor, isDark, themeColor)) {
                    invoke(index)
                }
            }
        }
    }
    // The dialog sits outside the Scaffold and reads alert, so a row opens it by setting alert to
    // true.
    SimpleAlertDialog(mainActivity, alert)
}

/** Whether a server font has been downloaded to <obbDir>/Fonts. */
fun fontisExist(context: Context, fontName: String): Boolean = File(context.obbDir, "Fonts/$fontName").exists()

/**
 * Downloads a server font to <obbDir>/Fonts/<name> and makes it the reading font; downloading is
 * set while it runs.
 */
fun downloadFromUrlFOnt(
    mainActivity: MainActivity,
    downloading: MutableState<Boolean>,
    url: String,
    name: String,
    fontFamilyType: MutableState<FontFamily>,
    selectedFont: MutableState<String>
) {
    // The flag is set before the coroutine starts, so the row shows its spinner at once.
    downloading.value = true
    // A new MainScope is made on each call and is not tied to the screen, so the download finishes
    // and applies the font even after the screen closes.
    MainScope().launch {
        val file = withContext(Dispatchers.IO) {
            runCatching {
                // The bytes go to a ".part" file and are renamed only once complete, so
                // fontisExist never sees a half-written font. A failed rename throws through check
                // and counts as a failure.
                File(mainActivity.obbDir, "Fonts/$name").apply {
                    parentFile?.mkdirs()
                    val part = File("$path.part")
                    URL(url).openStream().use { input -> part.outputStream().use { input.copyTo(it) } }
                    check(part.renameTo(this))
                }
            }.getOrNull()
        }
        downloading.value = false
        // Any failure, whether network or file, ends up here and is reported with the no-internet
        // message.
        if (file == null) {
            utils.ToastMessage(mainActivity, mainActivity.getString(R.string.no_internet_desc))
            return@launch
        }
        // Unlike bundled names, server fonts are stored by absolute path, and the file name
        // becomes the selected key.
        utils.sharedHelper.putString(mainActivity, utils.fontis, file.absolutePath)
        selectedFont.value = file.name
        fontFamilyType.value = FontFamily(Font(file))
        utils.FontFamilychange.value++
    }
}

/** The small spinner of a font being downloaded. */
@Composable
fun FontdownloadCircular(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier.size(18.dp), strokeWidth = 2.dp)
}
