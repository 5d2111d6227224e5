/*
 * Renders a popup picture in four composable variants that share one decision path. Each checks
 * connectivity and starts the background download. It then falls back to the bundled
 * popup_backupimage drawable when no POPUP_IMAGE_APPID is stored or the view model reports no
 * image. Otherwise getImageEntity picks an entity, and Coil's SubcomposeAsyncImage loads its image
 * field: the drawable shows while loading or on error, and on success isLoaded = true is passed
 * for that entity's id. The shared flag adchanger.value suppresses drawing in most branches, so
 * with it set these functions often compose nothing. The variants differ only in modifiers, sizes
 * and content scale.
 */
package com.velrovan.bibledarbyenfrancais

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.popupimageentity
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.workWithImageDownload
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel

/**
 * Every fallback here, including the one shown while Coil loads or fails, reuses the caller's
 * modifier unchanged, unlike the other variants, which force a 300 by 300 dp fallback inside the
 * loader.
 */
@Composable
fun imagechangeforAlert(modifier: Modifier, mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel){
    val context = mainActivity
    val internetAvilable = checkForInternet(context = context)

    //Start the background image download
    workWithImageDownload(mainActivity)

    // A composable lambda, so each fallback branch draws the same drawable with the caller's
    // modifier without repeating the Image call.
    val getPlacehlderImage = @Composable {
        Image(
            modifier = modifier,
            painter = painterResource(R.drawable.popup_backupimage),
            contentDescription = "")
    }
    // An empty or missing app id short-circuits everything. Offline it always shows the drawable;
    // online it shows it only while adchanger.value is false. In both cases no entity is queried.
    val appId = utils.sharedHelper.getString(context, "POPUP_IMAGE_APPID")
    if (appId.isNullOrEmpty()){
        if (!internetAvilable) {
            getPlacehlderImage()
            return
        }
        else {
            if (!adchanger.value) {
                getPlacehlderImage()
            }
            return}
    }
    // With an app id but no image reported by the view model, the drawable is again gated on
    // adchanger.value, so nothing is drawn when the flag is true.
    if (!popupImageViewmodelObj.checkIfTheImageIsHere()){
        if (!adchanger.value) {
           getPlacehlderImage()
        }
        return
    }

    // The entity is chosen before the adchanger check, so the view model is queried even when the
    // loader is then skipped.
    val popupImageEntityObj = getImageEntity(popupImageViewmodelObj, internetAvilable)
    if (!adchanger.value) {
        SubcomposeAsyncImage(
            modifier = modifier.padding(start = 5.dp, end = 5.dp),
            model = popupImageEntityObj.image,
            contentDescription = "",
            contentScale = ContentScale.Fit) {
            // Loading and Error both fall back to the drawable, so a broken or blank image string
            // looks the same as one still downloading. Only the Success or Empty states reach the
            // else branch.
            val state = painter.state
            if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                getPlacehlderImage()
            } else {
                // Id -1 is the sentinel entity built by getImageEntity when the view model returns
                // nothing, so it is never reported back. Any real id gets isLoaded = true each
                // time this branch is composed.
                if (popupImageEntityObj.id != -1)
                    popupImageViewmodelObj.updateLoadedImage(isLoaded = true, id = popupImageEntityObj.id)
                SubcomposeAsyncImageContent()
            }
        }
    }
}



/**
 * Same flow as imagechangeforAlert, but the fallback shown during Coil's Loading or Error state is
 * fixed at 300 by 300 dp on top of the caller's modifier.
 */
@Composable
fun imagechangeforAlertJesus(modifier: Modifier, mainActivity: MainActivity, popupImageViewmodelObj: popupimageEntity_viewmodel){
    val context = mainActivity
    val internetAvilable = checkForInternet(context = context)

    //Start the background image download
    workWithImageDownload(mainActivity)

    val appId = utils.sharedHelper.getString(context, "POPUP_IMAGE_APPID")
    if (appId.isNullOrEmpty()){
        if (!internetAvilable) {
            Image(
                modifier = modifier,
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "")
            return
        }
        else {
            if (!adchanger.value) {
                Image(
                    modifier = modifier,
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "")
            }
            return}
    }
    if (!popupImageViewmodelObj.checkIfTheImageIsHere()){
        if (!adchanger.value) {
            Image(
                modifier = modifier,
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "")
        }
        return
    }

    val popupImageEntityObj = getImageEntity(popupImageViewmodelObj, internetAvilable)
    if (!adchanger.value) {
        SubcomposeAsyncImage(
            modifier = modifier.padding(start = 5.dp, end = 5.dp),
            model = popupImageEntityObj.image,
            contentDescription = "",
            contentScale = ContentScale.Fit) {
            val state = painter.state
            if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                Image(
                    modifier = modifier.height(300.dp).width(300.dp),
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "")
            } else {
                if (popupImageEntityObj.id != -1)
                    popupImageViewmodelObj.updateLoadedImage(isLoaded = true, id = popupImageEntityObj.id)
                SubcomposeAsyncImageContent()
            }
        }
    }
}



