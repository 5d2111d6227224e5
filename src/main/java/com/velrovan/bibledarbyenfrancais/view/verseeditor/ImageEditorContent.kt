/*
 * Draws the verse-editor preview: a background bitmap the full width and heightfortextquotes dp
 * tall, a translucent black card over it, the verse and its book and chapter line in centred
 * auto-sized text, and optional close and store icons on top. The background comes from one of
 * three sources, chosen by imageindex and position: an image the user picked through imageUri, a
 * category image found in verseEditorBitmap or passed to UrlToBitmapConvert, or whatever bitmap
 * circlealert already holds. circlealert is the shared slot for the current background. Once it is
 * non-null, later recompositions draw it instead of decoding again, and most branches also copy it
 * into imageEditerbitmap. Text styling is read from the passed MutableState fields on every
 * recomposition, so changing any of them restyles the preview.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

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
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.model.imagecatergoriesData
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ToastMessage
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.heightfortextquotes
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.iconfortopbar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.position
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.imageEditerbitmap

/**
 * Holds the editor's state handles. The caller owns each MutableState, so writes made here, such
 * as to circlealert and refresh, are seen by the caller and by any other composable that reads the
 * same state.
 */
class ImageEditorContent(
    private val imageindex: MutableState<Int?>,
    private val refresh: MutableState<Boolean>,
    private val circlealert: MutableState<Bitmap?>,
    private val imageUri: MutableState<Uri?>,
    private val mainActivity: MainActivity,
    private val loadinDilaog: MutableState<Boolean>,
    private val hide: MutableState<Boolean>,
    private val alertpopup: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val verse: String,
    private val bookName_and_chapterDetails: String,
    private val themee: MutableState<String>,
    private val Slider: MutableState<Float>,
    private val share_pref_valueis1: MutableState<FontFamily?>,
    private val letterspace: MutableState<Int>,
    private val lineeheight: MutableState<Int>,
    private val sliderPosition: MutableState<Float>
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * ImageEditorContent(...)() inside a parent's content.
     */
    @Composable
    operator fun invoke() {

        // Box stacks its children in order, so the background image comes first and the dark card,
        // the text and the icons are drawn over it.
        Box(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
        ) {

            // Index 0 selects the user's own image from imageUri. Any other value, including null,
            // falls to the else branch, which uses category images or the existing bitmap.
            if(imageindex.value !=null && imageindex.value ==0) {
                // Both refresh states run the same steps: reuse a held bitmap with a no-op click,
                // or decode imageUri and draw the result with a click that sets refresh to true.
                if (refresh.value == false) {
                    if (circlealert.value != null) {
                        // Copies the shown bitmap into the shared imageEditerbitmap, so code
                        // outside this composable can read the current background.
                        imageEditerbitmap = circlealert.value
                        circlealert.value?.asImageBitmap()?.let {
                            Image(
                                bitmap = it,
                                contentDescription = null,
                                modifier = Modifier
                                    .clickable(onClick = { })
                                    .fillMaxWidth()
                                    .height(heightfortextquotes.dp),
                                contentScale = ContentScale.FillBounds
                            )
                        }
                    }
                    else {
                        // Decoding happens in the composition body, but only while circlealert is
                        // null. Once the result is stored below, recomposition takes the reuse
                        // branch instead.
                        if (imageUri.value != null) {
                            // Below API 32 the MediaStore.Images.Media.getBitmap call is used.
                            // From 32 on, ImageDecoder reads the same content Uri through the
                            // activity's ContentResolver.
                            val bitmap = if (Build.VERSION.SDK_INT < 32) {
                                MediaStore.Images.Media.getBitmap(
                                    mainActivity.contentResolver,
                                    imageUri.value
                                )
                            } else {
                                val source = imageUri.value?.let {
                                    ImageDecoder.createSource(mainActivity.contentResolver,
                                        it
                                    )
                                }
                                // ImageDecoder.decodeBitmap throws IOException if the content
                                // cannot be read or decoded.
                                source?.let { ImageDecoder.decodeBitmap(it) }
                            }
                            // Writing circlealert makes its readers recompose. On that pass the
                            // non-null branch draws the stored bitmap.
                            circlealert.value = bitmap
                            imageEditerbitmap = circlealert.value
                            circlealert.value?.asImageBitmap()?.let {
                                // Tapping this image sets refresh to true. With imageindex 0 that
                                // switches to the else branch, which draws the same bitmap.
                                Image(
                                    bitmap = it,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable(onClick = { refresh.value = true })
                                        .fillMaxWidth()
                                        .height(heightfortextquotes.dp),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }
                    }
                }
                else {
                        // This is the same reuse path as above: the held bitmap is drawn and
                        // published, with a click that does nothing.
                        if (circlealert.value != null) {
                            imageEditerbitmap = circlealert.value
                            circlealert.value?.asImageBitmap()?.let {
                                Image(
                                    bitmap = it,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable(onClick = { })
                                        .fillMaxWidth()
                                        .height(heightfortextquotes.dp),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }
                        else {
                            // With no imageUri there is nothing to decode and nothing is drawn.
                            val bitmap =  if (imageUri.value == null) null else if (Build.VERSION.SDK_INT < 32) {
                                MediaStore.Images.Media.getBitmap(
                                    mainActivity.contentResolver,
                                    imageUri.value
                                )
                            } else {
                                val source = imageUri.value?.let {
                                    ImageDecoder.createSource(mainActivity.contentResolver,
                                        it
                                    )
                                }
                                source?.let { ImageDecoder.decodeBitmap(it) }
                            }
                            // A null bitmap, as when imageUri is null, is stored too. circlealert
                            // then stays null, so a later composition of this branch tries again.
                            circlealert.value =bitmap
                            imageEditerbitmap = circlealert.value
                            circlealert.value?.asImageBitmap()?.let {
                                Image(
                                    bitmap = it,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable(onClick = { refresh.value = true })
                                        .fillMaxWidth()
                                        .height(heightfortextquotes.dp),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                    }

                }
            }
            else {
                // When position is 0, the background is taken from the category list
                // verseeditorvalue. Any other position only shows what circlealert holds.
                if (position == 0) {
                    if (refresh.value == false) {
                         // imageindex counts from 1 here because 0 is the custom image. For
                         // example, imageindex 3 reads verseeditorvalue[2], and the check
                         // imageindex - 1 < size rejects 3 when the list has 2 items. A null or
                         // empty list, or a null imageindex, goes to the toast instead.
                         if (verseeditorvalue!=null && !verseeditorvalue.isEmpty() && imageindex.value!=null &&
                             imageindex.value!!-1< verseeditorvalue.size
                            ) {
                             // imageLoadHandler is cleared before the lookup and set back to true
                             // only on a cache hit. On a miss it stays false here.
                             imageLoadHandler = false
                             // Reuse an already downloaded bitmap, otherwise load it from the URL
                             val loadUrlBitmap = verseEditorBitmap.get(Uri.parse((verseeditorvalue?.get(imageindex.value!!-1) as imagecatergoriesData).image))
                             // On a cache miss, the image string is handed to UrlToBitmapConvert
                             // together with circlealert and loadinDilaog. Nothing is returned
                             // here, so the image below is drawn only once circlealert holds a
                             // bitmap. The lookup and this call repeat on each composition of this
                             // branch while refresh is false.
                             if(loadUrlBitmap==null) {
                                 UrlToBitmapConvert(mainActivity,
                                     (verseeditorvalue?.get(imageindex.value!!-1) as imagecatergoriesData).image,circlealert,loadinDilaog)
                             }
                             else {
                                 // A cached bitmap is placed straight into circlealert, so the
                                 // check below draws it in this same pass.
                                 imageLoadHandler = true
                                 circlealert.value = loadUrlBitmap
                             }
                         }
                         else {
                                 // The toast is shown once while this branch stays in composition.
                                 val toastShown = remember { mutableStateOf(false) }
                                 // remember keeps toastShown across recompositions. Without this
                                 // flag the toast would fire on every recomposition. Leaving the
                                 // branch and entering it again resets the flag.
                                 if (!toastShown.value) {
                                     toastShown.value = true
                                     ToastMessage(mainActivity,mainActivity.resources.getString(R.string.something_went_wrong))
                                 }
                         }

                        // Draws whatever circlealert holds, whether from the cache, an earlier
                        // load or a prior image. A tap sets refresh, after which the else branch
                        // only draws and does not look anything up.
                        if(circlealert.value!=null) {
                            circlealert.value?.asImageBitmap()?.let {
                                Image(
                                    bitmap = it,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable (onClick = { refresh.value = true })
                                        .fillMaxWidth()
                                        .height(heightfortextquotes.dp),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }
                    }
                    else {
                        // After a tap, no lookup or download is attempted. The held bitmap is
                        // drawn and then copied into imageEditerbitmap.
                        if(circlealert.value!=null) {
                                circlealert.value?.asImageBitmap()?.let {
                                    Image(
                                        bitmap = it,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .clickable (onClick = { refresh.value = true })
                                            .fillMaxWidth()
                                            .height(heightfortextquotes.dp),
                                        contentScale = ContentScale.FillBounds
                                    )
                                }
                            }
                            imageEditerbitmap = circlealert.value

                    }
                }
                else {
                    // For any other position, both refresh states draw the held bitmap, publish it
                    // and attach the same click, so refresh changes nothing visible here.
                    if(refresh.value==false) {
                        if(circlealert.value!=null) {
                            circlealert.value?.asImageBitmap()?.let {
                                Image(
                                    bitmap = it,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable (onClick = { refresh.value = true })
                                        .fillMaxWidth()
                                        .height(heightfortextquotes.dp),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }
                        imageEditerbitmap = circlealert.value
                    }
                    else {
                        if(circlealert.value!=null) {
                            circlealert.value?.asImageBitmap()?.let {
                                Image(
                                    bitmap = it,
                                    contentDescription = null,
                                    modifier = Modifier
                                        .clickable (onClick = { refresh.value = true })
                                        .fillMaxWidth()
                                        .height(heightfortextquotes.dp),
                                    contentScale = ContentScale.FillBounds
                                )
                            }
                        }
                        imageEditerbitmap = circlealert.value
                    }

                }
            }
            // The black card at 0.6 alpha has the same width and height as the background image
            // and dims it beneath the text. It has no content of its own.
            Card(
                backgroundColor = Color.Black,
                modifier = Modifier
                    .height(heightfortextquotes.dp)
                    .fillMaxWidth()
                    .alpha(0.6f)
            ) { }


            // This Box is centred in the outer Box, so the text sits over the middle of the image
            // whatever its line count.
            Box(modifier = Modifier
                .wrapContentHeight()
                .align(Alignment.Center)
            ) {
                Column(modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally)
                {
                    // The verse and its reference are joined with a newline into one string. The
                    // font size ranges from 5 up to sliderPosition truncated to an int; for
                    // example, 24.7 gives a ceiling of 24, and getNonScaledSp converts both
                    // bounds. themee must hold a colour string that AndroidColor.parseColor
                    // accepts, such as #FFFFFF, or parseColor throws IllegalArgumentException.
                    // Slider sets the text's alpha, and the sliderPosition state itself is also
                    // passed on.
                    AutoResizeTextforVerseEditot(
                        text = "$verse"+"\n"+"$bookName_and_chapterDetails",
                        fontSizeRange = FontSizeRange(
                            min = getNonScaledSp(5),
                            max = getNonScaledSp(sliderPosition.value.toInt())
                        ),
                        color = Color(
                            AndroidColor.parseColor(themee.value)
                        ),
                        modifier =  Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(start = 20.dp, end = 20.dp)
                            .alpha(Slider.value),
                        fontfamily = share_pref_valueis1.value,
                        letterSpacing =getNonScaledSp( letterspace.value),
                        textAlign = fontAlignmentTool.value,
                        lineSPacing = getNonScaledSp( lineeheight.value),
                        sliderPosition = sliderPosition
                    )
                }
            }

            // hide toggles the close icon in the top-right corner.
            if(hide.value)
            {
                // The close drawable is rotated 45 degrees, and tapping it clears snacViewer and
                // alertpopup. Because padding comes after size, it shrinks the drawn icon inside
                // the iconfortopbar box instead of enlarging it.
                Icon (painter = painterResource(R.drawable.close),
                    modifier = Modifier
                        .size(iconfortopbar.dp)
                        .rotate(45.0f)
                        .padding(top = 10.dp, end = 5.dp)
                        .align(Alignment.TopEnd)
                        .clickable(onClick = {
                            snacViewer = false
                            alertpopup.value=false
                        }),
                    contentDescription = "",
                    tint = Color.White
                )
            }

            // hider shows a store badge in the bottom-right corner at 0.7 alpha. It is the last
            // child, so it is drawn above the text.
            if(hider.value)
            {
                Image (painter = painterResource(R.drawable.playstoreicon),
                    modifier = Modifier
                        .size(60.dp)
                        .align(Alignment.BottomEnd)
                        .padding(end = 6.dp, bottom = 6.dp)
                    ,contentDescription = "",
                    alpha = 0.7f,
                    )
            }



        }
    }
}
