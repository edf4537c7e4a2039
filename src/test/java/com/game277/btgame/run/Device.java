package com.game277.btgame.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * The start command: runs the app from its launcher under Robolectric (DeviceSession), which starts
 * the stub server, shows the screen as text and takes tap/type/drag/back/wait/screen/quit lines from
 * standard input. Optional argument: the stub server's port (default: a free one).
 */
public final class Device {

    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("stub.port", args.length > 0 ? args[0] : "0");
        Result result = new JUnitCore().run(Request.method(DeviceSession.class, "run"));
        for (Failure failure : result.getFailures()) {
            System.out.println("The device stopped: " + failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