@Composable
fun menuScreenHomePopupVerse(mainActivity: MainActivity){
    // Obtains the view model itself from the activity's ViewModelProvider, so it gets the instance
    // scoped to that activity. It takes no modifier and uses a bare Modifier throughout.
    val popupImageViewmodelObj = ViewModelProvider(mainActivity)[popupimageEntity_viewmodel::class.java]
    val context = mainActivity
    val internetAvilable = checkForInternet(context = context)
    //Start the background image download
    workWithImageDownload(mainActivity)

    val appId = utils.sharedHelper.getString(context, "POPUP_IMAGE_APPID")
    if (appId.isNullOrEmpty()){
        if (!internetAvilable) {
            Image(painter = painterResource(R.drawable.popup_backupimage), contentDescription = "",
                    modifier = Modifier,)
            return
        }
        else {
            if (!adchanger.value) {
                Image(painter = painterResource(R.drawable.popup_backupimage), contentDescription = "",
                        modifier = Modifier,)
            }
            return}
    }
    // Here the missing-image fallback ignores adchanger.value and stretches the drawable with
    // FillBounds, whereas the loading fallback uses Fit at 300 by 300 dp.
    if (!popupImageViewmodelObj.checkIfTheImageIsHere()){
        Image(
            painter = painterResource(R.drawable.popup_backupimage), contentDescription = "",
            modifier = Modifier,
            contentScale = ContentScale.FillBounds)
        return
    }

    val popupImageEntityObj = getImageEntity(popupImageViewmodelObj, internetAvilable)
    if (!adchanger.value) {
        SubcomposeAsyncImage(
            modifier = Modifier.padding(start = 5.dp, end = 5.dp),
            model = popupImageEntityObj.image,
            contentDescription = "",
            contentScale = ContentScale.Fit) {
            val state = painter.state
            if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                Image(
                    modifier = Modifier.height(300.dp).width(300.dp),
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    contentScale = ContentScale.Fit)
            } else {
                if (popupImageEntityObj.id != -1)
                    popupImageViewmodelObj.updateLoadedImage(isLoaded = true, id = popupImageEntityObj.id)
                SubcomposeAsyncImageContent()
            }
        }
    }
}

/**
 * Same flow as menuScreenHomePopupVerse, but it uses the caller's modifier and view model; its
 * missing-image fallback also ignores adchanger.value and uses Fit.
 */
@Composable
fun dailyversePopupImage(mainActivity: MainActivity, modifier: Modifier, popupImageViewmodelObj: popupimageEntity_viewmodel){
    val context = mainActivity
    val internetAvilable = checkForInternet(context = context)

    //Start the background image download
    workWithImageDownload(mainActivity)

    val appId = utils.sharedHelper.getString(context, "POPUP_IMAGE_APPID")
    if (appId.isNullOrEmpty()){
        if (!internetAvilable) {
            Image(
                modifier = modifier,
                painter = painterResource(R.drawable.popup_backupimage),
                contentDescription = "")
            return
        }
        else {
            if (!adchanger.value) {
                Image(
                    modifier = modifier,
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "")
            }
            return}
    }
    if (!popupImageViewmodelObj.checkIfTheImageIsHere()){
        Image(
            modifier = modifier,
            painter = painterResource(R.drawable.popup_backupimage),
            contentDescription = "",
            contentScale = ContentScale.Fit)
        return
    }


    val popupImageEntityObj = getImageEntity(popupImageViewmodelObj, internetAvilable)
    if (!adchanger.value) {
        SubcomposeAsyncImage(
            modifier = modifier.padding(start = 5.dp, end = 5.dp),
            model = popupImageEntityObj.image,
            contentDescription = "",
            contentScale = ContentScale.Fit) {
            val state = painter.state
            if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
                Image(
                    modifier = modifier.height(300.dp).width(300.dp),
                    painter = painterResource(R.drawable.popup_backupimage),
                    contentDescription = "",
                    contentScale = ContentScale.Fit)
            } else {
                if (popupImageEntityObj.id != -1)
                    popupImageViewmodelObj.updateLoadedImage(isLoaded = true, id = popupImageEntityObj.id)
                SubcomposeAsyncImageContent()
            }
        }
    }

}

/**
 * Chooses one entity to display: online from the list returned for false, offline from the list
 * returned for true, with fallbacks for empty results. Example: true gives [A, B] and false gives
 * nothing; online, nonLoadedImage becomes [A, B] and A or B is returned, and offline it is also A
 * or B. If both are empty, the result is the id -1 entity with empty strings.
 */
fun getImageEntity(popupImageViewmodelObj: popupimageEntity_viewmodel,
                   internetAvilable: Boolean): popupimageentity {
    // The query runs twice, once for the emptiness check and once for the value. A null or empty
    // result becomes a single sentinel entity with id -1 and blank fields.
    val loadedImage = if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) {
        listOf(popupimageentity(-1, "", "", "", "", false))
    } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
    // When false gives nothing, this falls back first to the true list and only then to the
    // sentinel, so online selection still has something to show.
    val nonLoadedImage = if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(false).isNullOrEmpty()) {
        if (popupImageViewmodelObj.getNonLoadedANDLoadedImage(true).isNullOrEmpty()) listOf(popupimageentity(-1, "", "", "", "", false))
        else popupImageViewmodelObj.getNonLoadedANDLoadedImage(true)
    } else popupImageViewmodelObj.getNonLoadedANDLoadedImage(false)

    // Select random image based on network status and image availability
    val popupImageEntityObj = if (internetAvilable) {
        // random() throws on an empty list, so this relies on the checks above having replaced an
        // empty query result with a non-empty list.
        nonLoadedImage.random()
    } else {

        // If no internet, pick a random already-loaded image
      loadedImage.shuffled().random()

    }
    return popupImageEntityObj
}
