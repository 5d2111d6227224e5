/*
 * Shows the currently selected verse with an editable note below it, and lets the user save,
 * update or delete that note. The class implements a composable function type, so callers invoke
 * the instance directly. The verse position is read from shared state (utils.booknum, chapernum,
 * verseIndex, verseContent) rather than from constructor arguments. The note text belongs to the
 * caller: it arrives as `note`, and every edit goes back through notePopupEventHandler. Saving
 * asks noter.NoteChecker whether a note already exists and then updates or inserts it. When a
 * user_id is stored, the change is also sent to a remote API, after which shared popup state is
 * reset and the note icon colour is recomputed.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import java.util.Calendar

/**
 * statuebarColor is an ARGB int used as the save button background, and darkmode only decides the
 * icon colour when no note remains for the verse.
 */
class PopupShowContent(private val bookname: String, private val fonterFamily: FontFamily, private val note: String, private val notePopupEventHandler: (String) -> Unit, private val statuebarColor: Int,private val mainActivity: MainActivity,private val noter: Note_viewModel,private val loginApis: LoginApis,private val showSnacBarShow: () -> Unit,private val homeViewmodel: homeViewmodel,private val darkmode: Boolean) : @Composable () -> Unit {

    @Composable
    override fun invoke () {
        Column(modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,

            ) {
            // chapter is typed Any so that it can hold either an empty string or an Int for the
            // heading.
            var chapter: Any
            // When utils.APPTYPE is 2, the chapter number is left out of the heading and only the
            // book name and verse appear.
            if(utils.APPTYPE==2){
                chapter=""
            }
            else{
                // chapernum and verseIndex are zero-based, so both are shown plus one; for
                // example, chapernum 2 and verseIndex 4 render as "Book 3 : 5".
                chapter=chapernum.intValue+1
            }

            Text(text = ""
                    +bookname+" "+chapter+" : "+(verseIndex.intValue+1)+"",
                modifier = Modifier.padding(10.dp),
                fontSize =    getNonScaledSp(utils.textcontent), fontWeight = FontWeight.Bold

                ,fontFamily = FontFamily(
                    Font(R.font.regular)))
            // The verse sits in a fixed 150dp box, and AutoResizeText picks a size between 5sp and
            // 18sp (25sp on tablets) so long verses fit. Text direction is right-to-left only when
            // the isarabic string resource equals "true".
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp),
                contentAlignment = Alignment.TopStart


            ) {
                val txt=verseContent.value

                AutoResizeText(
                    text =txt,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(6.dp),
                    style = TextStyle(textDirection =if(mainActivity.getString(R.string.isarabic)=="true") TextDirection.Rtl else TextDirection.Ltr),
                    fontSizeRange = FontSizeRange(
                        min = getNonScaledSp(5),
                        max = getNonScaledSp(
                            if (utils.isTabDevice(
                                    mainActivity
                                )
                            ) 25 else 18
                        )
                    ),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                )
            }


            // The field is controlled by the caller: it displays `note`, and each keystroke is
            // handed to notePopupEventHandler, so the typed text appears only when the caller
            // supplies the new value back.
            OutlinedTextField(
                value =note,
                onValueChange = notePopupEventHandler,
                modifier = Modifier
                    .height(150.dp)
                    .fillMaxWidth()
                    .padding(start = 20.dp, end = 20.dp),

                textStyle =   TextStyle(
                    fontSize = getNonScaledSp(utils.fontsizefortoppar),
                    fontFamily = fonterFamily
                ),


                colors = TextFieldDefaults.outlinedTextFieldColors(focusedBorderColor = Color.Gray, unfocusedBorderColor = Color.LightGray),

                placeholder = {
                    Text(

                        text = mainActivity.resources.getString(R.string.startTypingNotes),
                        color = Color.LightGray
                    )
                }
            )


            Spacer(modifier = Modifier.padding(7.dp))

