package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddSongList

/**
 * A tone (song).
 */
data class Data(
    val song_id: String,
    val song_name: String,
    val song_duration: String,
    val music_director_name: String,
    val singer_name: String,
    val singer_id: String,
    val category_name: String,
    val language_code: String,
    val lyricist_name: String,
    val director_name: String,
    val producer_name: String,
    val movie_name: String,
    val movie_id: String,
    val artist_name: String,
    val download_list_count: String,
    val listeners_count: String,
    val favourites_list_count: String,
    val share_list_count: String,
    val song_mp3_url: String,
    val year: String,
    val song_image: String,
    val lyrics: String,
    val lyrics_type: String,
    val song_keywords: String,
    val song_keywords_id: String,
    val is_avilable: String,
    val book_number: String,
    val chapter_number: String,
    val category_id: String,
    val bulk_image: List<String>
)
