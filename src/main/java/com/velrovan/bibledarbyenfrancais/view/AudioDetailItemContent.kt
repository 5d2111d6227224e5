/*
 * Draws one row of a lazy list of voices, using the entry at the given index in items. The row
 * holds an equalizer icon, the caller's voiceNameUI slot, a round check mark and the optional
 * deleteButton slot, and a spacer follows the row. Whether the row looks selected depends only on
 * selectedVoice equalling the item, so after onChangeVoice fires the caller must supply a new
 * selectedVoice for the row to update. The Row and Box nodes are emitted straight through the
 * composer, so each startReusableNode must meet its endNode and each source marker its end, in the
 * same nested order.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.IconKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.Dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Lambda

class AudioDetailItemContent(
    private val items: List<Any?>,
    private val selectedVoice: Any?,
    private val onChangeVoice: (Any?) -> Unit,
    private val themeColor: Long,
    private val voiceNameUI: Function3<Any?, Composer, Int, Unit>,
    private val dirty: Int,
    private val deleteButton: Function4<Any?, Int, Composer, Int, Unit>?,
    private val activeAudio: List<Any?>
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        ComposerKt.sourceInformation(composer, "C178@8826L22:LazyDsl.kt#428nma")
        var changed = changed
        // When the caller has not already reported whether the scope changed, the composer is
        // asked and the answer is recorded in the changed bits; the index gets the same treatment
        // below.
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.changed(lazyItemScope)) 0x4 else 0x2
        }
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.changed(index)) 0x20 else 0x10
        }
        // When neither the scope nor the index changed, the whole body is skipped and the composer
        // jumps to the end of the group.
        if (composer.shouldExecute((changed and 0x93) != 0x92, changed and 0x1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -632812321,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:178)"
                )
            }
            // An index outside items throws IndexOutOfBoundsException here, so the list must be
            // built from the same items.
            val item = items[index]
            composer.startReplaceGroup(-1600285300)
            val arrangement = Arrangement.Start
            val verticalTop = Alignment.CenterVertically
            val companion: Modifier.Companion = Modifier.Companion
            // b is true only for the voices that are not selected, and it gates the click below.
            val b: Boolean = selectedVoice != item
            composer.startReplaceGroup(1610952791)
            // The click lambda is remembered and rebuilt only when onChangeVoice or the item
            // changes, so the clickable modifier keeps the same lambda across recompositions.
            val z2 = composer.changed(onChangeVoice) or composer.changedInstance(item)
            var rememberVoice = composer.rememberedValue()
            if (z2 || rememberVoice === Composer.Empty) {
                rememberVoice = { onChangeVoice(item) }
                composer.updateRememberedValue(rememberVoice)
            }
            val function0 = rememberVoice as () -> Unit
            composer.endReplaceGroup()
            val l = this.themeColor
            val itemSize = 30
            // Clicking a voice row that is not selected yet selects it
            val modifierNoRippleClickable1 = companion.noRippleClickable(b, function0)
            ComposerKt.sourceInformationMarkerStart(
                composer,
                693286680,
                "CC(Row)P(2,1,3)99@5124L58,100@5187L130:Row.kt#2w3rfo"
            )
            // The row starts its children at the left edge and centres them vertically.
            val maesureRow =
                RowKt.rowMeasurePolicy(arrangement, verticalTop, composer, 0x30 and 0xE.inv())
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1323940314,
                "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh"
            )
            val currentCompositeKeyHash =
                ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val parentContext = composer.currentCompositionLocalMap
            val handler: () -> ComposeUiNode = ComposeUiNode.Constructor
            val modifierNoRippleClickable =
                ComposedModifierKt.materializeModifier(composer, modifierNoRippleClickable1)
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -692256719,
                "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp"
            )
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            // A node is created only while inserting; on recomposition the existing Row node is
            // reused and only its properties are updated.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(handler)
            } else {
                composer.useNode()
            }
            val u = Updater<ComposeUiNode>(composer)
            u.set(maesureRow, ComposeUiNode.SetMeasurePolicy)
            u.set(
                parentContext,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val function2 = ComposeUiNode.SetCompositeKeyHash
            // The key hash is pushed to the node only on insert or when it differs from the
            // remembered one, which avoids a write on every recomposition.
            if (composer.inserting || !Intrinsics.areEqual(
                    composer.rememberedValue(),
                    Integer.valueOf(currentCompositeKeyHash)
                )
            ) {
                composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash))
                composer.apply(Integer.valueOf(currentCompositeKeyHash), function2)
            }
            u.set(modifierNoRippleClickable, ComposeUiNode.SetModifier)
            ComposerKt.sourceInformationMarkerStart(composer, -407735110, "C101@5232L9:Row.kt#2w3rfo")
            val painterResource: Painter =
                PainterResources_androidKt.painterResource(R.drawable.audioequalizer, composer, 0)
            val modifierSize: Modifier = Modifier
            // The equalizer icon takes the theme color for the selected voice and a fixed gray for
            // the others.
            val ui = if (selectedVoice == item) l else ColorKt.Color(4286611584L)
            IconKt.Icon_ww6aTOc_3(
                painterResource,
                null,
                SizeKt.size_3ABfNKs(modifierSize, Dp.constructor_impl(itemSize.toFloat())),
                ui,
                composer,
                432,
                0
            )
            // The caller's voice name slot is placed between the equalizer icon and the check
            // mark.
            voiceNameUI.invoke(item, composer, dirty shr 12 and 8)
            // Round check mark, filled with the theme color when this voice is selected
            val modifierSize2 = SizeKt.size_3ABfNKs(Modifier, Dp.constructor_impl(itemSize.toFloat()))
                .clip(CircleShape)
                .background(
                    if (selectedVoice == item) Color(l.toULong()) else Color(0xFFE4E4E4)
                )
            val center: Alignment = Alignment.Center
            ComposerKt.sourceInformationMarkerStart(composer, 733328855, "CC(Box)P(2,1,3)71@3423L130:Box.kt#2w3rfo")
            // The Box centres its single child, the check icon, inside the 30 dp circle.
            val maesureBox = BoxKt.maybeCachedBoxMeasurePolicy(center, false)
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -1323940314,
                "CC(Layout)P(!1,2)79@3206L23,82@3357L359:Layout.kt#80mrfh"
            )
            val currentCompositeKeyHash2 = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val parentContext2 = composer.currentCompositionLocalMap
            val handler3: () -> ComposeUiNode = ComposeUiNode.Constructor
            val modifierSize3 = ComposedModifierKt.materializeModifier(composer, modifierSize2)
            ComposerKt.sourceInformationMarkerStart(
                composer,
                -692256719,
                "CC(ReusableComposeNode)P(1,2)355@14017L9:Composables.kt#9igjgp"
            )
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(handler3)
            } else {
                composer.useNode()
            }
            val u2 = Updater<ComposeUiNode>(composer)
            u2.set(maesureBox, ComposeUiNode.SetMeasurePolicy)
            u2.set(
                parentContext2,
                ComposeUiNode.SetResolvedCompositionLocals
            )
            val function4 = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || !Intrinsics.areEqual(
                    composer.rememberedValue(),
                    Integer.valueOf(currentCompositeKeyHash2)
                )
            ) {
                composer.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2))
                composer.apply(Integer.valueOf(currentCompositeKeyHash2), function4)
            }
            u2.set(modifierSize3, ComposeUiNode.SetModifier)

            ComposerKt.sourceInformationMarkerStart(composer, -2146730711, "C72@3468L9:Box.kt#2w3rfo")
            val painterResource2: Painter =
                PainterResources_androidKt.painterResource(R.drawable.check, composer, 0)
            val modifier = null
            val modifier2 = null
            // The check icon has no content description and keeps its default size, and it is
            // drawn white only on the selected row.
            IconKt.Icon_ww6aTOc_3(
                painterResource2,
                modifier,
                modifier2,
                if (selectedVoice == item) Color.Companion.getWhite_0d7_KjU() else ColorKt.Color(4286611584L),
                composer,
                48,
                4
            )
            // These closing calls pair with the Box markers opened above; endNode closes the Box,
            // so the delete button that follows lands in the Row.
            ComposerKt.sourceInformationMarkerEnd(composer)
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)

            composer.startReplaceGroup(367486969)
            // A null deleteButton emits nothing, and the replace group keeps the slot layout the
            // same either way; the slot receives the item and the count of activeAudio.
            deleteButton?.invoke(item, activeAudio.size, composer, dirty shr 12 and 8)
            composer.endReplaceGroup()
            ComposerKt.sourceInformationMarkerEnd(composer)
            // This endNode closes the Row node opened with the first startReusableNode.
            composer.endNode()
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            ComposerKt.sourceInformationMarkerEnd(composer)
            // The spacer has no size of its own, so 30 dp of padding on each side gives it 60 dp
            // in each direction below the row.
            SpacerKt.Spacer(
                PaddingKt.padding_3ABfNKs(
                    Modifier.Companion,
                    Dp.constructor_impl(itemSize.toFloat())
                ), composer, 6
            )
            // This closes the replace group opened right after the item lookup.
            composer.endReplaceGroup()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

}
