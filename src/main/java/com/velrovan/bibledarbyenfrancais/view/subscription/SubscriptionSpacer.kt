/*
 * Adds extra room only on tablets held upright.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Inserts a spacer in portrait mode for tablets.
 */
@Composable
fun SubscriptionSpacer(isLanscape: Boolean, isTab: Boolean) {
    // Phones and landscape tablets get nothing; padding(10.dp) on an empty Spacer makes it 20dp
    // each way.
    if (!isLanscape && isTab) {
        Spacer(modifier = Modifier.padding(10.dp))
    }
}
