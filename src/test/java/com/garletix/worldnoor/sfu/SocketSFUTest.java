/*
 * Drives SocketSFU, the app's singleton room-server client, through one join-and-leave sequence
 * against a server started once for the class. The test registers itself on the default EventBus,
 * so every SFUEventBus and SocketConnectionsState that SocketSFU posts lands in one blocking
 * queue. The transport ack callback adds to that same queue. next and nextRoomEvent read the queue
 * in arrival order and skip anything unwanted, so the steps run strictly in sequence: connect,
 * request-join, roomJoined, createTransport, leftRoom.
 */
package com.garletix.worldnoor.sfu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.garletix.worldnoor.model.SFUEventBus;
import com.garletix.worldnoor.model.SocketConnectionsState;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import com.garletix.worldnoor.StartApp;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Group call: the SFU room signalling of SocketSFU against the server stand-in. One user
 * connects, asks to join a room, joins it, gets a send transport and leaves; each answer of the
 * room server arrives as the EventBus event or ack the call service waits for.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SocketSFUTest {
    /**
     * Filled from EventBus delivery and the socket's ack callback and drained by the test thread,
     * so it must be a thread-safe blocking queue.
     */
    final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

    @BeforeClass
    public static void startServer() throws Exception { StartApp.startServer(); }

    @Subscribe
    public void onRoomEvent(SFUEventBus event) { events.add(event); }

    @Subscribe
    public void onConnection(SocketConnectionsState state) { events.add(state); }

    Object next() throws InterruptedException {
        // Waits up to ten seconds for each item. A null from poll means nothing came, and it is
        // turned into an assertion failure instead of a hang.
        Object e = events.poll(10, TimeUnit.SECONDS);
        assertNotNull("no answer from the room server", e);
        return e;
    }

    SFUEventBus nextRoomEvent(String type) throws InterruptedException {
        // Discards everything else, connection states included, until an event of the given type
        // arrives; the loop ends otherwise only through next's timeout.
        while (true) {
            Object e = next();
            if (e instanceof SFUEventBus && ((SFUEventBus) e).getType().equals(type)) return (SFUEventBus) e;
        }
    }

    @Test
    public void joinRoomGetTransportAndLeave() throws Exception {
        EventBus.getDefault().register(this);
        SocketSFU sfu = SocketSFU.Companion.getInstance();
        try {
            sfu.connectSocket(7);
            // The first queued item must be the connected state, before any room traffic is sent.
            assertEquals(new SocketConnectionsState(true), next());

            JSONObject join = new JSONObject();
            join.put("room_id", "room-1");
            join.put("room_type", "mediasoup-sfu");
            join.put("user_id", 7);
            sfu.getSocket().emit("room:request-join", join);
            SFUEventBus can = nextRoomEvent("room:can-make-connection");
            assertEquals("room-1", can.getData().getString("room_id"));
            assertTrue(can.getData().getJSONObject("router").has("rtp_capabilities"));

            sfu.roomJoined(7, "Ann", "", "room-1", "mediasoup-sfu", "0", "1");
            SFUEventBus joined = nextRoomEvent("room:joined");
            // participants_ids holds ids as strings, so user 7 reads back as "7".
            assertEquals("7", joined.getData().getJSONArray("participants_ids").getString(0));

            sfu.createTransport("7_send", "room-1", 7, "send", "mediasoup-sfu", data -> {
                events.add(data);
                return kotlin.Unit.INSTANCE;
            });
            Object ack = next();
            while (!(ack instanceof JSONObject)) ack = next();
            assertTrue(((JSONObject) ack).getJSONObject("transport").has("dtls_parameters"));

            sfu.leftRoom("room:left", "room-1", 7, "mediasoup-sfu");
            assertEquals("7", nextRoomEvent("room:left").getData().getString("user_id"));
        } finally {
            // Runs even when an assertion fails, so the shared singleton's socket and this
            // subscriber do not carry over into other tests.
            sfu.disconnectSocket();
            EventBus.getDefault().unregister(this);
        }
    }
}
