/*
 * Renders a column with a white 46dp header card, then a five-column lazy grid with no_of_chapter
 * cells. The header content comes from MenuscreenLambda8_1_1_1_1, which gets only
 * commonpopupvariable. Each cell comes from MenuscreenLambda8_1_1_1_2_1_1. That class gets the
 * marker view model, activity, scope, navController, the book-list transition state and both
 * mutable states. Those states are the same objects the caller holds, so cells and caller see each
 * other's writes.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Every constructor argument is only stored and handed on to the header or cell lambdas. None is
 * read directly here.
 */
internal class MenuscreenLambda8_1_1(private val commonpopupvariable: MutableState<String>, private val marker: mark_viewModel, private val mainActivity: MainActivity, private val scope: CoroutineScope, private val menuScreenBooks: MutableTransitionState<Boolean>, private val navController: NavHostController, private val menuscreenToHomeLoader: MutableState<Boolean>):
    Function2<Composer, Int, Unit> {
    // Header card followed by a five-column grid with one cell per chapter
    private val content: @Composable () -> Unit = {
        Column(Modifier) {
            Card(Modifier.fillMaxWidth().height(46.dp),
                backgroundColor = Color(android.graphics.Color.parseColor("#FFFFFF")),
                content = rememberComposableLambda(-1182289504, true, MenuscreenLambda8_1_1_1_1(commonpopupvariable)) as @Composable () -> Unit)
            Box(Modifier) {
                // A single mutable long shared by the lambda of every grid cell. It is not
                // remembered, so each run of this Box body starts a new one.
                val startingchapter = Ref.LongRef()
                LazyVerticalGrid(GridCells.Fixed(5)) {
                    // The index lambda is created with composableLambdaInstance, not remembered
                    // like the header's. Each cell is called with its index from 0 up to
                    // no_of_chapter minus one.
                    items(no_of_chapter, itemContent = composableLambdaInstance(1924464696, true,
                        MenuscreenLambda8_1_1_1_2_1_1(startingchapter, marker, mainActivity, scope, menuScreenBooks,
                            navController, commonpopupvariable, menuscreenToHomeLoader)) as @Composable LazyGridItemScope.(Int) -> Unit)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