            Button(onClick = {



                if (note.length == 0 || note.isBlank()) {
                    utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.please_enter_something))
                }else {
                    // A single Calendar reading supplies the timestamp for both the new entity and
                    // the update call.
                    val c = Calendar.getInstance()
                    // The entity is built before the branch, but it is only used on the insert
                    // path; its last field records the result of checkForInternet at the moment of
                    // saving.
                    val newNote = NoteEntity(
                        0,
                        utils.booknum.value,
                        chapernum.intValue,
                        verseIndex.intValue,
                        note.trim(), c.timeInMillis, checkForInternet(mainActivity)
                    )
                    // NoteChecker decides the path for this book, chapter and verse: true updates
                    // the stored note in place, while false inserts newNote.
                    if (noter.NoteChecker(
                            utils.booknum.value,
                            chapernum.intValue,
                            verseIndex.intValue
                        )
                    ) {
                        noter.updateNote(
                            utils.booknum.value,
                            chapernum.intValue,
                            verseIndex.intValue,
                            note.trim(),
                            c.timeInMillis
                        )
                        // The remote sync runs only when shared preferences hold a non-empty
                        // user_id; the argument reads the id a second time, with "" as a fallback.
                        val user = utils.sharedHelper.getString(mainActivity, "user_id")
                        if(!user.isNullOrEmpty()){
                            loginApis.updateNoteApi(
                                mainActivity,
                                utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString(),
                                utils.booknum.value.toString(),
                                chapernum.intValue.toString(),
                                verseIndex.intValue.toString(),
                                note.trim(),
                                utils.sharedHelper.getString(mainActivity, "user_id") ?: "",
                                showSnacBarShow
                            )
                        }

                        // After the update, the status text changes and the banner ad state is
                        // cleared.
                        notespopupText = mainActivity.resources.getString(R.string.notesupdated)
                        // commonpopupvariable is written as blank and then as "UpDateNotes", so
                        // the value it is left with is "UpDateNotes".
                        homeViewmodel.commonpopupvariable = ""
                        adchanger.value = false
                        homeViewmodel.commonpopupvariable = "UpDateNotes"
                        adView_BannerAds_popup = null
                        // The icon is red while a note exists for the verse; otherwise it is white
                        // in dark mode and black in light mode.
                        colorforNoteUpdateIcon = if (noter.NoteChecker(utils.booknum.value,
                                chapernum.intValue,
                                verseIndex.intValue
                            )
                        )Color.Red
                        else {
                            if (darkmode) Color.White else Color.Black
                        }

                    } else {
                        // The insert path sets the same "saved" text here and again after the sync
                        // call below.
                        notespopupText = mainActivity.resources.getString(R.string.notesaved)
                        noter.InsertNote(newNote)

                        val user = utils.sharedHelper.getString(mainActivity, "user_id")
                        if(!user.isNullOrEmpty()) {
                            // The new note is sent with type "3", the device UDID, the platform
                            // "android" and the app name, plus the version id and the zero-based
                            // book, chapter and verse numbers as strings; the callback shows the
                            // snackbar.
                            loginApis.socialServiceAddDatatoApi(
                                mainActivity,
                                "3",
                                utils.GetDevice_UDID(mainActivity),
                                "android",
                                mainActivity.resources.getString(R.string.app_name),
                                newNote.note,
                                "",
                                utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString(),
                                utils.booknum.value.toString(),
                                chapernum.intValue.toString(),
                                verseIndex.intValue.toString(),
                                utils.sharedHelper.getString(mainActivity, "user_id") ?: ""
                            ) { showSnacBarShow() }
                        }
                        // This repeats the reset done in the update branch, so both paths leave
                        // the shared popup state the same way.
                        homeViewmodel.commonpopupvariable = ""
                        adchanger.value = false
                        notespopupText = mainActivity.resources.getString(R.string.notesaved)
                        homeViewmodel.commonpopupvariable = "UpDateNotes"
                        adView_BannerAds_popup = null
                        // The icon colour is recomputed from NoteChecker after the insert,
                        // following the same rule as the update branch.
                        colorforNoteUpdateIcon = if (noter.NoteChecker(utils.booknum.value,
                                chapernum.intValue,
                                verseIndex.intValue
                            )
                        )Color.Red
                        else {
                            if (darkmode) Color.White else Color.Black
                        }
                    }
                }
                notePopupEventHandler("")
            },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)    ,

                colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)),

                content = { with(NoteSaveLabel(noter, mainActivity)) { Content() } }

            )



            // The delete link is composed only while a note exists for the current verse.
            if (noter.NoteChecker(
                    utils.booknum.value,
                    chapernum.intValue,
                    verseIndex.intValue
                )
            ) {
                // The delete handler sets the status text, clears the caller's note and removes
                // the local note, and only then calls the remote API.
                Text(mainActivity.resources.getString(R.string.delete_note), modifier = Modifier
                    .padding(10.dp)

                    .clickable(
                        onClick = {
                            notespopupText = mainActivity.resources.getString(R.string.note_deleted)
                            adchanger.value = false
                            notePopupEventHandler("")

                            noter.deleteNote(
                                utils.booknum.value,
                                chapernum.intValue,
                                verseIndex.intValue
                            )
                            val user = utils.sharedHelper.getString(mainActivity, "user_id")
                            if (!user.isNullOrEmpty()) {

                                // The remote delete uses the same type "3" as the add call, and
                                // its !! follows the non-empty check on the user_id read just
                                // above.
                                deleteDatasApi(
                                    mainActivity,
                                    "3",
                                    utils.sharedHelper.getLong(mainActivity, "GLOBAL_APP_VERSION_ID").toString(),
                                    utils.booknum.value.toString(),
                                    chapernum.intValue.toString(),
                                    verseIndex.intValue.toString(),
                                    utils.sharedHelper.getString(mainActivity, "user_id")!!,
                                    showSnacBarShow
                                )
                            }

                            homeViewmodel.commonpopupvariable = ""


                            homeViewmodel.commonpopupvariable = "UpDateNotes"
                            adView_BannerAds_popup = null
                            colorforNoteUpdateIcon = if (noter.NoteChecker(
                                    utils.booknum.value,
                                    chapernum.intValue,
                                    verseIndex.intValue)
                            )
                                Color.Red
                            else {
                                // After the deletion, NoteChecker decides the colour; red is shown
                                // only if a note still reports as present, otherwise white or
                                // black depending on dark mode.
                                if (darkmode) Color.White else Color.Black
                            }

                            notePopupEventHandler("")
                        }), color = Color.Red, fontSize = getNonScaledSp(utils.fontsizefortoppar),fontFamily = FontFamily(
                    Font(R.font.regular)))
            }



            // "Not now" clears the caller's note text and commonpopupvariable without changing any
            // stored note.
            Text(
                "Not now", modifier = Modifier
                    .padding(10.dp)

                    .clickable(
                        onClick = {
                            notePopupEventHandler("")
                            homeViewmodel.commonpopupvariable = ""
                        }),
                style = TextStyle(
                    color = Color(0xFFAEBAC8),
                    fontSize = getNonScaledSp(14),
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(
                        Font(R.font.regular))
                )
            )


        }
    }
}
