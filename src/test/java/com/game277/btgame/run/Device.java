package com.game277.btgame.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * The start command: runs the app from its launcher under Robolectric (DeviceSession), which starts
 * the stub server, shows the screen as text and takes tap/type/drag/back/wait/screen/quit lines from
 * standard input. Optional argument: the stub server's port (default: a free one).
 */
public final class Device {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int port = args.length > 0 ? Integer.parseInt(args[0]) : freePort();
        // The app reads its server's address from its start on (some of it once); the server itself is
        // started in the session's sandbox, on this port.
        System.setProperty("stub.port", String.valueOf(port));
        System.setProperty("app.api.url", "http://127.0.0.1:" + port + "/api");
        Result result = new JUnitCore().run(Request.method(DeviceSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println("The device stopped: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private static int freePort() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
