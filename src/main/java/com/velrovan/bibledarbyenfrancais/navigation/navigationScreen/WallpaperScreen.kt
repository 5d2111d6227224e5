/*
 * Registers three wallpaper routes on a nav graph and supplies the pieces their screens are built
 * from: a slotted top bar, back and favourite icons, no-data and loading views, a state-switching
 * category grid and two cell styles. Each route lambda writes utils.readingplanScreenHandler
 * before composing its screen, so that global names the last wallpaper route composed. The grid
 * does not pick a cell style itself; it hands utils.APPTHEME and each item to the content lambda,
 * which decides between the theme 8 cell and the other-theme cell.
 */
package com.velrovan.bibledarbyenfrancais.navigation.navigationScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.model.imagecatData
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.commonComponent.FullScreenNodataFound
import com.velrovan.bibledarbyenfrancais.view.commonComponent.fullScreenLoader
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.wallpaper.wallpapercategory
import com.velrovan.bibledarbyenfrancais.view.wallpaper.wallpaperdownload
import com.velrovan.bibledarbyenfrancais.view.wallpaper.wallpapers

/**
 * The wallpaper destinations: categories, the wallpapers of a category, and one wallpaper to
 * download. The arguments follow the " /" separated routes the screens navigate with.
 */
fun wallpaperScreen(navGraphBuilder: NavGraphBuilder, navController: NavHostController, mainActivity: MainActivity) {
    // The handler write sits in the composable body, so it repeats on every recomposition of this
    // route, not once per navigation.
    navGraphBuilder.composable(Screen.wallpapercat.route) {
        utils.readingplanScreenHandler = Screen.wallpapercat.route
        wallpapercategory(navController, mainActivity)
    }
    // A missing argument reaches wallpapers as the text "null", not null or empty, because
    // toString runs on the nullable result.
    navGraphBuilder.composable(Screen.wallpapers.route + " /{imagecategory_id} /{imagecategory_name}") { entry ->
        utils.readingplanScreenHandler = Screen.wallpapers.route
        wallpapers(
            mainActivity, navController,
            entry.arguments?.getString("imagecategory_id").toString(),
            entry.arguments?.getString("imagecategory_name").toString()
        )
    }
    // Here imageindex is passed first, before mainActivity and navController, unlike the order
    // wallpapers takes. Both values arrive as text, "null" when absent.
    navGraphBuilder.composable(Screen.wallpapersdownload.route + " /{imageindex} /{categoryname}") { entry ->
        utils.readingplanScreenHandler = Screen.wallpapersdownload.route
        wallpaperdownload(
            entry.arguments?.getString("imageindex").toString(), mainActivity, navController,
            entry.arguments?.getString("categoryname").toString()
        )
    }
}

// Top bar of the wallpaper screens; each slot gets the modifier that places it.
@Composable
fun WallpaperScreenTopAppBar(
    topBar_color: Color,
    leading: @Composable (Modifier) -> Unit,
    title: @Composable (Modifier) -> Unit,
    trailing: @Composable (Modifier) -> Unit
) {
    // Box overlays the slots instead of laying them out in a row, on a bar 56 dp tall with 10 dp
    // of horizontal padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(topBar_color)
            .padding(horizontal = 10.dp)
    ) {
        leading(Modifier.align(Alignment.CenterStart))
        // The title is centred across the whole bar, not between leading and trailing, so a long
        // title can run under the icons.
        title(Modifier.align(Alignment.Center))
        trailing(Modifier.align(Alignment.CenterEnd))
    }
}

@Composable
fun WallpaperScreenBackArrow(modifier: Modifier, onClick: () -> Unit, textColor: Color) {
    // Indication is null, so the tap shows no ripple. The remembered interaction source stays the
    // same across recompositions, and the size is utils.iconfortopbar read as dp.
    Icon(
        imageVector = Icons.Filled.ArrowBack,
        contentDescription = "",
        tint = textColor,
        modifier = modifier
            .size(utils.iconfortopbar.dp)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
    )
}

// Opens the favourite wallpapers.
@Composable
fun WallpaperScreenFavouriteIcon(modifier: Modifier, onClick: () -> Unit, textColor: Color) {
    // Same sizing and ripple-free click as the back arrow; only the icon differs.
    Icon(
        imageVector = Icons.Filled.Favorite,
        contentDescription = "",
        tint = textColor,
        modifier = modifier
            .size(utils.iconfortopbar.dp)
            .clickable(interactionSource = remember { MutableInteractionSource() }, indication = null, onClick = onClick)
    )
}

