/*
 * Builds the HTML page that embeds a YouTube IFrame player for one video and connects it to a
 * JavaScript bridge. The page loads the IFrame API script, which creates the player in
 * onYouTubeIframeAPIReady. The player reports its duration once when ready, reports every state
 * change, and sends the current time once per second while playing, each through an object named
 * AndroidInterface that the hosting web view must provide. The host can drive playback by calling
 * the page's playVideo, pauseVideo and seekTo functions.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.lifecycle.ViewModel

import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Holds no state; its only member is the getHTMLData lambda.
 */
class YviewmodelHelp: ViewModel() {
    /**
     * Returns the whole page as one string, with the common leading indentation removed by
     * trimIndent. videoId is inserted as-is inside a quoted JavaScript string. Autoplay is on,
     * controls, keyboard and fullscreen are off, and playsinline keeps playback inside the page.
     * The progress timer starts only on PLAYING when none is running and is cleared on every other
     * listed state, so at most one one-second timer reports at a time. playVideo, pauseVideo and
     * seekTo do nothing until the player object exists.
     */
    val getHTMLData: (videoId: String, isPlaying:Boolean) -> String =
        { videoId, isPlaying ->

            var playerSize="1000"
            if (utils.activity != null){
                // playerSize is written unquoted as the player's height. It stays "1000" when
                // utils.activity is null or the device is not a tablet and becomes "700" on
                // tablets, while the width stays "1000".
                if (utils.isTabDevice(utils.activity!!.applicationContext)){
                    playerSize = "700"
                }
            }

            """
        <html>
            <body style="margin:0px;padding:0px;">
                <div id="player"></div>
                <script>
                    var player;
                    var progressInterval; // Persistent variable for progress tracking
                    
                    function onYouTubeIframeAPIReady() {
                        player = new YT.Player('player', {
                            height: $playerSize,
                            width: '1000',
                            videoId: '$videoId',
                           playerVars: {
                            'autoplay': 1,
                            'controls': 0,
                            'modestbranding': 1,
                            'rel': 0,
                            'fs': 0,
                            'disablekb': 1,
                            'iv_load_policy': 3,
                            'playsinline': 1,
                            'showinfo': 0
                        },
                            events: {
                                'onReady': onPlayerReady,
                                'onStateChange': onPlayerStateChange
                            }
                        });
                    }
                    
                    function onPlayerReady(event) {
                        var duration = player.getDuration(); // Get the total duration of the video
                        AndroidInterface.onDurationUpdate(duration); // Send the duration to Kotlin
                    }
                    
                    // Play video function
                    function playVideo() {
                        if (player) {
                            player.playVideo();
                        }
                    }
        
                    // Pause video function
                    function pauseVideo() {
                        if (player) {
                            player.pauseVideo();
                        }
                    }
        
                    // Seek to a specific time in the video
                    function seekTo(time) {
                        if (player) {
                            player.seekTo(time, true);
                        }
                    }
                  
                    function onPlayerStateChange(event) {
                        var state = event.data;
                        
                        AndroidInterface.onStateChange(state); // Send state change to Kotlin
                        
                        switch(state) {
                            case YT.PlayerState.PLAYING:
                                console.log("The video is playing.");
                                if (!progressInterval) {
                                    progressInterval = setInterval(function() {
                                        var currentTime = player.getCurrentTime();
                                        AndroidInterface.onProgressUpdate(currentTime); // Send progress to Kotlin
                                    }, 1000); // Update every 1 second
                                }
                                break;
                            case YT.PlayerState.PAUSED:
                            case YT.PlayerState.ENDED:
                            case YT.PlayerState.BUFFERING:
                            case YT.PlayerState.UNSTARTED:
                            case YT.PlayerState.CUED:
                                console.log("The video is paused or stopped.");
                                if (progressInterval) {
                                    clearInterval(progressInterval); // Stop progress updates
                                    progressInterval = null; // Reset the variable
                                }
                                break;
                        }
                    }
                </script>
                
                <script src="https://www.youtube.com/iframe_api"></script>
            </body>
        </html>
    """.trimIndent()
        }

}
