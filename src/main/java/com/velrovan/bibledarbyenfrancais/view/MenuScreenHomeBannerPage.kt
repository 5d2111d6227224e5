/*
 * Renders one page of a home-screen banner pager. Page 0 shows a local drawable picked by a
 * once-a-day rotation kept in shared preferences, with a scrim and the verse-of-the-day content on
 * top. Every other page shows the remote banner at array[page - 1], with a play icon when its type
 * is "5". Tapping a remote banner branches on its banner_type string. Each branch writes the
 * shared MutableStates videoplay and popupfestival or the top-level values such as baseUrl,
 * demourl and the bannerfestival fields.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.google.accompanist.pager.PagerScope
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.model.homebannerData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the banner list and the shared state that clicks write to. The operator invoke lets an
 * instance be called directly as pager page content with a PagerScope and page index.
 */
class MenuScreenHomeBannerPage(
    private val array: ArrayList<homebannerData>,
    private val mainActivity: MainActivity,
    private val videoplay: MutableState<String>,
    private val scope: CoroutineScope,
    private val popupfestival: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // Page 0 is reserved for the local banner, so remote banners are shifted by one: page 3
        // shows array[2].
        if (page == 0) {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(Dp(utils.imagesize320.toFloat()))
                    .clickable {

                    }, contentAlignment = Alignment.TopStart
            ) {

                // The default banner image advances once per day
                var bannerimage = R.drawable.bannerbgone
                // A stored timestamp of 0L counts as the first run. The code then saves the
                // current time and starts the rotation at index 0.
                if (utils.sharedHelper.getLong(
                        mainActivity,
                        "onetimeapicallbannertimestramp"
                    ) == 0L
                ) {
                    utils.sharedHelper.putLong(
                        mainActivity,
                        "onetimeapicallbannertimestramp",
                        Calendar.getInstance().timeInMillis
                    )
                    bannerimage = R.drawable.bannerbgone
                    utils.sharedHelper.putInt(mainActivity, "bannerimageonetimeshow", 0)

                } else {
                    // The stored timestamp is formatted with the same dd-MM-yyyy pattern as the
                    // pattern passed to getCountOfDays, so both dates reach it as day strings in
                    // one format.
                    val DateTime = utils.CurrentDate()
                    val sdf = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

                    val DateTime2 = sdf.format(
                        utils.sharedHelper.getLong(
                            mainActivity,
                            "onetimeapicallbannertimestramp"
                        )
                    )

                    val diffDays = utils.getCountOfDays(DateTime2, DateTime, "dd-MM-yyyy")
                    // When a day or more has passed, the timestamp is reset to now. The next
                    // advance therefore waits for another day counted from this render, not from
                    // the first one.
                    if (diffDays >= 1) {
                        utils.sharedHelper.putLong(
                            mainActivity,
                            "onetimeapicallbannertimestramp",
                            Calendar.getInstance().timeInMillis
                        )
                        val bannercount =
                            utils.sharedHelper.getInt(mainActivity, "bannerimageonetimeshow") + 1
                        // Reaching the index equal to size resets to 0.
                        // With 4 images the sequence is 1, 2, 3, 0, 1, …
                        if (bannercount != utils.bannerimagearrary.size) {
                            // Saving the advanced index lets later compositions on the same day
                            // take the else branch and show the same image.
                            bannerimage = utils.bannerimagearrary[bannercount]
                            utils.sharedHelper.putInt(
                                mainActivity,
                                "bannerimageonetimeshow",
                                bannercount
                            )
                        } else {
                            bannerimage = utils.bannerimagearrary[0]

                            utils.sharedHelper.putInt(mainActivity, "bannerimageonetimeshow", 0)
                        }

                    } else {
                        // On the same day the stored index is shown without being saved. A wrap to 0
                        // is the only case that writes.
                        val bannercount =
                            utils.sharedHelper.getInt(mainActivity, "bannerimageonetimeshow")
                        // This block runs in the composable body, so it repeats on every
                        // recomposition of page 0. Only the wrap case writes here, so repeated
                        // runs on one day keep showing the same image.
                        if (bannercount != utils.bannerimagearrary.size) {
                            bannerimage = utils.bannerimagearrary[bannercount]
                        } else {
                            bannerimage = utils.bannerimagearrary[0]
                            utils.sharedHelper.putInt(mainActivity, "bannerimageonetimeshow", 0)
                        }

                    }
                }


                // FillBounds stretches the drawable to the box's full width and the height of
                // imagesize320, without keeping its aspect ratio.
                Image(
                    painter = painterResource(id = (bannerimage)),
                    contentDescription = "homescreen",
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillBounds
                )
                // Box children are drawn in order, so this scrim sits over the image and under the
                // verse content that follows.
                Box(
                    Modifier
                        .fillMaxSize()
                        .background(ModalBottomSheetDefaults.scrimColor),
                    contentAlignment = Alignment.TopStart
                ) {

                }
                // The verse content is drawn last, so it appears above both the image and the
                // scrim, inset by 30dp.
                verseoftheday_content(
                    mainActivity,
                    modifier = Modifier.padding(30.dp)
                )
            }
        } else {
            Box(
                Modifier
                    .fillMaxWidth()
                    .height(Dp(utils.imagesize320.toFloat()))
                    .clickable { handleBannerClick(array, page, mainActivity, videoplay, scope, popupfestival) },
                contentAlignment = Alignment.TopStart
            ) {
                // Indexing with page - 1 needs page to be at most array.size; a larger page throws
                // IndexOutOfBoundsException. This means the pager count has to be array.size + 1.
                if (array[page - 1] != null) {
                    SubcomposeAsyncImage(
                        model = array[page - 1].banner_image_url,
                        contentDescription = "",
                        modifier = Modifier.fillMaxSize(),
                        contentScale = ContentScale.FillBounds
                    ) {
                        SubcomposeAsyncImageContent()
                    }
                    Box(
                        Modifier
                            .fillMaxSize()
                            .background(ModalBottomSheetDefaults.scrimColor),
                        contentAlignment = Alignment.TopStart
                    ) {
                    }
                    // The play icon shows only for type "5", the same type that handleBannerClick
                    // sends to the video player.
                    if (array[page - 1].banner_type.equals("5")) {
                        Image(
                            painter = rememberAsyncImagePainter(R.drawable.ic_play),
                            contentDescription = "",
                            modifier = Modifier
                                .size(50.dp)
                                .align(Alignment.Center)
                                .padding(bottom = Dp(0f))
                        )
                    }
                }
            }
        }
    }

    /**
     * The parameters have the same names as the class properties and get the same values from
     * invoke, so inside this method they hide the properties.
     */
    private fun handleBannerClick(
        array: ArrayList<homebannerData>,
        page: Int,
        mainActivity: MainActivity,
        videoplay: MutableState<String>,
        scope: CoroutineScope,
        popupfestival: MutableState<Boolean>
    ) {
        // Types "1" and "5" need an internet connection and show the no-internet toast when there
        // is none. Type "2" opens the festival popup without that check. Every other type only
        // clears videoplay.
        when (array[page - 1].banner_type) {
            "1" -> {
                        if (checkForInternet(mainActivity)) {
                            // The promotion URL is stored in baseUrl and videoplay is set to
                            // "weburl" before the bottom sheet's targetState is set to true in a
                            // coroutine on the given scope.
                            baseUrl = array[page - 1].promotion_web_url
                            videoplay.value = "weburl"
                            scope.launch {
                                BannerSheetPopup.targetState = true
                            }

                        } else {
                            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
                        }

            }

            "5" -> {
                if (checkForInternet(mainActivity)) {
                        // demourl is assigned before videoplayer(mainActivity) is called, and
                        // videoplay is set to "videoclick" afterwards.
                        demourl = array[page - 1].video_url
                        videoplayer(mainActivity)
                        videoplay.value = "videoclick"
                    } else {
                        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
                    }

                }

                "2" -> {
                    // The image URL, festival name and festival date are copied into the top-level
                    // values before popupfestival becomes true. That way they are already set when
                    // the flag changes.
                    videoplay.value = ""
                    bannerimageurl = array[page - 1].banner_image_url
                    bannerfestivalName = array[page - 1].festivel_name
                    bannerfefivaldate = array[page - 1].festivel_date
                    popupfestival.value = true
                }
                else -> {
                    // Any type not listed, including an empty string, only resets videoplay to an
                    // empty string.
                    videoplay.value = ""
                }
            }
        }
    }
