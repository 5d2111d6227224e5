package com.velrovan.bibledarbyenfrancais.commonUI

import android.Manifest
import android.os.Build
import androidx.compose.runtime.mutableStateListOf

object CommonUIObjects {
    // The modules every menu design shows, filled once by commonMenuAdd.
    val commonMenuList = mutableStateListOf<CommonMenu>()

    // Reading downloaded audio needs the media permission from Android 13 on.
    val storagePermission: String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO
        else Manifest.permission.READ_EXTERNAL_STORAGE
}
