package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import java.io.File

/**
 * A compile-time constant, so code using it gets the value 100 built in and must be rebuilt if it
 * changes.
 */
const val REQUEST_CODE = 100

//State for showing the file in this screen
var filepath_object: File? = null

//State to control the playing button for preview screen
val PreviewOntapVisibility = MutableTransitionState(false).apply { targetState = false }

//State to control the visibility after file download complete
val PdfShowVisibility = MutableTransitionState(false).apply { targetState = false }

//State for percentage loader when at the time of file download
var percentage_loader: MutableIntState = mutableIntStateOf(0)

//State to get no of image generated for certain books
var preview_image_count: MutableIntState = mutableIntStateOf(0)

//state to show the Preview images genereted for book
val previewImage_arraylist: MutableList<String> = ArrayList<String>()

//for the eBook text string arrange in right way
val pagenum_splitArray1: MutableList<String> = ArrayList<String>()

//for the boolean value that the back page is selected or right page is selected(readInitial)
var read_initial: MutableState<Boolean> = mutableStateOf(false)

//for a player animation
val visibility_animation = MutableTransitionState(false).apply { targetState = false }

/**
 * A single private instance shared for the whole process; composables that read it recompose
 * whenever it is reassigned.
 */
private val pathvalue = mutableStateOf(File(""))
/**
 * Top-level state, so it starts false on every process start and is never saved across restarts.
 */
val favCheck = mutableStateOf(false)
//check if media permission needs to be asked or not
private var mediaAskPermission = mutableStateOf(false)
