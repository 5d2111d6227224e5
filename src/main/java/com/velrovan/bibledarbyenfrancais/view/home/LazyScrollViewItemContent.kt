package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.CommonMarkAsReadView
import com.velrovan.bibledarbyenfrancais.view.NewDesignForAllinOneBibleMarkAsReadView
import com.velrovan.bibledarbyenfrancais.view.readingplans.planId
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope

/**
 * All constructor values are private read-only references, so any state changed by this content
 * lives in the caller's MutableState objects and view models, not in this class.
 */
internal class LazyScrollViewItemContent(
    private val mainActivity: MainActivity,
    private val darkmode: Boolean,
    private val toolbarOffsetHeightPx: MutableState<Int>,
    private val indexs: MutableState<Int>,
    private val verModel: verse_viewModel,
    private val showtop: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pagerStateforlazycolumn: LazyListState,
    private val marker: mark_viewModel,
    private val fonterFamily: FontFamily,
    private val theme: String?,
    private val loadinDialogAds: MutableState<Boolean>,
    private val homeViewmodelObj: homeViewmodel,
    private val markasreadcolor: MutableState<Color>,
    private val readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel,
    private val versereader: List<planday_activity>,
    private val readplanPlandetailsViewmodelobj: readingplanactivity_viewmodel,
    private val versevalue: VerseScreenUiUpdate
) {
    @Composable
    operator fun LazyItemScope.invoke() {

        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {

            if (!com.velrovan.bibledarbyenfrancais.view.utils.sharedHelper.getString(mainActivity, "COPY_RIGHT_NAME")
                    .isNullOrEmpty()
            ) {
                val annotatedString = buildAnnotatedString {
                    append("Copyrights © ")
                    addStyle(
                        SpanStyle(
                            color = Color.Gray,
                            fontSize = getNonScaledSp(com.velrovan.bibledarbyenfrancais.view.utils.size10),
                            fontFamily = FontFamily(Font(R.font.regular))
                        ),
                        start = 0,
                        end = length,
                    )
                    val start = length
                    append(com.velrovan.bibledarbyenfrancais.view.utils.sharedHelper.getString(mainActivity, "COPY_RIGHT_NAME"))
                    addStyle(
                        SpanStyle(
                            color = Color.Blue,
                            fontSize = getNonScaledSp(com.velrovan.bibledarbyenfrancais.view.utils.size10),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textDecoration = TextDecoration.Underline
                        ), start, length
                    )
                    // A missing COPY_RIGHT_URL becomes an empty annotation. The click handler
                    // below ignores empty items, so the name still looks like a link but opens
                    // nothing.
                    addStringAnnotation(
                        tag = "URL",
                        annotation = com.velrovan.bibledarbyenfrancais.view.utils.sharedHelper.getString(mainActivity, "COPY_RIGHT_URL") ?: "",
                        start = start,
                        end = length
                    )

                }
                // The handler receives the tapped character offset. Querying with start and end
                // both equal to that offset returns only annotations covering it, so taps on the
                // gray prefix match nothing and do nothing.
                ClickableText(text = annotatedString, modifier =  Modifier.padding(top = com.velrovan.bibledarbyenfrancais.view.utils.size5.dp), onClick = { offset ->
                    annotatedString.getStringAnnotations(tag = "URL", start = offset, end = offset)
                        .firstOrNull()?.takeIf { it.item.isNotEmpty() }?.let { annotation ->
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(annotation.item))
                            mainActivity.startActivity(intent)
                        }
                })

            }
            // The route comparison uses a global string in utils. Any screen other than the
            // reading-plan description gets one of the shared mark-as-read views instead of the
            // plan button.
            if (com.velrovan.bibledarbyenfrancais.view.utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                // Theme value 8 selects the alternate design, which is the only one of the two
                // that also receives theme.
                if (com.velrovan.bibledarbyenfrancais.view.utils.APPTHEME == 8) {
                    NewDesignForAllinOneBibleMarkAsReadView(
                        darkmode, toolbarOffsetHeightPx, mainActivity, indexs, verModel,
                        showtop, coroutineScope, pagerStateforlazycolumn,
                        marker, fonterFamily, theme, loadinDialogAds, homeViewmodelObj
                    )
                } else {
                    CommonMarkAsReadView(
                        darkmode, toolbarOffsetHeightPx, mainActivity, indexs, verModel,
                        showtop, coroutineScope, pagerStateforlazycolumn,
                        marker, fonterFamily, loadinDialogAds, homeViewmodelObj
                    )
                }
            }
            else {
                Spacer(modifier = Modifier.padding(10.dp))
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    // Each click toggles one verse, identified by planId plus the day, book,
                    // chapter and verse of versereader at indexvalue.value. That index must be
                    // within versereader's bounds when the button is tapped.
                    Button(
                        onClick = {
                            if (!readingplansDaysdetailsAndStatusViewmodelObj.checkIftheVerseisRead(
                                    planId, versereader[indexvalue.value].day,
                                    versereader[indexvalue.value].booknum, versereader[indexvalue.value].chapternum,
                                    versereader[indexvalue.value].versenum)) {
                                // Mark the verse as read

                                readingplansDaysdetailsAndStatusViewmodelObj.updateReadActivity(
                                    planId, versereader[indexvalue.value].day,
                                    versereader[indexvalue.value].booknum, versereader[indexvalue.value].chapternum,
                                    versereader[indexvalue.value].versenum
                                )
                                markasreadcolor.value = Color.Green

                            } else {
                                // Mark the verse as unread
                                readingplansDaysdetailsAndStatusViewmodelObj.updateUnReadActivity(
                                    planId, versereader[indexvalue.value].day,
                                    versereader[indexvalue.value].booknum, versereader[indexvalue.value].chapternum,
                                    versereader[indexvalue.value].versenum
                                )
                                markasreadcolor.value = Color.White
                            }
                            if (readingplansDaysdetailsAndStatusViewmodelObj.checkiftheAllplansAreCompleted(
                                    planId).size == readplanPlandetailsViewmodelobj.getplandayactivity_details(planId).size) {
                                // The plan-completed flag is set and adchanger is cleared. Both
                                // are shared state outside this class that other composables can
                                // observe.
                                plancompleted_all_home.value = true
                                com.velrovan.bibledarbyenfrancais.view.home.adchanger.value = false
                                // The completion time is recorded as epoch milliseconds from the
                                // current Calendar and stored for planId.
                                val cal = Calendar.getInstance()
                                val currtim = cal.timeInMillis
                                readingplansDaysdetailsAndStatusViewmodelObj.updatetoCompleteReading(planId, currtim)
                                // Reading Plan Completed
                                Toast.makeText(mainActivity, mainActivity.getString(R.string.plan_completed), Toast.LENGTH_SHORT).show()
                                // This forces the button back to green after completion, whatever
                                // the toggle branch above set.
                                markasreadcolor.value = Color.Green
                            }
                        },
                        modifier = Modifier.align(Alignment.Center),
                        shape = RoundedCornerShape(20.dp),
                        colors = ButtonDefaults.buttonColors(if (markasreadcolor.value == Color.Green) markasreadcolor.value else Color.Black)
                    ) {
                        // MarkAsReadRowContent receives the same markasreadcolor holder, so its
                        // row content can react to the color changed in onClick.
                        MarkAsReadRowContent(markasreadcolor, mainActivity)(this)
                    }
                }
                Spacer(modifier = Modifier.padding(30.dp))
            }
            Spacer(modifier = Modifier.padding(bottom = 25.dp))
            // Non-subscribers get a fixed 350 dp box reserved for the banner. Subscribers get a
            // 100 dp spacer instead.
            if (!com.velrovan.bibledarbyenfrancais.view.utils.sharedHelper.getBoolean(mainActivity, com.velrovan.bibledarbyenfrancais.view.utils.subscriptionEnable)) {
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(350.dp), contentAlignment = Alignment.TopStart) {
                    // The box keeps its 350 dp height even when verseList is empty, but the banner
                    // is composed only when there is at least one verse.
                    if (versevalue.verseList.isNotEmpty()) {
                        // The banner gets the list state and the verse count, so its behavior can
                        // depend on the scroll position relative to the list length.
                        BottomBannerAds(mainActivity, pagerStateforlazycolumn, versevalue.verseList.size)
                    }
                }
            } else Spacer(modifier = Modifier.padding(bottom = 100.dp))
        }
    }
}
