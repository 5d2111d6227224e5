/*
 * Shows a popup for reporting a verse and sends the report to the server. When the popup opens
 * with a connection, versereport has versereportApicall ask for the verse's status with an empty
 * reason. The reply callback stores the parsed body in versereportApiresponse and then sets a
 * flag, which moves the popup from a spinner to the form, a thumb-image message or an error text.
 * The form keeps the chosen reason and corrected text in state owned by versereport, and its
 * button submits them through the same call. A successful submission sets the caller's loader to
 * true, and each way out of reportverse_alert sets such a flag back to false.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Color.parseColor
import android.os.Build
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reportverseModelClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackGroundMusic
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackgroundMusicState
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.GetDevice_UDID
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ToastMessage
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.isDebugmode
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size0
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size1
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size100
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size13
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size14
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size15
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size150to200
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size16
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size20
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size30to50
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size40
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size70to95
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.theme
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import java.net.SocketException
import java.net.SocketTimeoutException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the last body parsed by versereportApicall. Both the status check and the later submission
 * write it, so a submission overwrites what the status check stored. A non-successful HTTP reply
 * to the status check clears it.
 */
var versereportApiresponse: reportverseModelClass? = null

/**
 * Builds the popup body for one verse. booknum, chapternum and versenum are passed unchanged to
 * the view models and the API, and loader is the flag handed to the submission, not to the status
 * check. Closing the popup means setting popup_state.targetState to false.
 */
