package com.gartetro.keep.data.config;

import com.gartetro.androidwear.StandInServer;
import com.gartetro.keep.KApplication;
import com.gartetro.keep.common.utils.ContextHolder;
import com.gartetro.keep.data.ResourceIds;
import com.gartetro.keep.data.events.ReLoginEvent;
import com.gartetro.keep.data.model.common.CommonResponse;
import com.gartetro.keep.data.model.login.QRCodeEntity;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;
import stubserver.ApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

@RunWith(RobolectricTestRunner.class)
public class KeepCallbackTest {

    /**
     * The order of the entries shows which callbacks ran and in what order; "failure 100001"
     * before "message bad" means failure runs before failureWithMessageToShow.
     */
    private final List<String> calls = new ArrayList<>();
    private final List<ReLoginEvent> reLogins = new ArrayList<>();
    private ApiServer server;

    @Before
    public void setUp() {
        // Registration has to come before the case runs, or a ReLoginEvent posted early would not
        // reach onEvent.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        // Only the server case sets server, so it is null for the others.
        if (server != null) {
            server.stop();
        }
    }

    /**
     * EventBus of this package finds subscriber methods by the name onEvent, so renaming this
     * method would stop relogins from being collected.
     */
    public void onEvent(ReLoginEvent event) {
        reLogins.add(event);
    }

    private KeepCallback<CommonResponse> recorder() {
        return new KeepCallback<CommonResponse>() {
            @Override
            public void success(CommonResponse response) {
                // A 2xx with a null body is expected to reach success as "success null" rather
                // than fail.
                calls.add("success " + (response == null ? "null" : response.getErrorCode()));
            }

            @Override
            public void failure(int code) {
                calls.add("failure " + code);
            }

            @Override
            public void failureWithMessageToShow(String message) {
                calls.add("message " + message);
            }
        };
    }

    /**
     * Gson fills CommonResponse from the JSON keys ok, errorCode, text and errorMessage used in
     * these cases.
     */
    private static CommonResponse body(String json) {
        return new Gson().fromJson(json, CommonResponse.class);
    }

    private static ResponseBody errorBody(String json) {
        return ResponseBody.create(MediaType.parse("application/json"), json);
    }

    @Test
    public void expiredLoginAtTheServerTakesTheTextAndReloginPath() throws Exception {
        server = StandInServer.start();
        KApplication.getUserInfoDataProvider().setAuthToken("");

        final List<String> results = new ArrayList<>();
        // This callback does not override failureWithMessageToShow, yet the case still expects the
        // toast, as the recorder cases do.
        KApplication.getRestDataSource().getQrLoginApi().getUserDashboard().enqueue(new KeepCallback<QRCodeEntity>() {
            @Override
            public void success(QRCodeEntity response) {
                results.add("success");
            }

            @Override
            public void failure(int code) {
                results.add("failure " + code);
            }
        });
        // enqueue answers on another thread later, so the test polls until the callback has
        // recorded something.
        StandInServer.waitUntil(() -> !results.isEmpty());

        assertEquals("[failure 100005]", results.toString());
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
        assertEquals(1, reLogins.size());
    }

    @Test
    public void successNeedsTwoHundredAndOkElseErrorCodeTextOrTransportPaths() {
        // ok true is what makes this a success, even though errorCode is 7.
        recorder().onResponse(null, Response.success(body("{\"ok\":true,\"errorCode\":7}")));
        recorder().onResponse(null, Response.success((CommonResponse) null));
        assertEquals("[success 7, success null]", calls.toString());

        // A 2xx whose ok is false fails with its text, and no relogin for other codes.
        calls.clear();
        recorder().onResponse(null, Response.success(body("{\"ok\":false,\"errorCode\":100001,\"text\":\"bad\"}")));
        assertEquals("[failure 100001, message bad]", calls.toString());
        assertEquals("bad", ShadowToast.getTextOfLatestToast());
        assertTrue(reLogins.isEmpty());

        // Without text, errorMessage is shown; without both, the code's own string.
        calls.clear();
        // Error responses are read from their error body, so a 400 still yields its code and
        // errorMessage.
        recorder().onResponse(null, Response.error(400, errorBody("{\"ok\":false,\"errorCode\":100010,\"errorMessage\":\"again\"}")));
        recorder().onResponse(null, Response.error(401, errorBody("{\"ok\":false,\"errorCode\":100005}")));
        String expired = ContextHolder.getString(ResourceIds.StringIds.http_error_100005);
        assertEquals("[failure 100010, message again, failure 100005, message " + expired + "]", calls.toString());
        assertEquals(expired, ShadowToast.getTextOfLatestToast());
        // Both 100010 and 100005 post a ReLoginEvent, which gives two here, while 100001 above
        // posted none.
        assertEquals(2, reLogins.size());

        // An unreadable error body, a parse failure and a network failure.
        calls.clear();
        // Each of these three yields code 0 and a message chosen by its kind: an unreadable body
        // gives server down, a JsonParseException gives request failed, and an IOException gives
        // the network message.
        recorder().onResponse(null, Response.error(500, errorBody("<html>")));
        recorder().onFailure(null, new JsonParseException("x"));
        recorder().onFailure(null, new IOException("x"));
        assertEquals("[failure 0, message " + ContextHolder.getString(ResourceIds.StringIds.http_error_server_down)
                + ", failure 0, message " + ContextHolder.getString(ResourceIds.StringIds.http_request_failed)
                + ", failure 0, message " + ContextHolder.getString(ResourceIds.StringIds.http_error_network) + "]", calls.toString());

        try {
            new KeepCallback<String>() {
                @Override
                public void success(String response) {
                }
            }.onResponse(null, Response.success("plain"));
            fail();
        } catch (IllegalStateException expected) {
            // A 2xx body that is no CommonResponse is a programming error, thrown at once.
        }
    }
}
