/*
 * Bundles the arguments of a single song update into an object implementing Kotlin's Function1, so
 * the update can be passed around and later run against a connection supplied by the caller. The
 * constructor copies each argument into a public final field. invoke forwards all of them,
 * together with the connection cast to SQLiteConnection, to
 * songListDetails_dao_Impl.updateSingleSongOnConnection and returns whatever that call returns.
 * Because the fields are final, each invoke passes the same captured values.
 */
package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/* Captures the arguments of updatesingleSong and runs its database work on a connection. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class songListDetails_dao_Impl_UpdateSingleSongLambda implements Function1 {
    // The String fields hold the arguments exactly as given, null included. They are not checked
    // or changed here.
    public final String artist_name;
    public final String booknumber;
    public final String langcode;
    public final String listeners_count;
    public final String lyricist_name;
    public final String lyrics;
    public final String lyrics_type;
    public final String movie_name;
    public final String movie_id;
    public final String music_director_name;
    public final String producer_name;
    public final String share_list_count;
    public final String bulkimage;
    public final String singer_name;
    public final String singer_id;
    public final String song_duration;
    public final String song_image;
    public final String song_keywords;
    public final String song_keywords_id;
    public final String song_mp3_url;
    public final String song_name;
    public final String year;
    // isfavourite, favourite_timeStamp and fromshare are the only fields that are not Strings.
    // Being primitives, they can never be null and default to nothing: the caller must supply a
    // real int, long and boolean.
    public final int isfavourite;
    public final String categoryid;
    public final long favourite_timeStamp;
    public final String update_version;
    public final boolean fromshare;
    // songid is the last constructor argument, and invoke also forwards it last among the song
    // values, just before the connection.
    public final String songid;
    public final String catname;
    public final String chapternum;
    public final String director_name;
    public final String download_list_count;
    public final String favouritelistcount;
    public final String isavilable;

    /**
     * Each constructor argument is stored in the field of the same name. Field declaration order
     * does not follow the constructor order.
     */
    public songListDetails_dao_Impl_UpdateSingleSongLambda(String artist_name, String booknumber, String bulkimage, String categoryid, String catname, String chapternum, String director_name, String download_list_count, String favouritelistcount, String isavilable, String langcode, String listeners_count, String lyricist_name, String lyrics, String lyrics_type, String movie_name, String movie_id, String music_director_name, String producer_name, String share_list_count, String singer_name, String singer_id, String song_duration, String song_image, String song_keywords, String song_keywords_id, String song_mp3_url, String song_name, String year, int isfavourite, long favourite_timeStamp, String update_version, boolean fromshare, String songid) {
        // Every assignment pairs a parameter with the field of the same name. Swapping two names
        // here would silently store one String in another's field, since the compiler cannot tell
        // them apart by type.
        this.artist_name = artist_name;
        this.booknumber = booknumber;
        this.bulkimage = bulkimage;
        this.categoryid = categoryid;
        this.catname = catname;
        this.chapternum = chapternum;
        this.director_name = director_name;
        this.download_list_count = download_list_count;
        this.favouritelistcount = favouritelistcount;
        this.isavilable = isavilable;
        this.langcode = langcode;
        this.listeners_count = listeners_count;
        this.lyricist_name = lyricist_name;
        this.lyrics = lyrics;
        this.lyrics_type = lyrics_type;
        this.movie_name = movie_name;
        this.movie_id = movie_id;
        this.music_director_name = music_director_name;
        this.producer_name = producer_name;
        this.share_list_count = share_list_count;
        this.singer_name = singer_name;
        this.singer_id = singer_id;
        this.song_duration = song_duration;
        this.song_image = song_image;
        this.song_keywords = song_keywords;
        this.song_keywords_id = song_keywords_id;
        this.song_mp3_url = song_mp3_url;
        this.song_name = song_name;
        this.year = year;
        // The three primitives are copied by value, so later changes to the caller's variables do
        // not reach this object.
        this.isfavourite = isfavourite;
        this.favourite_timeStamp = favourite_timeStamp;
        this.update_version = update_version;
        this.fromshare = fromshare;
        this.songid = songid;
    }

    // Function1 is used as a raw type, so invoke accepts any Object. The connection is cast as the
    // last argument is evaluated, so anything other than an SQLiteConnection throws
    // ClassCastException before the update method is called.
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object connection) {
        // The fields are forwarded in constructor order with the connection last. This order must
        // match the parameter order of updateSingleSongOnConnection, or values land in the wrong
        // parameters.
        return songListDetails_dao_Impl.updateSingleSongOnConnection(this.artist_name, this.booknumber, this.bulkimage, this.categoryid, this.catname, this.chapternum, this.director_name, this.download_list_count, this.favouritelistcount, this.isavilable, this.langcode, this.listeners_count, this.lyricist_name, this.lyrics, this.lyrics_type, this.movie_name, this.movie_id, this.music_director_name, this.producer_name, this.share_list_count, this.singer_name, this.singer_id, this.song_duration, this.song_image, this.song_keywords, this.song_keywords_id, this.song_mp3_url, this.song_name, this.year, this.isfavourite, this.favourite_timeStamp, this.update_version, this.fromshare, this.songid, (SQLiteConnection) connection);
    }
}
