package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

import coil.compose.AsyncImage

import com.velrovan.bibledarbyenfrancais.R

// A product image loaded from its address, the backup image while loading or on failure
@Composable
fun NetworkImage(url: String, modifier: Modifier = Modifier) {
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = modifier,
        placeholder = androidx.compose.ui.res.painterResource(R.drawable.popup_backupimage),
        error = androidx.compose.ui.res.painterResource(R.drawable.popup_backupimage),
        contentScale = ContentScale.Fit
    )
}
