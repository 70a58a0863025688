package com.bravinix.unicorn.utils.retrofit;

import server.StubServer;

/**
 * The server stand-in (stubs/server) for the tests, started once and named in -Dup.server.
 * RetrofitSingleton reads up.server once per class loader, and Robolectric keeps its class loader
 * from one test class to the next, so every test that talks to the server takes it from here
 * instead of starting its own on another port. Its data carries over between test classes.
 */
public final class StandInServer {

    private static StubServer server;

    private StandInServer() {
    }

    public static synchronized StubServer get() {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("up.server", server.baseUrl());
        }
        return server;
    }
}