@Composable
fun WallpaperNoDataFound(isDark: Boolean) {
    // Dark mode gives a 0xFF454545 background with white text; otherwise a white background with
    // black text.
    FullScreenNodataFound(
        screenBackgroundColor = if (isDark) Color(0xFF454545) else Color.White,
        textColor = if (isDark) Color.White else Color.Black
    )
}

@Composable
fun WallpaperScreenLoading() {
    fullScreenLoader()
}

/**
 * The category grid: the offline view, the loader, the empty view, or one cell per category.
 * Each cell gets the home theme, so theme 8 can draw its own design.
 */
@Composable
fun WallpaperContentScreen(
    isOnline: Boolean,
    noInternet: @Composable () -> Unit,
    loading: @Composable () -> Unit,
    loader: Boolean,
    emptyContent: @Composable () -> Unit,
    content: @Composable (Int, imagecatData) -> Unit,
    itemSpacing: Int,
    gridSize: Int,
    int: List<imagecatData>
) {
    // Branch order sets priority: offline beats the loader, and the loader beats the empty check.
    // Example: offline with loader true still shows noInternet; online, loader false and an empty
    // list shows emptyContent.
    when {
        !isOnline -> noInternet()
        loader -> loading()
        int.isEmpty() -> emptyContent()
        else -> LazyVerticalGrid(
            columns = GridCells.Fixed(gridSize),
            modifier = Modifier.fillMaxSize().padding(itemSpacing.dp),
            horizontalArrangement = Arrangement.spacedBy(itemSpacing.dp),
            verticalArrangement = Arrangement.spacedBy(itemSpacing.dp)
        ) {
            // Every cell receives the same utils.APPTHEME value with its item. No key is given, so
            // cells are identified by their position in the list.
            items(int) { item ->
                content(utils.APPTHEME, item)
            }
        }
    }
}

// Theme 8 cell: the picture with the name below; taps are ignored once a category was opened.
@Composable
fun WallpaperCategoryScreenThemeEight(
    onetublickclick: String,
    onCategoryClick: (imagecatData) -> Unit,
    padding: Int,
    imageSize: Int,
    item: imagecatData
) {
    // The click is enabled only while onetublickclick is empty; any non-empty value disables every
    // cell of this style at once. Padding is horizontal only, so vertical gaps come from the grid
    // spacing.
    Column(
        modifier = Modifier
            .padding(horizontal = padding.dp)
            .clickable(enabled = onetublickclick.isEmpty()) { onCategoryClick(item) },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The picture is a square of imageSize dp, cropped to fill, inside a card with 10 dp
        // rounded corners.
        Card(shape = RoundedCornerShape(10.dp), elevation = 4.dp) {
            AsyncImage(
                model = item.category_image,
                contentDescription = item.category_name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(imageSize.dp)
            )
        }
        // Color.Unspecified lets the name take the text colour from the surrounding style.
        CategoryName(item.category_name, Color.Unspecified, Modifier.padding(top = 5.dp))
    }
}

// Cell of the other themes: the picture with the name over its lower part.
@Composable
fun OtherThemeCategoryView(item: imagecatData, onCategoryClick: (imagecatData) -> Unit) {
    // The card spans the cell width at utils.heightforimage dp tall. Unlike the theme 8 cell, its
    // click has no enabled flag and always fires.
    Card(
        shape = RoundedCornerShape(10.dp),
        elevation = 4.dp,
        modifier = Modifier
            .fillMaxWidth()
            .height(utils.heightforimage.dp)
            .clickable { onCategoryClick(item) }
    ) {
        Box {
            AsyncImage(
                model = item.category_image,
                contentDescription = item.category_name,
                contentScale = ContentScale.Crop,
                modifier = Modifier.fillMaxSize()
            )
            // Drawn after the image, so the name lies on top of it, on a semi-transparent black
            // strip along the bottom edge.
            CategoryName(
                item.category_name, Color.White,
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color(0x66000000))
                    .padding(5.dp)
            )
        }
    }
}

@Composable
private fun CategoryName(name: String, color: Color, modifier: Modifier) {
    // Both cell styles call this, so a change to size, weight or font here affects both.
    Text(
        text = name,
        color = color,
        modifier = modifier,
        textAlign = TextAlign.Center,
        fontSize = getNonScaledSp(utils.text_size_16),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
