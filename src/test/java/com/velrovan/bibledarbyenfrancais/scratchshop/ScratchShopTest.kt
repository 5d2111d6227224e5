package com.velrovan.bibledarbyenfrancais.scratchshop

import android.app.Application
import android.graphics.pdf.PdfDocument
import android.graphics.pdf.PdfRenderer
import android.os.Looper
import android.os.ParcelFileDescriptor
import androidx.test.core.app.ApplicationProvider
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScratchShopTest {
    @Test
    fun billing() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        val client = BillingClient.newBuilder(ctx).setListener { _, _ -> }
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build()
        client.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(r: BillingResult) { println("SCRATCH SETUP " + r.responseCode + " " + r.debugMessage) }
            override fun onBillingServiceDisconnected() { println("SCRATCH DISCONNECTED") }
        })
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        println("SCRATCH ready=" + client.isReady)
    }
    @Test
    fun pdf() {
        val ctx = ApplicationProvider.getApplicationContext<Application>()
        val f = File(ctx.cacheDir, "t.pdf")
        try {
            val doc = PdfDocument()
            for (i in 1..2) { val p = doc.startPage(PdfDocument.PageInfo.Builder(100, 140, i).create()); doc.finishPage(p) }
            f.outputStream().use { doc.writeTo(it) }
            doc.close()
            println("SCRATCH pdf size " + f.length())
        } catch (e: Throwable) { println("SCRATCH PdfDocument fail " + e) }
        try {
            val r = PdfRenderer(ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY))
            println("SCRATCH pages " + r.pageCount)
        } catch (e: Throwable) { println("SCRATCH PdfRenderer fail " + e) }
    }
}
