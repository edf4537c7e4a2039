package com.game277.btgame.run;

import com.game277.stub.StubServer;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: starts the stub server, then runs the app from its launcher under Robolectric
 * (DeviceSession), which shows the screen as text and takes tap/type/back/wait/screen/quit lines
 * from standard input. Optional argument: the stub server's port (default: a free one).
 */
public final class Device {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        int port = StubServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Stub server on http://127.0.0.1:" + port + "/api");
        Result result = new JUnitCore().run(Request.method(DeviceSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println("The device stopped: " + failure.getTrace());
        }
        StubServer.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
