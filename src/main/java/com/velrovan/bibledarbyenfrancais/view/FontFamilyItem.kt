/*
 * Draws one row of a font list and handles taps on it. The invoke extension reads the entry at the
 * given index and shows its name with a status mark: a progress indicator while the row's
 * downloading flag is set, a download icon when fontisExist reports the font absent, a filled dot
 * for the selected font, or else an empty ring. A tap goes to onItemClick. For a missing font, it
 * works through the storage permission checks before handing the entry to downloadFromUrlFOnt. For
 * a present font, it stores the path and swaps the shared FontFamily. The selection, alert and
 * font-family states come from the caller and are shared by every row.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.center
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.fontFamilyApi.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ToastMessage
import java.io.File

/**
 * Each MutableState here is written by onItemClick and can be read by the caller: alert signals
 * that a permission explanation is wanted, selectedFont holds the chosen font name, and
 * fontFamilyType holds the loaded family.
 */
class FontFamilyItem(
    private val fontFamilyList: List<Data>?,
    private val mainActivity: MainActivity,
    private val alert: MutableState<Boolean>,
    private val selectedFont: MutableState<String>,
    private val fontFamilyType: MutableState<FontFamily>,
    private val fontColor: Color,
    private val isDark: Boolean,
    private val themeColor: Color
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Remembered per item composition, so each row has its own flag that starts false; no line
        // in this file sets it, and it is passed on to downloadFromUrlFOnt.
        val downloading =  remember { mutableStateOf(false) }
        // The list must be non-null and the index within its bounds, otherwise the !! or the
        // lookup throws.
        val data = fontFamilyList!![index]
        val activity = mainActivity
        val alert = alert
        val selectedFont = selectedFont
        val fomatobj = fontFamilyType

        Row(
            modifier = Modifier
                .noRippleClickable {
                    // The captured locals are passed so that the click handler works on this row's
                    // entry and on the shared states.
                    onItemClick(activity, data, alert, selectedFont, downloading, fomatobj)
                }
                .fillMaxWidth()
                .padding(10.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = data.font_name,
                color = fontColor
            )
            // An active download is checked before existence, so the download icon stays hidden
            // while the flag is true.
            if (downloading.value) {
                FontdownloadCircular(Modifier.padding(end = 4.dp))
            } else {
                if (!fontisExist(mainActivity, data.font_name)) {
                    Icon(
                        modifier = Modifier,
                        painter = painterResource(R.drawable.download),
                        contentDescription = null,
                        tint = if (isDark) Color.White else Color.Black
                    )
                } else {
                    // Selection is matched by plain name, which works because onItemClick writes
                    // bare names into selectedFont.
                    if (selectedFont.value == data.font_name) {
                        // An 18 dp theme-coloured circle with a white dot of 4 dp radius and a
                        // soft shadow marks the current font.
                        Canvas(
                            modifier = Modifier
                                .size(18.dp)
                                .background(themeColor, CircleShape),
                            onDraw = {
                                val center = size.center
                                drawCircle(
                                    Color.White,
                                    shadow = Shadow(
                                        Color.Black.copy(alpha = 0.4f),
                                        offset = Offset(0f, 1.dp.toPx()),
                                        blurRadius = 4.dp.toPx()
                                    ),
                                    radius = 4.dp.toPx(),
                                    center = center
                                )
                            }
                        )
                    } else {
                        // The same 18 dp size as the selected mark keeps the row layout steady; a
                        // grey 1 dp ring marks an installed font that is not selected.
                        Spacer(
                            modifier = Modifier
                                .size(18.dp)
                                .border(1.dp, color = Color(0xFF6F6F73), shape = CircleShape)
                        )
                    }
                }
            }
        }

    }
    /**
     * There are two paths: a missing font goes through permission checks before any download, and
     * an existing font is applied at once with no permission check.
     */
    private fun onItemClick(
        mainActivity: MainActivity,
        data: Data,
        alert: MutableState<Boolean>,
        selectedFon: MutableState<String>,
        downloading: MutableState<Boolean>,
        fomatobj: MutableState<FontFamily>
    ){
        if (!fontisExist(mainActivity, data.font_name)) {
            // From Android 13 (API 33, TIRAMISU) the check uses READ_MEDIA_IMAGES; older versions
            // check WRITE_EXTERNAL_STORAGE, and the two branches otherwise have the same shape.
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                if ((ActivityCompat.checkSelfPermission(
                        mainActivity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )) == PackageManager.PERMISSION_DENIED
                ) { // Permission denied
                    // When the system says a rationale should be shown, no request is made here;
                    // setting alert lets the caller explain the need first.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            mainActivity as Activity,
                            Manifest.permission.READ_MEDIA_IMAGES
                        )
                    ) {
                        alert.value = true
                    } else {
                        if (ActivityCompat.checkSelfPermission(
                                mainActivity,
                                Manifest.permission.READ_MEDIA_IMAGES
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            selectedFon.value = data.font_name
                            downloadFromUrlFOnt(
                                mainActivity,
                                downloading,
                                data.font_file,
                                data.font_name,
                                fomatobj,
                                selectedFon
                            )
                            ToastMessage(
                                mainActivity,mainActivity.resources.getString(R.string.Loading)
                            )
                        } else {
                            // Asks the system for the permission with request code 100; nothing in
                            // this method downloads after the request.
                            ActivityCompat.requestPermissions(
                                mainActivity as Activity,
                                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                                100
                            )
                        }
                    }
                } else if ((ActivityCompat.checkSelfPermission(
                        mainActivity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED)
                ) { // Permission granted
                    // The name is selected before the download is started, so the row can show the
                    // dot once the font exists; two toasts, Loading and then saving, follow.
                    selectedFon.value = data.font_name
                    downloadFromUrlFOnt(
                        mainActivity,
                        downloading,
                        data.font_file,
                        data.font_name,
                        fomatobj,
                        selectedFon
                    )
                    ToastMessage(
                        mainActivity as Context,
                        mainActivity.resources.getString(R.string.Loading)
                    )
                    ToastMessage(
                        mainActivity, mainActivity.resources.getString(R.string.saving)
                    )


                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity as Activity,
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                        100
                    )
                }

            } else {
                // This is the counterpart for versions before Android 13 of the branch above,
                // identical except for the permission name.
                if ((ActivityCompat.checkSelfPermission(
                        mainActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )) == PackageManager.PERMISSION_DENIED
                ) { // Permission denied
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            mainActivity as Activity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    ) {
                        alert.value = true
                    } else {
                        if (ActivityCompat.checkSelfPermission(
                                mainActivity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            selectedFon.value = data.font_name
                            downloadFromUrlFOnt(
                                mainActivity,
                                downloading,
                                data.font_file,
                                data.font_name,
                                fomatobj,
                                selectedFon
                            )
                            ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.Loading)
                            )
                        } else {
                            ActivityCompat.requestPermissions(
                                mainActivity as Activity,
                                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                100
                            )
                        }
                    }
                } else if ((ActivityCompat.checkSelfPermission(
                        mainActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED)
                ) { // Permission granted
                    selectedFon.value = data.font_name
                    downloadFromUrlFOnt(
                        mainActivity,
                        downloading,
                        data.font_file,
                        data.font_name,
                        fomatobj,
                        selectedFon
                    )
                    ToastMessage(
                        mainActivity,
                        mainActivity.resources.getString(R.string.Loading)
                    )
                    ToastMessage(
                        mainActivity,
                        mainActivity.resources.getString(R.string.saving)
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity as Activity,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        100
                    )
                }
            }

        } else {
            // The existing font is looked up at obbDir/Fonts/ plus font_name, e.g. font_name
            // "Lora.ttf" gives <obbDir>/Fonts/Lora.ttf.
            val fontab = mainActivity.obbDir.absolutePath + "/Fonts/" + data.font_name
            val file = File(fontab)
            // Saved under utils.fontis: the absolute path when the file exists, otherwise just its
            // name.
            utils.sharedHelper.putString(mainActivity,utils.fontis,if(!file.exists()) file.name else file.absolutePath)
            // Reading the value back and taking its name yields the last path part either way, so
            // for "Lora.ttf" selectedFont becomes "Lora.ttf" and matches the row's check; the !!
            // throws if nothing is read back.
            selectedFon.value = File(utils.sharedHelper.getString(mainActivity,utils.fontis)!!).name
            // Setting the shared state's value makes every composable that reads fontFamilyType
            // recompose with a family built from this file.
            fomatobj.value = FontFamily(Font(file))
        }
    }

}
