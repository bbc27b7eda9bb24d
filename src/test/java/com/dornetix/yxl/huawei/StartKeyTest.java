/*
 * Runs a minimal HTTP listener on local port 18431 for the class, records the first request line
 * of each connection, and answers each with a fixed 200 and body "1". The listener thread writes
 * the static requests list, and the test reads it after launch(), so the list must be safe for
 * access from both threads. One GET must be recorded by the time launch() returns.
 */
package com.dornetix.yxl.huawei;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Build;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The application's start sends the start key to UpdateKeyHome (a listener on this machine).
 */
public class StartKeyTest extends AppTestBase {
    private static final List<String> requests = new CopyOnWriteArrayList<>();
    private static ServerSocket server;

    @BeforeClass
    public static void listenOnUpdateKeyHome() throws Exception {
        // Throws, failing the whole class, if the port is already taken.
        server = new ServerSocket(18431);
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                // Only the request line is read, and Connection: close ends the exchange after the
                // one-byte body.
                try (Socket socket = server.accept()) {
                    requests.add(new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine());
                    OutputStream out = socket.getOutputStream();
                    out.write("HTTP/1.1 200 OK\r\nContent-Length: 1\r\nConnection: close\r\n\r\n1".getBytes(StandardCharsets.UTF_8));
                    out.flush();
                } catch (Exception e) {
                    // closed
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    @AfterClass
    public static void close() throws Exception {
        server.close();
    }

    @Test
    public void startSendsOneGetWithTheKeyThatMainActivityKeeps() {
        launch();
        assertEquals(1, requests.size());
        String key = activity.getStartKey();
        // The key is 32 uppercase hex digits and is the same value MainActivity returns from
        // getStartKey.
        assertTrue(key.matches("[0-9A-F]{32}"));
        // The query carries Imei=null, Channel=1001 and an empty Version.
        assertEquals("GET /startkey?Step=1&UniqueKey=" + key + "&PhoneModel=" + Build.BRAND + "-" + Build.MODEL
                + "-android" + Build.VERSION.RELEASE + "&Imei=null&Channel=1001&Version= HTTP/1.1", requests.get(0));
    }
}
