package com.velrovan.bibledarbyenfrancais.commonUI

import org.junit.Assert.assertEquals
import org.junit.Test

// clickableSingle lets one tap of a quick double tap through.
class MultipleEventsCutterTest {
    @Test
    fun secondTapWithin300msIsDroppedAndALaterOneGoesThrough() {
        val cutter = MultipleEventsCutterImpl()
        var opened = 0
        cutter.processEvent { opened++ }
        cutter.processEvent { opened++ }
        Thread.sleep(350)
        cutter.processEvent { opened++ }
        assertEquals(2, opened)
    }
}
