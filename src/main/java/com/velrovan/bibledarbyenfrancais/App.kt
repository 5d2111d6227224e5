package com.velrovan.bibledarbyenfrancais

import android.app.Application
import com.google.firebase.FirebaseApp
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.view.utils
import dagger.hilt.android.HiltAndroidApp

/**
 * The application: starts Firebase from the app's google-services values, restores the home theme
 * chosen on the themes screen and opens the database.
 */
@HiltAndroidApp(Application::class)
class App : Hilt_App() {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // 0 means no theme was chosen yet, so the default stays.
        val storedTheme = utils.sharedHelper.getInt_Theme(this, "APPTHEMESTORE")
        if (storedTheme != 0) utils.APPTHEME = storedTheme
        setdb()
    }

    fun setdb() {
        bibleDatabase.getInstance(this)
    }
}
