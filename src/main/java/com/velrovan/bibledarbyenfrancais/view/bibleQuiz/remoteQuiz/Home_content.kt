/*
 * Builds the quiz home screen in Jetpack Compose: a top bar with search and notification actions,
 * then two halves of equal height holding the local quiz categories and the remote quiz
 * categories. RemoteCategoryUI reads cached categories from the activity-scoped
 * db_category_viewmodel for the current quiz set. When that cache is empty it shows a no-network
 * view, a spinner or a retry button; once data exists it hands off to HomeDisplay. HomeDisplay
 * reads the same cache again and passes it to HomeScreenCategoryUI, which lays it out as a list on
 * phones or a fixed-column grid on tablets, with QuizCategoryUI drawing each card. Quiz set 5
 * reads the categories of set 2 in both places, and several shared utils fields are read and
 * written along the way.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import android.content.Context
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.dataclassed.search_api_modelclass
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_QuizTopicScreen
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.LocalQuizCategory
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.LocalQuizTopAppBar
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.main_cat_api
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_category_viewmodel

public const val QuizDesign: Int = 2

public var cat_api: Boolean = false

public var responseobj_search: search_api_modelclass? = null

public var recent_search_array_set2: ArrayList<String> = ArrayList<String>()

@Composable
public fun Homecontent(navHostController: NavHostController, mainActivity: MainActivity, darkmode: MutableState<Boolean>, theme: MutableState<String>): Unit {

    // Remembered once from utils.quiz_set at first composition, so a later change to
    // utils.quiz_set does not alter the background until this composable leaves and re-enters
    // composition.
    val quizSet = remember { mutableIntStateOf(utils.quiz_set) }

    val context: Context = mainActivity

    // The return value is discarded here; HomeDisplay calls it again and keeps the result.
    utils.isTabDevice(context)

    // Quiz set 4 tints the background with the selected theme colour
    val backgroundColor = if (darkmode.value) Color(android.graphics.Color.parseColor("#292D41")) else if (quizSet.intValue == 4) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme))).copy(alpha = 0.2f) else Color(android.graphics.Color.parseColor("#F6F6F6"))

    // The two weighted Boxes below share the height left under the top bar equally, since each has
    // weight 1f.
    Column(modifier = Modifier.fillMaxSize().background(backgroundColor), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

        // The bar's actions open the quiz search and the notification inbox
        Box {
            LocalQuizTopAppBar(mainActivity, navHostController, onBackClick = { homecontentBack(navHostController) })
            // The Row is aligned to CenterEnd inside the same Box as the app bar, so the two icons
            // overlay the bar's right edge.
            Row(modifier = Modifier.align(Alignment.CenterEnd).padding(end = 10.dp)) {
                IconButton(onClick = { homecontentSearch(navHostController) }) { Icon(Icons.Filled.Search, "Search", tint = Color.White) }
                IconButton(onClick = { homecontentNotifications(navHostController) }) { Icon(Icons.Filled.Notifications, "Notifications", tint = Color.White) }
            }
        }

        // The book quiz above, the remote quiz's categories below
        Box(modifier = Modifier.weight(1f)) { LocalQuizCategory(mainActivity, navHostController) }
        // Reading darkmode.value and theme.value here means a change to either state recomposes
        // the remote half with the new values.
        Box(modifier = Modifier.weight(1f)) { RemoteCategoryUI(mainActivity, darkmode.value, navHostController, theme.value) }
    }
    return
}

private fun homecontentBack(navHostController: NavHostController): Unit {

    navHostController.navigateBack()
    return
}

private fun homecontentNotifications(navHostController: NavHostController): Unit {

    navHostController.navigate(Screen.notification_view_screen.route)
    return
}

private fun homecontentSearch(navHostController: NavHostController): Unit {

    // The shared search flag and search text are reset before the search route is pushed.
    search_check = false

    utils.search_text = ""

    navHostController.navigate(Screen.search_screen.route)
    return
}

@Composable
public fun RemoteCategoryUI(mainActivity: MainActivity, isDarkMode: Boolean, navHostController: NavHostController, theme: String): Unit {

    // Scoped to the activity, so this is the same view model instance that HomeDisplay retrieves.
    val categoryViewModel = ViewModelProvider(mainActivity).get(db_category_viewmodel::class.java)

    val isLoaded = remember { mutableStateOf(false) }

    val isError = remember { mutableStateOf(false) }

    val apiFlag = remember { mutableStateOf(false) }

    // Connectivity is checked once; afterwards only the no-network callback below updates it.
    val isOnline = remember { mutableStateOf(checkForInternet(mainActivity)) }

    // Quiz set 5 uses the categories of quiz set 2
    val categories = remember {
        // Because of remember, display() runs only at first composition; after that the list
        // changes only when main_cat_api writes to this state. For example, quiz_set 5 reads set 2
        // and quiz_set 3 reads set 3.
        mutableStateOf(categoryViewModel.display(if (utils.quiz_set == 5) 2 else utils.quiz_set))
    }

    if (categories.value.isEmpty()) {

        if (!isOnline.value && categories.value.isEmpty()) {

            // The callback rechecks connectivity; if it becomes true, the state change recomposes
            // this function into the loading branch.
            no_networkstatus({
                isOnline.value = checkForInternet(mainActivity)
            })
        } else {
            if (!isLoaded.value) {

                Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                    CircularProgressIndicator()
                }

                // This is called from the composable body, so it runs again on every recomposition
                // while isLoaded is false, not just once.
                main_cat_api(mainActivity, isLoaded, categories, isError, apiFlag)
            } else {

                // Reached only after isLoaded turns true; isError then chooses between the retry
                // view and the category list.
                if (isError.value) {

                    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                        val textColor = if (isDarkMode) Color.White else Color.Black

                        val fontFamily = FontFamily(Font(R.font.regular))
                        Text(text = "Something went wrong", color = textColor, fontFamily = fontFamily)
                        Spacer(Modifier.height(10.dp))

                        // parseColor throws IllegalArgumentException if theme is not a colour
                        // string it accepts, such as "#RRGGBB".
                        val buttonColors = ButtonDefaults.buttonColors(backgroundColor = Color(android.graphics.Color.parseColor(theme)), contentColor = Color.White)
                        Button(onClick = {
                            main_cat_api(mainActivity, isLoaded, categories, isError, apiFlag)
                        }, colors = buttonColors) {
                            Text(text = "Retry")
                        }
                    }
                } else {

                    // HomeDisplay does not receive the categories state; it reads the view model
                    // cache again itself.
                    HomeDisplay(navHostController, mainActivity, isDarkMode)
                }
            }
        }
    } else {

        // When cached categories exist they are shown at once, while main_cat_api is still invoked
        // on each recomposition of this branch.
        main_cat_api(mainActivity, isLoaded, categories, isError, apiFlag)

        HomeDisplay(navHostController, mainActivity, isDarkMode)
    }
    return
}

@Composable
public fun HomeDisplay(navHostController: NavHostController, mainActivity: MainActivity, isDarkMode: Boolean): Unit {

    val context: Context = mainActivity

    val isTab = utils.isTabDevice(context)

    // The grid gets 4 columns when ScreenOreientation(context) is true and 3 on a tablet
    // otherwise. On a phone, HomeScreenCategoryUI ignores the value because it uses a LazyColumn.
    val columns = if (ScreenOreientation(context)) 4 else if (isTab) 3 else 2

    // This is not remembered, so the category list is re-read from the view model on every
    // recomposition of HomeDisplay.
    val catSelect = ViewModelProvider(mainActivity).get(db_category_viewmodel::class.java)
        .display(if (utils.quiz_set != 5) utils.quiz_set else 2)

    // The flag, the count and the indexed lookups all come from the same catSelect list, so each
    // index passed to the card lambda is in range.
    HomeScreenCategoryUI(catSelect.isNotEmpty(), catSelect.size, { index ->

        val categoryImage = catSelect[index].category_image

        val categoryName = catSelect[index].category_name

        QuizCategoryUI(categoryImage, categoryName) {
            // The shared group_api flag and the topic screen's banner ad reference are cleared
            // before leaving for the group screen.
            group_api = false

            adView_CollapsibleBannerAds_QuizTopicScreen = null

            // For category_id 7 and name "Les Psaumes", the route becomes the group route followed
            // by "/7,/Les%20Psaumes", because Uri.encode escapes the space.
            val route = Screen.group_screen.route + "/" + catSelect[index].category_id + ",/" + Uri.encode(catSelect[index].category_name)
            navHostController.navigate(route)

            // This is assigned after navigate() is called, inside the same click handler.
            utils.cat_info = catSelect[index].category_description
        }
    }, isDarkMode, columns, isTab)
    return
}

@Composable
public fun QuizCategoryUI(categoryImage: String = "", categoryName: String, onClick: () -> Unit): Unit {

    // The card's outer size comes from the shared utils width and height values.
    val sizeModifier = Modifier.width(utils.homescreen_card_width.dp).height(utils.homescreen_card_height.dp)

    // The padding is applied inside the fixed size, so the visible card is 20dp smaller on each
    // axis, and it is clipped to 10dp rounded corners.
    val cardModifier: Modifier = sizeModifier.padding(10.dp, 10.dp, 10.dp, 10.dp).clip(RoundedCornerShape(10.dp)).noRippleClickable(onClick)

    Box(modifier = cardModifier) {

        // A non-empty image string is loaded through Coil, with the local placeholder shown until
        // the load finishes; an empty string shows that placeholder directly.
        if (categoryImage.length > 0) {

            val context = LocalContext.current

            val builder = ImageRequest.Builder(context).data(categoryImage).placeholder(R.drawable.quiz_place_holder)

            // rememberAsyncImagePainter keeps the painter across recompositions rather than
            // starting a new request on each one.
            val painter = rememberAsyncImagePainter(builder.build())
            Image(painter = painter, contentDescription = "image", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)

            // Later children of a Box draw on top, so the gradient covers the image and the name
            // row below covers the gradient.
            val gradient = painterResource(R.drawable.black_gradient)
            Image(painter = gradient, contentDescription = "", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        } else {

            val placeholder = painterResource(R.drawable.quiz_place_holder)
            Image(painter = placeholder, contentDescription = "", modifier = Modifier.fillMaxSize())

            val gradient = painterResource(R.drawable.black_gradient)
            Image(painter = gradient, contentDescription = "", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
        }

        val rowModifier = Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(8.dp)

        Row(modifier = rowModifier, horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {

            // AutoResizeText is bounded by the sizes in utils.text_size_12 and utils.text_size_16.
            val minSize = utils.text_size_12.nonScaledSp
            val maxSize = utils.text_size_16.nonScaledSp
            AutoResizeText(categoryName, FontSizeRange(minSize, maxSize), fontFamily = FontFamily(Font(R.font.regular)))
        }
    }
    return
}

@Composable
public fun HomeScreenCategoryUI(hasCategories: Boolean, categoryCount: Int, categoryUICard: @Composable (Int) -> Unit, isDarkMode: Boolean, gridColumns: Int, isTab: Boolean): Unit {

    // When hasCategories is false, nothing from categoryUICard is composed and the no-data view is
    // shown instead.
    if (hasCategories) {

        val columnModifier = Modifier.fillMaxSize().padding(10.dp).background(Color.Transparent)

        Column(modifier = columnModifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {

            if (!isTab) {

                // Both the list and the grid reserve 50dp of bottom padding.
                LazyColumn(modifier = Modifier.padding(bottom = 50.dp)) {
                    // items(categoryCount) calls the card lambda with indexes 0 to categoryCount -
                    // 1; a count of 0 cannot reach this point because hasCategories would be
                    // false.
                    items(categoryCount) { index ->
                        categoryUICard(index)
                    }
                }
            } else {

                // GridCells.Fixed keeps exactly gridColumns columns whatever the screen width, so
                // each cell's width shrinks or grows to fit.
                LazyVerticalGrid(columns = GridCells.Fixed(gridColumns), modifier = Modifier.padding(bottom = 50.dp)) {
                    items(categoryCount) { index ->
                        categoryUICard(index)
                    }
                }
            }
        }
    } else {

        QuizNoDataUI(isDarkMode)
    }
    return
}

@Composable
public fun QuizNoDataUI(isDarkMode: Boolean): Unit {

    // This view is used when the cached category list is empty after the remote load succeeded
    // without error.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

        val image = painterResource(R.drawable.no_result)
        Image(painter = image, contentDescription = "", modifier = Modifier.size(utils.noresult_image_size.dp))

        Spacer(Modifier.height(10.dp))

        val fontSize = utils.text_size_18.nonScaledSp
        val fontWeight = FontWeight.Bold
        val fontFamily = FontFamily(Font(R.font.regular))

        val textColor = if (isDarkMode) Color.White else Color.Black

        Text(text = "No Data Found", color = textColor, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily)
    }
    return
}
