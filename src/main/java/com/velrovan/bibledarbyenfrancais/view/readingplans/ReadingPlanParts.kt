/*
 * Builds the reading-plan screens and their cards: the active-plans list, the card for each active
 * plan, plan cards for grids, lists and related plans, the day cells of a plan, small labels and
 * the search bar icons. Most pieces read the dark flag from SharedPreferences on each composition
 * and pick white or dark text from it. An active-plan card copies its plan into top-level
 * variables and then navigates to the plan description route. View models come from
 * ViewModelProvider on the activity, so they are the instances the activity keeps.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan.Data
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.layout.Arrangement
import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplans_daysdetails_and_status
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import java.text.SimpleDateFormat
import java.util.Locale
import androidx.compose.ui.graphics.Color as ComposeColor

// Active plans: one card per started plan with its progress, opening the plan's day list.
@Composable
fun ActivePlanScreen(mainActivity: MainActivity, navController: NavHostController) {
    // The dark flag is read again on every recomposition, so a stored change takes effect the next
    // time this screen recomposes.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // This is an int from android.graphics.Color, later wrapped in ComposeColor for the top bar.
    // It is black in dark mode, otherwise the stored theme, or "#3e54af" when no theme is stored
    // or the stored value is empty.
    val statuebarColor = if (isDark) Color.parseColor("#000000") else {
        val themeColor: String? = utils.sharedHelper.getString(mainActivity, utils.theme)
        if (themeColor.isNullOrEmpty()) Color.parseColor("#3e54af") else Color.parseColor(themeColor)
    }
    // The view model is scoped to the activity, so this is the same instance every other caller
    // with this activity gets, not a new one per screen.
    val viewModel = ViewModelProvider(mainActivity)[readingplans_daysdetails_and_status_viewmodel::class.java]
    val reminderViewModel = ViewModelProvider(mainActivity)[readingplan_reminder_viewmodel::class.java]
    // One popup flag, remembered across recompositions and shared by the reminder and alarm
    // buttons of every card.
    val alarmPopup = remember { mutableStateOf(false) }
    // HH:mm is 24-hour time in the device locale, and this one formatter is handed to all cards.
    val timelocale = SimpleDateFormat("HH:mm", Locale.getDefault())
    val activePlans = viewModel.activiePlanDetails

    Column(modifier = Modifier.fillMaxSize().background(if (isDark) ComposeColor(Color.parseColor("#454545")) else ComposeColor.White)) {
        // The bar is fixed at 60dp with no elevation. The back arrow sits at the start and the
        // title is centered over the full width.
        TopAppBar(modifier = Modifier.height(60.dp).fillMaxWidth(), backgroundColor = ComposeColor(statuebarColor), elevation = 0.dp) {
            Box(modifier = Modifier.fillMaxSize()) {
                IconButton(onClick = { navController.navigateBack() }, modifier = Modifier.align(Alignment.CenterStart)) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "", tint = ComposeColor.White)
                }
                Text(
                    text = mainActivity.getString(R.string.activeplans),
                    modifier = Modifier.align(Alignment.Center),
                    color = ComposeColor.White,
                    fontSize = getNonScaledSp(utils.fontsizefortoppar),
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // A null or empty list shows only the no-data text, centered.
        if (activePlans.isNullOrEmpty()) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text(text = mainActivity.getString(R.string.label_No_data_found), color = if (isDark) ComposeColor.White else ComposeColor.Black)
            }
        } else {
            // weight(1f) gives the list the height left under the 60dp top bar.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // A new ActivePlanScreenItem is built for each row and called at once with the
                // index and the plan.
                itemsIndexed(activePlans) { index, item ->
                    ActivePlanScreenItem(mainActivity, viewModel, navController, reminderViewModel, timelocale, alarmPopup)(index, item)
                }
            }
        }
    }
}

// Card of an active plan: image, name, days read out of the plan's days, reminder buttons.
@Composable
fun ActivePlanUI(
    mainActivity: MainActivity,
    item: readingplans_daysdetails_and_status,
    viewModel: readingplans_daysdetails_and_status_viewmodel,
    navController: NavHostController,
    index: Int,
    reminderViewModel: readingplan_reminder_viewmodel,
    timelocale: SimpleDateFormat,
    alarmPopup: MutableState<Boolean>
) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // A day count that is not a whole number counts as 0 days.
    val totalDays = item.planDaysCount.toIntOrNull() ?: 0
    val daysLeft = viewModel.find_filleddays(item.planId).size
    // The size of the find_filleddays result is subtracted from the total: 30 days with 12 rows
    // gives 18, and 30 days with 35 rows is held at 0 instead of -5.
    val daysRead = (totalDays - daysLeft).coerceAtLeast(0)
    Card(
        modifier = Modifier.fillMaxWidth().padding(10.dp).clickable {
            // The plan is copied into the top-level variables before navigating, so they already
            // hold this plan when the description route is composed. apiOneTimeRun is reset to 0
            // along with them.
            planName = item.planName
            planImage = item.planImage
            planId = item.planId
            planDesc = item.planDescription
            plandayCount = item.planDaysCount
            categoryId = item.categoryId
            category_name = item.categoryTitle
            planSiteLink = item.planPublisherSiteLink
            planPublisherDetails = item.planPublisherDetails
            planPublisherName = item.planPublisherName
            apiOneTimeRun = 0
            // launchSingleTop keeps a second copy of the description screen off the stack when it
            // is already on top.
            navController.navigate(Screen.readingplansdesc.route) { launchSingleTop = true }
        },
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (isDark) ComposeColor.Black else ComposeColor.White,
        elevation = 10.dp
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The image card is 115 by 100 dp, and the text column takes the remaining width
            // through weight(1f).
            Card(modifier = Modifier.padding(7.dp).height(100.dp).width(115.dp), shape = RoundedCornerShape(10.dp)) {
                ActivePlanUIImage(item)()
            }
            Column(modifier = Modifier.weight(1f).padding(5.dp)) {
                Text(text = item.planName, maxLines = 2, overflow = TextOverflow.Ellipsis, fontWeight = FontWeight.Bold,
                    color = if (isDark) ComposeColor.White else ComposeColor.Black)
                // For 18 read out of 30, this reads "18 / 30" followed by the days label.
                Text(text = "$daysRead / " + getPlanDaysText(item.planDaysCount, mainActivity), color = if (isDark) ComposeColor.White else ComposeColor.Black)
                // A 0-day plan gives 0 progress instead of dividing by zero; 18 of 30 gives 0.6.
                LinearProgressIndicator(progress = if (totalDays == 0) 0f else daysRead.toFloat() / totalDays, modifier = Modifier.fillMaxWidth().padding(top = 5.dp))
            }
            Column {
                // Both buttons receive the same view model, formatter and alarmPopup flag.
                ActivePlanUIReminderButton(reminderViewModel, timelocale, item, alarmPopup)()
                ActivePlanUIAlarmButton(item, reminderViewModel, timelocale, alarmPopup)()
            }
        }
    }
}

// "30 jours" for a plan of 30 days.
fun getPlanDaysText(planDaysCount: String, mainActivity: MainActivity): String =
    planDaysCount + " " + mainActivity.getString(R.string.days)

// Card content of a plan in the grids: image over the plan name and its days.
@Composable
fun PlanCardContent(mainActivity: MainActivity, itemSize: Float, planList: List<readingPlan_planDetails>, index: Int) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    Column {
        // The image takes 60% of itemSize as dp, so an itemSize of 200 gives a 120dp image box.
        Box(modifier = Modifier.fillMaxWidth().height((itemSize * 0.6f).dp)) {
            PlanImage(planList, index)()
        }
        // index must be a valid position in planList, and all three reads use the same entry.
        Text(text = planList[index].planName, modifier = Modifier.padding(5.dp), maxLines = 2, overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.Bold, color = if (isDark) ComposeColor.White else ComposeColor.Black)
        Text(text = getPlanDaysText(planList[index].planDaysCount, mainActivity), modifier = Modifier.padding(start = 5.dp, bottom = 5.dp),
            color = if (isDark) ComposeColor.White else ComposeColor.Gray)
    }
}

// Row content of a plan in the lists: image beside the plan name and its days.
@Composable
fun ReadingPlanItemCardContent(mainActivity: MainActivity, planList: List<readingPlan_planDetails>, index: Int) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The box is a fixed 115 by 80 dp, so every row's image has the same size whatever the
        // picture.
        Box(modifier = Modifier.padding(5.dp).size(width = 115.dp, height = 80.dp)) {
            PlanImage(planList, index)()
        }
        Column(modifier = Modifier.padding(5.dp)) {
            Text(text = planList[index].planName, maxLines = 2, overflow = TextOverflow.Ellipsis, fontWeight = FontWeight.Bold,
                color = if (isDark) ComposeColor.White else ComposeColor.Black)
            Text(text = getPlanDaysText(planList[index].planDaysCount, mainActivity), color = if (isDark) ComposeColor.White else ComposeColor.Gray)
        }
    }
}

// Related-plan card content (plans from the backend).
@Composable
fun PlanItemContent(mainActivity: MainActivity, planList: ArrayList<Data>, index: Int) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    Column {
        Box(modifier = Modifier.fillMaxWidth().height(100.dp)) {
            // Related plans use the API Data type, so their image goes through ReadingPlanImage
            // and their day count comes from no_of_days.
            ReadingPlanImage(planList, index).Content()
        }
        Text(text = planList[index].plan_name, modifier = Modifier.padding(5.dp), maxLines = 2, overflow = TextOverflow.Ellipsis,
            fontWeight = FontWeight.Bold, color = if (isDark) ComposeColor.White else ComposeColor.Black)
        Text(text = getPlanDaysText(planList[index].no_of_days, mainActivity), modifier = Modifier.padding(start = 5.dp, bottom = 5.dp),
            color = if (isDark) ComposeColor.White else ComposeColor.Gray)
    }
}

// Card content of a recently viewed plan.
class ReadingPlanCardContent(
    private val recentSearchViewDatas: List<readingplan_recent_view>,
    private val index: Int,
    private val readingPlanSearchViewModel: readingBiblerecentlySearch_viewmodel,
    private val navController: NavHostController,
    private val mainActivity: MainActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Drawing is handed to SwipeBoxContent with the row index, the recent-view list, the
        // controller and the activity.
        SwipeBoxContent(index, recentSearchViewDatas, navController, mainActivity)
    }
}

// Day number in the plan's day row.
@Composable
fun ReadingPlanDayCardContent(
    mainActivity: MainActivity,
    index: Int,
    readplanPlandetailsViewmodelObj: readingplanactivity_viewmodel,
    readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel
) {
    Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Text(text = mainActivity.getString(R.string.day), color = ComposeColor.Gray, fontSize = getNonScaledSp(12))
        // Days are numbered from 1, so index 0 reads as 1.
        Text(text = (index + 1).toString(), color = ComposeColor.Black, fontWeight = FontWeight.Bold, fontSize = getNonScaledSp(18))
    }
}

// Head of the plan's day row.
@Composable
fun readingplandescHeaderRowContent(reoadduplicate: MutableIntState) {
    Box(modifier = Modifier.padding(8.dp).height(75.dp), contentAlignment = Alignment.Center) {
        // Reading intValue here ties the row to that state, so any change recomposes it; the
        // Transparent color keeps the number from showing.
        Text(text = reoadduplicate.intValue.toString(), color = ComposeColor.Transparent)
    }
}

// Card behind the popup image of the start-plan dialog.
@Composable
fun ReadingplandescCardContent(mainActivity: MainActivity) {
    // The box is 200dp tall on a tablet and 150dp otherwise, as decided by utils.isTabDevice.
    Box(modifier = Modifier.fillMaxWidth().height(if (utils.isTabDevice(mainActivity)) 200.dp else 150.dp))
}

// Label of the end-plan button.
@Composable
fun ButtonContent(context: MainActivity) {
    Text(text = context.getString(R.string.endplan), color = ComposeColor.White, fontWeight = FontWeight.Bold)
}

// No plan for the chosen days.
@Composable
fun NoPlansAvailableItem(activity: MainActivity) {
    // The text is white in dark mode and gray otherwise.
    Text(
        text = activity.getString(R.string.plans_not_avilable),
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        color = if (utils.sharedHelper.getBoolean(activity, utils.dark)) ComposeColor.White else ComposeColor.Gray
    )
}

// Heading above the plan categories.
@Composable
fun PlanCategoriesHeading(activity: MainActivity) {
    // The text size is 20 on a tablet and 18 otherwise.
    Text(
        text = activity.getString(R.string.module_title),
        modifier = Modifier.padding(start = 13.dp, top = 15.dp, bottom = 15.dp),
        color = if (utils.sharedHelper.getBoolean(activity, utils.dark)) ComposeColor.White else ComposeColor.Black,
        fontSize = if (utils.isTabDevice(activity)) getNonScaledSp(20) else getNonScaledSp(18),
        fontWeight = FontWeight.ExtraBold
    )
}

// Flipped to recompose the home screen after the reader closes.
var updateDarkModeForComposeUi = false
val sudaHavuApplockewhite = ComposeColor(0xFFFFFFFF)

// Back arrow and clear icon of the search bar.
class SearchBackArrowIcon : @Composable () -> Unit {
    // A null contentDescription marks these icons as decorative for accessibility services.
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = ComposeColor.White)
    }
}

class SearchClearIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = Icons.Default.Clear, contentDescription = null, tint = ComposeColor.White)
    }
}
