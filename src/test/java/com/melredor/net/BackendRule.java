/*
 * JUnit rule that gives each test its own backend server and data folder. before creates the
 * folder, starts the server on it and publishes the server's base URL in a system property. after
 * undoes those steps in reverse.
 */
package com.melredor.net;

import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;

import java.nio.file.Paths;

import server.BackendServer;

/** Starts the stubs/ backend on 127.0.0.1 for one test and points the app's base URL at it. */
public class BackendRule extends ExternalResource {
    private final TemporaryFolder data = new TemporaryFolder();
    public BackendServer server;

    @Override
    protected void before() throws Throwable {
        // The folder must exist before its root path is handed to the server.
        data.create();
        // Port 0 is passed and the port actually used is read back from server.port() below.
        server = new BackendServer(0, Paths.get("stubs/server/seed.txt"), data.getRoot().toPath());
        server.start();
        // The URL ends in /drapp/, and the tests build upload paths on that same prefix.
        System.setProperty("melredor.baseUrl", "http://127.0.0.1:" + server.port() + "/drapp/");
    }

    @Override
    protected void after() {
        // The property is cleared before stopping so no later code points at a dead server; tests
        // that stop the server themselves rely on stop being repeatable here.
        System.clearProperty("melredor.baseUrl");
        server.stop();
        data.delete();
    }
}