@Composable
fun versereport(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    popup_state: MutableTransitionState<Boolean>,
    booknum: Int,
    chapternum: Int,
    versenum: Int
) {

    // Starts false and becomes true only from versereportApicall's callbacks for the status check,
    // so true means a reply or a failure has arrived, not that loading is under way.
    val reportedOrNotStatusLoader = remember { mutableStateOf(false) }

    // Checked once when first composed; after that it changes only through the retry button of
    // no_networkstatus.
    val hasInternet = remember { mutableStateOf(checkForInternet(mainActivity)) }

    // Both view models come from the activity's ViewModelProvider, so this popup shares them with
    // anything else scoped to mainActivity.
    val model: verse_viewModel = ViewModelProvider(mainActivity)[verse_viewModel::class.java]
    val bookname =
        ViewModelProvider(mainActivity)[BibleViewModel::class.java].getBookname(booknum)
    // Optional: the submit button only requires a reason, so an empty string here is sent as is.
    val correctVerse: MutableState<String> = remember {
        mutableStateOf("")
    }
    // An empty string means no reason has been chosen yet; the submit button refuses to send while
    // its length is 0.
    val reason: MutableState<String> = remember {
        mutableStateOf("")
    }
    // Stays false until the form branch builds its list, so no submit button is shown while
    // loading, offline, or on either message branch.
    val showReportButton: MutableState<Boolean> = remember {
        mutableStateOf(false)
    }
    // The fixed choices handed to the reason item together with the reason state it fills in.
    val reasons = listOf(
        "Religious Offense",
        "Inaccurate Translation",
        "Distorted Meaning",
        "Incorrect Source",
        "Taken Out of Context",
        "Other"
    )
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.White)
            .noRippleClickable { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = size13.dp, vertical = size20.dp)
                    .noRippleClickable { },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            )
            {
                Text(
                    text = stringResource(R.string.verse_report),
                    modifier = Modifier.weight(1f),
                    color = Color.Black,
                    fontSize = size20.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                )

                // Close icon: plays the background music again and hides the popup without sending
                // anything.
                Icon(
                    painter = painterResource(R.drawable.close_commentry),
                    contentDescription = "",
                    modifier = Modifier
                        .size(size14.dp)
                        .noRippleClickable {
                            BackGroundMusic(
                                BackgroundMusicState.Play,
                                mainActivity
                            )
                            popup_state.targetState = false
                        },
                    tint = Color.Black
                )
            }

        // The content and the submit button row are both drawn in this Box, so the row, aligned to
        // the bottom, lies over the lower part of the content.
        Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {

        // Offline: only the retry screen is shown, and the status check below does not start until
        // a retry finds a connection.
        if (!hasInternet.value) {
            no_networkstatus(
                onClickTryagain = {
                    hasInternet.value = checkForInternet(mainActivity)
                })
        } else {
            // The constant key means the status check runs once while this branch stays composed;
            // recompositions caused by typing or by the loader flag do not start it again.
            LaunchedEffect(true) {
                // Empty correctverse and reason mark this as a status check: versereportApicall's
                // reason == "" tests use them to set the flag even on failure, so the spinner
                // below always ends once the callback runs.
                versereportApicall(
                    mainActivity,
                    "",
                    "",
                    reportedOrNotStatusLoader,
                    booknum,
                    chapternum,
                    versenum
                )
            }

            // Spinner until the status callback sets the flag.
            if (!reportedOrNotStatusLoader.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.White),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // versereportApiresponse is a plain variable, not Compose state, so this branch is
                // only re-read because the flag changes; the callback stores the body before it
                // sets the flag. Example: a reply with result "1" and flag_of_status "1" shows the
                // form, one with flag_of_status "2" the thumb message, and a null response or any
                // other result the error text.
                if (versereportApiresponse != null && versereportApiresponse!!.result == "1" && versereportApiresponse!!.flag_of_status == "1") {
                    // The bottom padding keeps the last item clear of the submit button row drawn
                    // over the bottom of the Box.
                    LazyColumn(
                        modifier = Modifier.padding(
                            start = size13.dp,
                            end = size13.dp,
                            bottom = size70to95.dp
                        )
                    ) {
                        // Set inside the LazyColumn content lambda, which runs when the list is
                        // built, so the button appears together with the form.
                        showReportButton.value = true
                        item() {
                            VersereportVerseItem(
                                model,
                                booknum,
                                chapternum,
                                versenum,
                                bookname
                            )
                        }

                        // The reason item is handed the same reason state that the submit button
                        // checks.
                        item() {
                            with(VersereportReasonItem(reason, reasons)) { invoke() }
                        }

                        item() {
                            VersereportCorrectVerseItem(correctVerse)
                        }
                    }
                } else if (versereportApiresponse != null && versereportApiresponse!!.result == "1" && versereportApiresponse!!.flag_of_status == "2") {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = size15.dp)
                            .background(color = Color.White),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Image(
                            painter = painterResource(R.drawable.thumb_img),
                            contentDescription = "thumb image",
                            modifier = Modifier
                                .offset(y = -size30to50.dp)  // reducing distance
                                .size(size150to200.dp),
                        )
                        Text(
                            text = stringResource(R.string.unsuccess_alert_content),
                            color = Color.Black,
                            fontSize = size16.getNonScaledSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            ),
                            textAlign = TextAlign.Center,
                            lineHeight = size15.getNonScaledSp(),
                        )
                    }
                } else {
                    // Reached when the stored response is null, its result is not "1", or
                    // flag_of_status is neither "1" nor "2".
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = Color.White),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        Text(
                            text = "Somethings went wrong",
                            color = Color.Black,
                            fontSize = 17.getNonScaledSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(
                                Font(R.font.regular)
                            )
                        )
                    }
                }
            }
        }

        if (showReportButton.value) {
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(size13.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Bottom
            ) {
                // Sends only with a chosen reason and a connection; checkForInternet is called
                // again at click time rather than trusting hasInternet.
                Button(
                    onClick = {
                        if (reason.value.length > 0 && checkForInternet(mainActivity)) {
                            // A non-empty reason makes versereportApicall treat this as a
                            // submission, and the outer loader is the flag it sets to true on
                            // result "1".
                            versereportApicall(
                                mainActivity,
                                correctVerse.value,
                                reason.value,
                                loader,
                                booknum,
                                chapternum,
                                versenum
                            )
                            // The popup closes right after the request is queued, without waiting
                            // for its reply; the reply only reaches loader and toasts.
                            BackGroundMusic(BackgroundMusicState.Play, mainActivity)
                            popup_state.targetState = false
                        } else {
                            // A missing connection is reported before a missing reason, so an
                            // offline user with no reason sees only the connection toast.
                            if (!checkForInternet(mainActivity)) {
                                ToastMessage(mainActivity, "Check the internet connection")
                            } else {
                                ToastMessage(mainActivity, "Please fill the mandatory fields")
                            }
                        }
                    },
                    modifier = Modifier.fillMaxWidth(),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(
                            parseColor(
                                sharedHelper.getString(
                                    mainActivity,
                                    theme
                                )
                            )
                        )
                    ),
                )
                {
                    Text(
                        text = "  ",
                        color = Color.Black,
                        fontSize = size14.getNonScaledSp(),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(
                            Font(R.font.regular)
                        )
                    )
                }
            }
        }
        }
    }
}


