package com.velrovan.bibledarbyenfrancais.dao.musicPlayer_daos;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

/* Captures the arguments of updatesingleSong and runs its database work on a connection. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class songListDetails_dao_Impl_UpdateSingleSongLambda implements Function1 {
    public final String f$0;
    public final String f$1;
    public final String f$10;
    public final String f$11;
    public final String f$12;
    public final String f$13;
    public final String f$14;
    public final String f$15;
    public final String f$16;
    public final String f$17;
    public final String f$18;
    public final String f$19;
    public final String f$2;
    public final String f$20;
    public final String f$21;
    public final String f$22;
    public final String f$23;
    public final String f$24;
    public final String f$25;
    public final String f$26;
    public final String f$27;
    public final String f$28;
    public final int f$29;
    public final String f$3;
    public final long f$30;
    public final String f$31;
    public final boolean f$32;
    public final String f$33;
    public final String f$4;
    public final String f$5;
    public final String f$6;
    public final String f$7;
    public final String f$8;
    public final String f$9;

    /**
     * Constructor position n is stored in f$(n-1). For example, i goes to f$29, j to f$30, z to
     * f$32 and str31 to f$33. Field declaration order does not follow this numbering.
     */
    public songListDetails_dao_Impl_UpdateSingleSongLambda(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, String str11, String str12, String str13, String str14, String str15, String str16, String str17, String str18, String str19, String str20, String str21, String str22, String str23, String str24, String str25, String str26, String str27, String str28, String str29, int i, long j, String str30, boolean z, String str31) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = str3;
        this.f$3 = str4;
        this.f$4 = str5;
        this.f$5 = str6;
        this.f$6 = str7;
        this.f$7 = str8;
        this.f$8 = str9;
        this.f$9 = str10;
        this.f$10 = str11;
        this.f$11 = str12;
        this.f$12 = str13;
        this.f$13 = str14;
        this.f$14 = str15;
        this.f$15 = str16;
        this.f$16 = str17;
        this.f$17 = str18;
        this.f$18 = str19;
        this.f$19 = str20;
        this.f$20 = str21;
        this.f$21 = str22;
        this.f$22 = str23;
        this.f$23 = str24;
        this.f$24 = str25;
        this.f$25 = str26;
        this.f$26 = str27;
        this.f$27 = str28;
        this.f$28 = str29;
        this.f$29 = i;
        this.f$30 = j;
        this.f$31 = str30;
        this.f$32 = z;
        this.f$33 = str31;
    }

    /**
     * The argument must be a SQLiteConnection, otherwise the cast throws ClassCastException.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The fields are forwarded in f$ number order with the connection last. This order must
        // match the parameter order of _lambda$updatesingleSong$27, or values land in the wrong
        // parameters.
        return songListDetails_dao_Impl._lambda$updatesingleSong$27(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, this.f$10, this.f$11, this.f$12, this.f$13, this.f$14, this.f$15, this.f$16, this.f$17, this.f$18, this.f$19, this.f$20, this.f$21, this.f$22, this.f$23, this.f$24, this.f$25, this.f$26, this.f$27, this.f$28, this.f$29, this.f$30, this.f$31, this.f$32, this.f$33, (SQLiteConnection) obj);
    }
}
