package com.velsatec.standin;

import com.teamcenter.soa.client.Connection;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;

import java.util.List;
import java.util.function.Function;

/**
 * Starts a fresh stand-in server on a free port for each test, with a REST connection to it.
 */
public abstract class AgainstStandIn
{
    protected StandInServer server;
    protected Connection connection;

    @BeforeEach
    void startServer() throws Exception
    {
        server = StandInServer.start(0);
        connection = new Connection(server.address(), "REST");
    }

    @AfterEach
    void stopServer()
    {
        server.stop();
    }

    /** The uids of the objects, null for a null one. */
    protected static <T> List<String> uids(List<T> objects, Function<T, String> uid)
    {
        return objects.stream().map(o -> o == null ? null : uid.apply(o)).toList();
    }
}
