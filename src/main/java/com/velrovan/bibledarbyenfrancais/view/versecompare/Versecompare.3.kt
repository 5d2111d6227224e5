package com.velrovan.bibledarbyenfrancais.view.versecompare

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.setAdView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.setContenttest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@Composable
fun SelectedVerseComparedResult(biblename: String, verse: String, booknameAndDetails: String, theme: Color, istab: Boolean){

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color(0xFFF7F8FA)
    ) {
        Column(

            modifier = androidx.compose.ui.Modifier.background(
            Color(
            0xFFF7F8FA
            )
            ),
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
            ) {
                Spacer(modifier = Modifier.padding(10.dp))
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = biblename,
                        style = TextStyle(
                            color = theme,
                            fontSize = if(istab){23.nonScaledSp}else{20.nonScaledSp},
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            lineHeight = 20.nonScaledSp
                        ),
                        modifier = Modifier.align(alignment = Alignment.CenterStart)
                    )

                    // The share button only appears when the verse text is present. An empty verse
                    // shows the error message below instead.
                    if(verse.isNotEmpty()){
                        IconButton(
                            onClick = {
                                setContenttest("$verse \n\n -$booknameAndDetails \n")
                                customShare.targetState = true
                                setAdView_CollapsibleBannerAds_CustomShare(null)
                            },
                            modifier = Modifier.align(alignment = Alignment.CenterEnd)
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.customiseicon),
                                contentDescription = "share",
                                tint = Color(0xFF2800DC),
                                modifier = Modifier.size(if(istab)30.dp else 24.dp)
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(10.dp))
            }

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
                verticalAlignment = Alignment.Top
                ) {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    Text(
                        text = verse.ifEmpty {
                            "Something went wrong. Please try Again"
                        },
                        color = Color(0xFF4D4D4D),
                        fontSize = if(istab){21.nonScaledSp}else{18.nonScaledSp},
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Text(
                        text = booknameAndDetails,
                        modifier = Modifier.fillMaxWidth(),
                        color = theme,
                        fontSize = if(istab){16.nonScaledSp}else{14.nonScaledSp},
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End,
                        lineHeight = 20.nonScaledSp
                    )
                }
            }
            Spacer(modifier = Modifier.padding(10.dp))
        }
    }
}

@Composable
fun CommentaryResultUI(theme: Color, text: String, options: Options, istab: Boolean){
    Card(
        modifier = Modifier
            .background(Color.White)
            .padding(15.dp),
        shape = RoundedCornerShape(8.dp),
        elevation = 0.dp,
        backgroundColor = Color(0xFFF8F8FA),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(6.dp),
            modifier = Modifier
                .padding(10.dp)
                 .background(Color.White)
                .padding(10.dp),
        ) {
            AnnotatedClickableText(theme = theme, text = text, options = options, istab)
        }
    }
}

/**
 * Each entry's value is removed from the commentary text before it is split into words, one entry
 * at a time in list order.
 */
val tags = listOf(
    VersePartsToExclude("", "Commentaire"),
    VersePartsToExclude("", "Ancien Testament"),
    VersePartsToExclude("", "Nouveau Testament"),
    VersePartsToExclude("", "Apoc"),
    VersePartsToExclude("", "Torah"),
    VersePartsToExclude("", "Prophetes"),
    VersePartsToExclude("myfont", "Ecriture"),
    VersePartsToExclude("", "Encadré du texte"),
    VersePartsToExclude("", "Chapitre"),
    VersePartsToExclude("", "Conc"),
    VersePartsToExclude("", "Greek"),

    VersePartsToExclude("myfont", "(?<!\\S)-\\b(?!\\d)\\w+"),
    VersePartsToExclude("myfont", "\\d+"),
    VersePartsToExclude("myfont", "\\{[^{}]*\\}"),
)

@Composable
fun AnnotatedClickableText(theme: Color, text: String, options: Options, istab: Boolean) {
    val context = LocalContext.current
    val annotatedText = AnnotatedString.Builder().apply {

        // Words starting with a hyphen become clickable dictionary links
        val regex = Regex("""\b(?<!\{)-[a-zA-Z]+\b""")

        var newText = text
        tags.forEach {
            newText =  newText.replace(it.value, "")
        }
        Log.e("statebook", "breakdown $newText")

        // Splitting on single spaces turns runs of spaces, including those left where a tag was
        // removed, into empty tokens, and each of these is appended as one space. Newlines are not
        // split on, so one token can span lines.
        newText.split(" ").forEach {
            val matchResults = regex.findAll(it)
            Log.e("statebook", "MatchA0ll mMatchResults --> $matchResults")
            val exist = matchResults.any()
            if(exist){
                // The whole token becomes the annotation, not just the matched part, so a click on
                // any character yields the full token with its punctuation. The trailing space is
                // styled and annotated as well.
                pushStringAnnotation(tag = "URL", annotation = it)
                withStyle(style = androidx.compose.ui.text.SpanStyle(color = theme)) {
                    append("$it ")
                }
                // This closes the annotation pushed above; withStyle has already closed its own
                // style span.
                pop()
            }else{
                append("$it ")
            }
        }
    }.toAnnotatedString()

    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = 80.dp)
    ) {

        ClickableText(
            text = annotatedText,
            modifier = Modifier.padding(10.dp),
            style = TextStyle(color = Color(
                0xFF002075
            ), fontSize = 14.sp),

            onClick = { offset ->
                annotatedText.getStringAnnotations(tag = "URL", start = offset, end = offset)
                    .firstOrNull()?.let {

                        if(it.item.isNotEmpty())
                        {
                            if(istab)
                            {
                                val platformContext = options.getPlatformContext()
                            }
                            else{
                                val platformContext = options.getPlatformContext()
                                val context = platformContext as NavController
                            }



                            // The dictionary type is set on the calling thread before the
                            // background lookup starts.
                            setOpenDicType(1)
                            // The launch context overrides the scope, so the lookup runs on
                            // Dispatchers.Default. The scope is not tied to the composition, so
                            // the lookup goes on after this UI leaves.
                            CoroutineScope(Dispatchers.IO).launch(Dispatchers.Default) {
                                val jwlinks = Jwlinks()

                                var words = it.item
                                // A null or empty id falls through to the dictionary search with
                                // the raw token, which is also stored as the search word.
                                if (!jwlinks.getId(words).isNullOrEmpty()) {
                                    searchDigitId(jwlinks.getId(words)!!, options)
                                } else {
                                    searchBiblesDigitindictionary(words, options)
                                    setSearchTextword(words)
                                }

                            }
                        }


                    }
            }
        )

    }
}
