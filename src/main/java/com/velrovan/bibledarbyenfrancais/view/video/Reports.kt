/*
 * Fixed set of report reasons; each constant keeps its description text in content.
 */
package com.velrovan.bibledarbyenfrancais.view.video

enum class Reports(val content: String) {
    REPORT1("Contains adult or explicit material"),
    REPORT2("Promotes hate or violence."),
    REPORT3("Spreads misleading or fake info"),
    REPORT4("Unwanted or suspicious content."),
    REPORT5("Copies someone else's work or creation."),
    /**
     * OTHERS is last, so it has the highest ordinal.
     */
    OTHERS("Others")
}
