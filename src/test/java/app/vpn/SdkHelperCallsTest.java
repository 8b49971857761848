/*
 * Runs the SDK's small helpers under Robolectric: AES with a static key pair, JSON config parsing,
 * rotating transport selection, parcel round trips, cursor copying from a Room database, the
 * library-version component and the HTTP error message. The key pair is static, so tearDown clears
 * it after every test and each test sets the one it needs. roundTrip writes a parcelable, rewinds
 * and reads it back through its CREATOR, which is how the parcel tests compare values.
 */
package app.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.database.Cursor;
import android.os.Parcel;
import android.util.Pair;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.anchorfree.partner.api.ClientInfo;
import com.anchorfree.vpnsdk.vpnservice.VpnState;
import com.google.firebase.components.Component;
import com.google.firebase.platforminfo.LibraryVersion;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;

import api.ApiCallFactory;
import api.error.HttpException;
import database.cursor.CursorCopier;
import json.JsonProvider;
import network.ApiRequest;
import servers.Credentials;
import servers.ServerInfo;
import session.LruTransportSelector;

/** The SDK's helper calls on real input. */
@RunWith(RobolectricTestRunner.class)
public class SdkHelperCallsTest {

    @After
    public void tearDown() {
        // Clearing the static key keeps one test's key from reaching the next, which matters
        // because aesGivesNullWithoutAUsableKey expects null with no key.
        AesHelper.keyAndIv = null;
    }

    @Test
    public void helperCallsWorkOnRealInput() throws Exception {
        AesHelper.keyAndIv = Pair.create("0123456789abcdef", "fedcba9876543210");
        byte[] secret = AesHelper.encrypt("carrier:remote");
        // The ciphertext must differ from the plain UTF-8 bytes and still decrypt back to the same
        // text with the same key pair.
        assertFalse(Arrays.equals("carrier:remote".getBytes(StandardCharsets.UTF_8), secret));
        assertEquals("carrier:remote", AesHelper.decrypt(secret));

        FireshieldConfig.ServicesConfig services =
                new FireshieldConfig.ServicesConfig(new JSONObject("{\"services\":[\"ip\",\"safe\"]}"));
        assertEquals(Arrays.asList("ip", "safe"), services.getServices());

        ServerConfig config = JsonProvider.create().fromJson("{\"application\":{\"analytics\":{\"report_name\":\"r\","
                + "\"domains\":{\"primary\":[\"p.example\"],\"backup\":[\"b.example\"]}}}}", ServerConfig.class);
        assertEquals("r", config.application.analytics.reportName);
        // With true, getAllDomains gives the primary domains first and then the backup ones.
        assertEquals(Arrays.asList("p.example", "b.example"), config.application.analytics.getAllDomains(true));

        LruTransportSelector selector = new LruTransportSelector();
        Credentials credentials = new Credentials(Arrays.asList(new ServerInfo("a"), new ServerInfo("b")));
        // Successive select calls on the same credentials rotate the first server: a first, then
        // b.
        assertEquals("a", selector.select(credentials).get(0).getAddress());
        assertEquals("b", selector.select(credentials).get(0).getAddress());

        ClientInfo client = new ClientInfo("carrier", Collections.singletonList("https://api.example"));
        // The pair of state and client info survives the parcel, and the client keeps its base
        // URL.
        ConnectionInfoParcel info = roundTrip(new ConnectionInfoParcel(Pair.create(VpnState.CONNECTED, client)),
                ConnectionInfoParcel.CREATOR);
        assertSame(VpnState.CONNECTED, info.connectionInfo.first);
        assertEquals("https://api.example", info.connectionInfo.second.getBaseUrl());
        assertSame(VpnState.PAUSED, roundTrip(new StateParcel(VpnState.PAUSED), StateParcel.CREATOR).state);
        assertEquals("text", roundTrip(new StringParcel("text"), StringParcel.CREATOR).value);

        SupportSQLiteOpenHelper helper = new SupportSQLiteOpenHelper(RuntimeEnvironment.getApplication(), null);
        helper.getWritableDatabase().execSQL("CREATE TABLE t (name TEXT)");
        helper.getWritableDatabase().execSQL("INSERT INTO t VALUES (?)", new Object[]{"row"});
        // CursorCopier.query runs the query through the Room database and returns a cursor holding
        // the one inserted row, which the test must close.
        Cursor cursor = CursorCopier.query(new RoomDatabase(helper, true), new SupportSQLiteQuery("SELECT name FROM t"), true);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("row", cursor.getString(0));
        cursor.close();

        // createCall builds a Firebase component whose factory, called with no arguments, yields a
        // LibraryVersion with the name and version passed in.
        Component<?> call = ApiCallFactory.createCall("sdk", "3.4.0");
        assertSame(LibraryVersion.class, call.providedInterface);
        assertEquals(1, call.type);
        LibraryVersion version = (LibraryVersion) call.factory.create();
        assertEquals("sdk", version.libraryName);
        assertEquals("3.4.0", version.version);

        HttpException error = new HttpException(new ApiRequest("GET", "/user/remoteConfig", null), 500,
                "https://api.example/user/remoteConfig", "Server Error");
        // The message names the method, the path, the null third request argument and the URL;
        // status 500 and "Server Error" stay out of it.
        assertEquals("Error on request GET /user/remoteConfig null https://api.example/user/remoteConfig",
                error.getMessage());
    }

