/*
 * Draws a 500dp-tall verse editor preview made of a background bitmap, a 60%-opaque black layer,
 * the chosen verse with its book and chapter reference, and, if enabled, an icon in the corner.
 * invoke picks the background from one of three sources: an image picked by URI (imageindex 0), an
 * entry of verseeditorvalue loaded by its image URL (utils.position 0), or whatever bitmap
 * circlealert already holds. The class keeps no state of its own. It reads and writes the
 * MutableState objects it is given, so a write to circlealert or refresh, from here or elsewhere,
 * recomposes this preview. The global utils.imageEditerbitmap is read as a cache in the
 * picked-image case and is overwritten with the bitmap shown in the other two.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color as AndroidColor
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel

// Verse editor preview: the background image with the selected verse drawn on top of it
class ImageComponent(
    private val imageindex: MutableState<Int?>,
    private val refresh: MutableState<Boolean>,
    private val imageUri: MutableState<Uri?>,
    private val context: Activity,
    private val mainActivity: MainActivity,
    private val circlealert: MutableState<Bitmap?>,
    private val loadinDilaog: MutableState<Boolean>,
    private val colorfilter: MutableState<ColorFilter?>,
    private val hider: MutableState<Boolean>,
    private val booknum: String?,
    private val chapternum: String?,
    private val indextext: String?,
    private val versevalue: List<verse>,
    private val bibleViewModel: BibleViewModel,
    private val versenum: Int,
    private val themee: MutableState<String>,
    private val slider: MutableState<Float>,
    private val fontFamilyState: MutableState<FontFamily?>,
    private val letterSpace: MutableState<Int>,
    private val lineHeight: MutableState<Int>,
    private val sliderPosition: MutableState<Float>,

    ) {
    /**
     * The when below checks its cases in order, so imageindex 0 wins over utils.position 0 when
     * both hold. In that case the picked URI is decoded and verseeditorvalue is never consulted.
     */
    @Composable
    operator fun invoke() {
        // Box draws its children in order, so the background image comes first, then the dark Card
        // over it, then the centered text box on top.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(500.dp)
        ) {
            when{

                // Picked-image source. utils.imageEditerbitmap acts as the cache: once it holds a
                // bitmap, later compositions draw it and do not decode the URI again.
                imageindex.value==0 ->
                {
                    if (!refresh.value!!)
                    {
                        // A cached bitmap gets an empty click handler, so tapping it never sets
                        // refresh. Only a freshly decoded bitmap below gets the click that sets
                        // refresh to true.
                        if (utils.imageEditerbitmap!=null)
                        {
                            utils.imageEditerbitmap?.asImageBitmap()?.let {
                                // ContentScale.FillBounds stretches the bitmap to the whole 500dp
                                // frame, so its aspect ratio is not kept.
                                Image(
                                    modifier = Modifier
                                        .clickable {
                                        }
                                        .fillMaxWidth()
                                        .fillMaxHeight(),

                                    bitmap = it,
                                    contentDescription = null,
                                    contentScale = ContentScale.FillBounds
                                )

                            }
                        }else
                        {
                            // With no cache and no URI, nothing is drawn here. circlealert is
                            // still set to the null cache just below.
                            if (imageUri.value!=null)
                            {

                                try {
                                    // SDK_INT below 32 uses the MediaStore call, and 32 and above
                                    // use ImageDecoder. Either decode runs synchronously inside
                                    // composition.
                                    val bitmap = if (Build.VERSION.SDK_INT < 32) {

                                        MediaStore.Images.Media.getBitmap(context.contentResolver,imageUri.value)

                                    } else {

                                        ImageDecoder.decodeBitmap(ImageDecoder.createSource(mainActivity.contentResolver, imageUri.value!!))

                                    }
                                    // A null result leaves the cache null, so the drawing step
                                    // below is skipped.
                                    if (bitmap != null) {
                                        utils.imageEditerbitmap = bitmap

                                    }


                                }catch (e:Exception)
                                {
                                    // Any decode failure is only logged. The cache stays null and
                                    // no image is drawn.
                                    e.printStackTrace()
                                }

                            }
                            // This runs whether or not decoding worked, so circlealert ends up as
                            // the new bitmap on success and as null otherwise.
                            circlealert.value = utils.imageEditerbitmap
                            if (utils.imageEditerbitmap!=null)
                            {
                                utils.imageEditerbitmap?.asImageBitmap()?.let {
                                    // Clicking sets refresh to true, which sends later
                                    // compositions into the refresh branch below.
                                    Image(
                                        modifier = Modifier
                                            .clickable {
                                                refresh.value = true
                                            }
                                            .fillMaxWidth()
                                            .fillMaxHeight(),

                                        bitmap = it,
                                        contentDescription = null,
                                        contentScale = ContentScale.FillBounds
                                    )

                                }


                            }
                        }

                    }else
                    {
                        // In the refresh state the same cache check applies. Here, though, the
                        // decode result is stored even when null, and circlealert is updated
                        // inside the try, so an exception leaves circlealert unchanged.
                        if (utils.imageEditerbitmap!=null)
                        {
                            utils.imageEditerbitmap?.asImageBitmap()?.let {
                                Image(
                                    modifier = Modifier
                                        .clickable {
                                        }
                                        .fillMaxWidth()
                                        .fillMaxHeight(),

                                    bitmap = it,
                                    contentDescription = null,
                                    contentScale = ContentScale.FillBounds
                                )

                            }
                        }else
                        {
                            if (imageUri.value!=null)
                            {

                                try {
                                    val bitmap = if (Build.VERSION.SDK_INT < 32) {

                                        MediaStore.Images.Media.getBitmap(context.contentResolver,imageUri.value)

                                    } else {

                                        // The let chain yields a null bitmap instead of throwing
                                        // when imageUri.value is null at this read.
                                        imageUri.value?.let { ImageDecoder.createSource(context.contentResolver, it) }?.let { ImageDecoder.decodeBitmap(it) }

                                    }
                                    utils.imageEditerbitmap = bitmap
                                    circlealert.value = utils.imageEditerbitmap


                                } catch (e: NullPointerException){
                                    // NullPointerException is caught separately but handled like
                                    // any other exception: it is only logged.
                                    e.printStackTrace()

                                }catch (e:Exception)
                                {
                                    e.printStackTrace()
                                }

                                // This draw sits inside the imageUri check. With no URI, this
                                // branch draws nothing and leaves circlealert untouched.
                                if (utils.imageEditerbitmap!=null)
                                {
                                    utils.imageEditerbitmap?.asImageBitmap()?.let {
                                        Image(
                                            modifier = Modifier
                                                .clickable {
                                                    refresh.value = true
                                                }
                                                .fillMaxWidth()
                                                .fillMaxHeight(),

                                            bitmap = it,
                                            contentDescription = null,
                                            contentScale = ContentScale.FillBounds
                                        )

                                    }
                                }
                            }
                        }
                    }
                }
                // Online-image source, reached only when imageindex is not 0. Here circlealert is
                // the displayed bitmap, and utils.imageEditerbitmap is overwritten with it on each
                // composition that draws it.
                utils.position == 0 ->
                {
                    if (!refresh.value!!)
                    {
                        // While circlealert holds a bitmap, no lookup or load happens. Only a null
                        // circlealert makes this branch look the image up or fetch it.
                        if (circlealert.value!=null)
                        {
                            circlealert.value?.asImageBitmap()?.let {
                                Image(
                                    modifier = Modifier
                                        .clickable {
                                            refresh.value = true
                                        }
                                        .fillMaxWidth()
                                        .fillMaxHeight(),

                                    bitmap = it,
                                    contentDescription = null,
                                    contentScale = ContentScale.FillBounds
                                )

                            }

                            // After this copy, a later switch to imageindex 0 draws this bitmap
                            // from the cache instead of decoding imageUri.
                            circlealert.value?.let {
                                utils.imageEditerbitmap = it
                            }
                        }else
                        {
                            // imageindex is 1-based against verseeditorvalue. Index 3 with 5
                            // entries reads entry 2. Index 6 gives 5 < 5, which is false, so it
                            // falls to the toast. A null imageindex or a null or empty list also
                            // falls to the toast.
                            if (!verseeditorvalue.isNullOrEmpty() && imageindex.value!=null && (imageindex.value!!-1)<verseeditorvalue.size)
                            {
                                // imageLoadHandler is cleared before the lookup and set only on a
                                // hit, so after a miss it stays false while UrlToBitmapConvert is
                                // called.
                                imageLoadHandler = false
                                // Reuse an already downloaded bitmap, otherwise load it from the image URL
                                val lastVisitedPageNumber = verseEditorBitmap.get(Uri.parse(verseeditorvalue[imageindex.value!!-1].image))

                                // A hit writes circlealert, and that write recomposes this Box
                                // into the branch above that draws it.
                                lastVisitedPageNumber?.let {
                                    imageLoadHandler = true
                                    circlealert.value = it
                                }?:run {
                                    // On a miss, UrlToBitmapConvert gets the raw image string
                                    // together with circlealert and loadinDilaog. The call sits in
                                    // composition, so it runs on each composition that reaches
                                    // this path while circlealert is still null.
                                    UrlToBitmapConvert(mainActivity,verseeditorvalue[imageindex.value!!-1].image,circlealert,loadinDilaog)


                                }

                            }else
                            {
                                // Reached whenever this branch composes without a usable entry. The
                                // toast is shown once for each index value.
                                LaunchedEffect(imageindex.value) {
                                    utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.something_went_wrong))
                                }
                            }


                        }

                    }else
                    {
                        // The refresh state follows the same steps as the non-refresh path above:
                        // draw circlealert and copy it to the cache, or else look up or fetch the
                        // entry's image.
                        if (circlealert.value!=null)
                        {
                            circlealert.value?.asImageBitmap()?.let {

                                Image(
                                    modifier = Modifier
                                        .clickable {
                                            refresh.value = true
                                        }
                                        .fillMaxWidth()
                                        .fillMaxHeight(),

                                    bitmap = it,
                                    contentDescription = null,
                                    contentScale = ContentScale.FillBounds
                                )

                            }
                            circlealert.value?.let {
                                utils.imageEditerbitmap = it
                            }
                        }else
                        {
                            // The same 1-based bound check on imageindex applies as in the
                            // non-refresh path.
                            if (!verseeditorvalue.isNullOrEmpty() && imageindex.value!=null && (imageindex.value!!-1)<verseeditorvalue.size)
                            {
                                imageLoadHandler = false
                                val lastVisitedPageNumber = verseEditorBitmap.get(
                                    Uri.parse(verseeditorvalue[imageindex.value!!-1].image))
                                lastVisitedPageNumber?.let {
                                    imageLoadHandler = true
                                    circlealert.value = it
                                }?:run{
                                    UrlToBitmapConvert(
                                        mainActivity,
                                        verseeditorvalue[imageindex.value!!-1].image,
                                        circlealert,
                                        loadinDilaog
                                    )

                                }

                            }else
                            {
                                LaunchedEffect(imageindex.value) {
                                    utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.something_went_wrong))
                                }
                            }
                        }
                    }
                }
                else ->
                {
                    // Any other source: only a bitmap already in circlealert is shown, and nothing
                    // is loaded. A null circlealert leaves only the dark layer. colorfilter is
                    // applied in this case alone; the other two draw unfiltered.
                    if (!refresh.value!!)
                    {

                        if (circlealert.value!=null)
                        {
                            circlealert.value?.asImageBitmap()?.let {
                                Image(
                                    modifier = Modifier
                                        .clickable {
                                            refresh.value = true
                                        }
                                        .fillMaxWidth()
                                        .fillMaxHeight(),

                                    bitmap = it,

                                    contentDescription = null,
                                    contentScale = ContentScale.FillBounds,
                                    colorFilter = colorfilter.value
                                )

                            }

                            circlealert.value?.let {
                                utils.imageEditerbitmap = it
                            }
                        }
                    }else
                    {
                        // Both refresh states draw the same thing here. A click only sets refresh
                        // to true.
                        if (circlealert.value!=null)
                        {
                            circlealert.value?.asImageBitmap()?.let {
                                Image(
                                    modifier = Modifier
                                        .clickable {
                                            refresh.value = true
                                        }
                                        .fillMaxWidth()
                                        .fillMaxHeight(),

                                    bitmap = it,

                                    contentDescription = null,
                                    contentScale = ContentScale.FillBounds,
                                    colorFilter = colorfilter.value
                                )

                            }

                            circlealert.value?.let {
                                utils.imageEditerbitmap = it
                            }
                        }
                    }
                }
            }


            // Semi-transparent dark layer over the image
            Card(
                modifier = Modifier
                    .fillMaxHeight()
                    .fillMaxWidth()
                    .alpha(0.6f),
                backgroundColor = Color.Black,
                content = {
                }
            )
            // The 300dp text area is centered in the 500dp frame, which leaves 100dp above and
            // below it.
            Box(
                modifier = Modifier
                    .height(300.dp)
                    .align(Alignment.Center),
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center,
                ) {
                    // No text is drawn unless book and chapter numbers are present and indextext
                    // is a valid index into versevalue. indextext, booknum and chapternum must
                    // parse as Int, since toInt throws on other strings.
                    if (booknum!=null && chapternum!=null)
                    {
                        if (indextext!=null && indextext.isNotEmpty() && versevalue.size>indextext.toInt())
                        {

                            // The verse content is followed by a newline and the reference. For
                            // example, chapternum "2" and versenum 7 give " -Book 3: 7", because 1
                            // is added to the chapter value. When utils.APPTYPE is 2 the chapter
                            // is left out, giving " -Book : 7". The book name comes from
                            // bibleViewModel.getBookname.
                            val verseText = versevalue[indextext.toInt()].content + "\n -" + bibleViewModel.getBookname(booknum.toInt()) + " " + (if (utils.APPTYPE==2) "" else chapternum.toInt() + 1).toString() + ": " + versenum


                            // The font size is bounded between 5 and 20 through getNonScaledSp,
                            // and letter and line spacing go through the same conversion. The text
                            // color comes from themee via android Color.parseColor, which throws
                            // IllegalArgumentException for a string it cannot parse. Opacity
                            // follows slider, which Modifier.alpha reads on a 0 to 1 scale.
                            // sliderPosition is passed as the state object itself, not as its
                            // value.
                            AutoResizeTextforVerseEditot(
                                text = verseText,
                                fontSizeRange = FontSizeRange(
                                    min = 5.getNonScaledSp(),
                                    max = 20.getNonScaledSp()
                                ),
                                color = Color(AndroidColor.parseColor(themee.value)),
                                modifier = Modifier
                                    .align(Alignment.CenterHorizontally)
                                    .padding(horizontal = 20.dp, vertical = 0.dp)
                                    .alpha(slider.value!!),
                                fontfamily = fontFamilyState.value,
                                letterSpacing = letterSpace.value!!.getNonScaledSp(),
                                textAlign = fontAlignmentTool.value,
                                lineSPacing= lineHeight.value!!.getNonScaledSp(),
                                sliderPosition=sliderPosition)
                        }
                    }
                }
                // When hider is true, a 60dp icon is drawn at 70% opacity with a 6dp inset. It
                // sits in the bottom-end corner of the 300dp text box, not of the whole 500dp
                // frame.
                if (hider.value!!)
                {
                    Image(
                        painter = painterResource(id = R.drawable.playstoreicon),
                        contentDescription = "",
                        modifier = Modifier
                            .size(60.dp)
                            .align(Alignment.BottomEnd)
                            .padding(bottom = 6.dp, end = 6.dp),
                        alpha = 0.7f
                    )
                }



            }
        }
    }
}
