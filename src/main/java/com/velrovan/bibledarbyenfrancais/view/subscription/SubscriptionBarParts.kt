/*
 * Fixed-text pieces of the subscription screen. The top bar holds no state and only forwards its
 * two icon clicks to the caller's lambdas.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

// Bar of the subscription screen: back, and the purchase history (restore)
@Composable
fun SubscriptionTopAppBar(onBackClick: () -> Unit, onHistoryClick: () -> Unit) {
    // No background is given, so the bar takes Material's default colour while the title and icons
    // are forced to white.
    TopAppBar(
        title = { Text(text = "Subscription", color = Color.White, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = onBackClick) {
                Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = "", tint = Color.White)
            }
        },
        actions = {
            IconButton(onClick = onHistoryClick) {
                // The refresh icon is the purchase-history button and calls onHistoryClick.
                Icon(Icons.Default.Refresh, contentDescription = "", tint = Color.White)
            }
        }
    )
}

// Footer row of the subscription screen
@Composable
fun SubscriptionFooterContent() {
    // isSystemInDarkTheme follows the device setting, so the label is white in dark mode and black
    // otherwise, whatever theme the app applies.
    Text(text = "Restore Purchase", color = if (isSystemInDarkTheme()) Color.White else Color.Black, fontWeight = FontWeight.Bold)
}

// Label of the purchase button
@Composable
fun SubscriptionActionButton() {
    Text(text = "Purchase Now", color = Color.White, fontWeight = FontWeight.Bold)
}