    @Test
    public void aesGivesNullWithoutAUsableKey() {
        // With no key pair both directions return null rather than throwing.
        AesHelper.keyAndIv = null;
        assertNull(AesHelper.encrypt("data"));
        assertNull(AesHelper.decrypt(new byte[16]));
        // A key of a length AES has no variant for fails inside and is reported as null too.
        AesHelper.keyAndIv = Pair.create("short", "fedcba9876543210");
        assertNull(AesHelper.encrypt("data"));
        // Data that was not made with the key does not decrypt.
        AesHelper.keyAndIv = Pair.create("0123456789abcdef", "fedcba9876543210");
        assertNull(AesHelper.decrypt(new byte[]{1, 2, 3}));
    }

    @Test
    public void configListsFallBackToEmpty() throws Exception {
        // Without a "services" key, and with a string where an array is expected, getServices
        // falls back to an empty list.
        assertEquals(Collections.emptyList(), new FireshieldConfig.ServicesConfig(new JSONObject("{}")).getServices());
        assertEquals(Collections.emptyList(),
                new FireshieldConfig.ServicesConfig(new JSONObject("{\"services\":\"ip\"}")).getServices());

        ServerConfig.AnalyticsConfig analytics = JsonProvider.create().fromJson(
                "{\"domains\":{\"primary\":[\"p\"],\"backup\":[\"b\"]}}", ServerConfig.AnalyticsConfig.class);
        // With false only the primary domains come back, even when backups exist.
        assertEquals(Collections.singletonList("p"), analytics.getAllDomains(false));
        // A config made by its no-argument constructor has no domains and still gives an empty
        // list, not an exception.
        assertEquals(Collections.emptyList(), new ServerConfig.AnalyticsConfig().getAllDomains(true));
        analytics.domains.backup = null;
        // A null backup list is skipped, so asking for backups returns just the primaries.
        assertEquals(Collections.singletonList("p"), analytics.getAllDomains(true));
    }

    @Test
    public void parcelsKeepTheirValues() {
        ClientInfo client = new ClientInfo("carrier", Arrays.asList("https://one.example", "https://two.example"));
        ConnectionInfoParcel original = new ConnectionInfoParcel(Pair.create(VpnState.IDLE, client));
        ConnectionInfoParcel copy = roundTrip(original, ConnectionInfoParcel.CREATOR);
        // Only the first base URL travels, and equal parcels hash alike.
        assertEquals(Collections.singletonList("https://one.example"), copy.connectionInfo.second.baseUrls);
        // The copy, with its single base URL, still equals the original built with two, and the
        // hash codes match as equals requires.
        assertEquals(original, copy);
        assertEquals(original.hashCode(), copy.hashCode());
        assertFalse(original.equals(new ConnectionInfoParcel(Pair.create(VpnState.CONNECTED, client))));

        // A null string survives the round trip as null, not as an empty string.
        assertNull(roundTrip(new StringParcel((String) null), StringParcel.CREATOR).value);
    }

    static <T extends android.os.Parcelable> T roundTrip(T value, android.os.Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            // Rewinding to position 0 is needed; otherwise the read would start after the written
            // data.
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            // Recycling in finally returns the parcel to the pool even when reading throws.
            parcel.recycle();
        }
    }
}