//!=============================================Api call===============================================
fun versereportApicall(
    mainActivity: MainActivity,
    correctverse: String,
    reason: String,
    loader: MutableState<Boolean>,
    booknum: Int,
    chapternum: Int,
    versenum: Int
) {
    // Serves both the status check and the submission; the only difference in the request is
    // correctverse and reason, and the callbacks tell the two apart by reason == "".
    val reportverseViewModel = ViewModelProvider(mainActivity).get(reportverse_viewmodel::class.java)
    // A missing category id becomes the text "0" through the elvis fallback, so the request always
    // carries a value here.
    val categoryId =
        (sharedHelper.getString(mainActivity, "BIBLECATEGORYID") ?: 0).toString()

    // The stored long is sent as its decimal text.
    val loggedin_status =
        sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()

    // Takes the country of the first locale in the configuration, which can be an empty string
    // when the locale has no country.
    val country = mainActivity.resources.configuration.locales[0].country

    try {
        try {
            // The arguments are positional and must stay in the order reportverse expects; the
            // debug flag is sent as "0" in debug mode and "1" otherwise.
            var call: Call<reportverseModelClass?>? = reportverseViewModel.reportverse(
                "Android ",
                "com.velrovan.bibledarbyenfrancais",
                mainActivity.resources.getString(R.string.app_name),
                GetDevice_UDID(mainActivity),
                Build.MANUFACTURER,
                Build.MODEL,
                "1.1.6",
                Build.VERSION.RELEASE,
                "lite",
                sharedHelper.getString(mainActivity, "LanguageCode") ?: "",
                country,
                if (isDebugmode()) "0" else "1", booknum.toString(), chapternum.toString(), versenum.toString(), correctverse, reason, categoryId, loggedin_status)
            // enqueue is asynchronous in Retrofit, so this function returns at once and every
            // later effect happens in the callbacks; network errors arrive in onFailure rather
            // than in the catches here.
            call!!.enqueue(object : Callback<reportverseModelClass?> {
                override fun onResponse(
                    call: Call<reportverseModelClass?>,
                    response: Response<reportverseModelClass?>
                ) {

                    try {
                        // On a non-successful reply to a status check the stored response is
                        // cleared, so the UI shows the error text. Both kinds of call show a toast.
                        if (!response.isSuccessful) {
                            if (reason == "") { versereportApiresponse = null; loader.value = true }
                            ToastMessage(mainActivity, "Something went wrong")
                            return
                        }
                        // Stored before the flag is set so the recomposition that the flag
                        // triggers already sees the new body.
                        versereportApiresponse = response.body()
                        // On result "1" the flag is set for both kinds of call; for a submission
                        // it is the loader passed to versereport.
                        if (response.body()!!.result == "1") { loader.value = true } else {
                            ToastMessage(mainActivity, "Something went wrong")
                            // For a submission with another result the loader is left false and
                            // only the toast appears.
                            if (reason == "") { loader.value = true }
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }

                // A failed request leaves versereportApiresponse as it was, unlike the
                // non-successful reply, so after the flag is set the status branches read whatever
                // body was stored before, or null.
                override fun onFailure(call: Call<reportverseModelClass?>, t: Throwable) {
                    try {
                          // Only the status check's flag is set here, so its spinner ends; a
                          // submission's loader stays false.
                          if (reason == "") { loader.value = true }
                        ToastMessage(mainActivity, "Something went wrong")
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: SocketException) {
            e.printStackTrace()
        }
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
}

/**
 * Success dialog driven by loader: the dismiss request, the OK button and the close icon each set
 * it to false, the flag versereportApicall sets to true after a submission whose result is "1".
 */
@Composable
fun reportverse_alert(loader: MutableState<Boolean>) {

    // The OK button reads its background from the stored theme colour via parseColor, using the
    // non-null assertion on the stored value.
    AlertDialog(
        onDismissRequest = {
            loader.value = false
        },
        confirmButton = {
            val context = LocalContext.current
            Button(
                onClick = {
                    loader.value = false
                },
                modifier = Modifier
                    .padding(
                        horizontal = size0.dp,
                        vertical = size0.dp
                    )
                    .width(size100.dp),

                colors = ButtonDefaults.buttonColors(backgroundColor = Color(parseColor(sharedHelper.getString(context, theme)!!))),
                shape = RoundedCornerShape(size40.dp, size40.dp, size40.dp, size40.dp),
                border = BorderStroke(
                    width = size1.dp,
                    color = Color.White
                )
            )
            {
                Text(
                    text = stringResource(R.string.common_ok),
                    color = Color.White,
                    fontSize = size14.getNonScaledSp(),
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                )
            }},
                title = {
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.Top
            )
            {

                // Close icon in the title row, aligned to the end; it clears loader like the OK
                // button.
                Icon(
                    painter = painterResource(R.drawable.close_commentry),
                    contentDescription = "",
                    modifier = Modifier
                        .size(size20.dp)
                        .noRippleClickable {
                            loader.value = false
                        },
                    tint = Color.Black
                )
            }
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            )
            {
                // The same thumb image as the popup's flag "2" message, followed by the success
                // text.
                Image(
                    painter = painterResource(R.drawable.thumb_img),
                    contentDescription = "thumb image",
                    modifier = Modifier
                        .size(size150to200.dp),
                )
            }
        },
        text = {
            Text(
                text = stringResource(R.string.success_alert_content),
                color = Color.Black,
                fontSize = size16.getNonScaledSp(),
                fontWeight = FontWeight.Normal,
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                textAlign = TextAlign.Center,
                lineHeight = size15.getNonScaledSp(),
            )
        }
    )
}

// First item of the report form: the reported verse, its reference and its text.
@Composable
fun VersereportVerseItem(model: verse_viewModel, booknum: Int, chapternum: Int, versenum: Int, bookname: String) {
    // chapternum and versenum are zero-based and shown one higher. Example: chapternum 2 and
    // versenum 0 show "bookname 3:1".
    Text(
        text = "$bookname ${chapternum + 1}:${versenum + 1}",
        modifier = Modifier.padding(bottom = 10.dp),
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
    // getverse gets the same zero-based indices that are sent to the server.
    Text(text = model.getverse(booknum, chapternum, versenum), modifier = Modifier.padding(bottom = 20.dp), color = Color.Black)
}

// Last item of the report form: the verse as the reader thinks it should read.
@Composable
fun VersereportCorrectVerseItem(correctVerse: MutableState<String>) {
    // The text lives in state remembered by versereport, outside the LazyColumn, so it is kept
    // when this item scrolls out of view and is what the submit button sends.
    OutlinedTextField(
        value = correctVerse.value,
        onValueChange = { correctVerse.value = it },
        modifier = Modifier.fillMaxWidth(),
        label = { Text("Correct verse") }
    )
}
