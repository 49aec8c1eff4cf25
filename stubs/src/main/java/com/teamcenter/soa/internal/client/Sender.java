// Replacement for the framework's Sender (stubs/): the stack of request ids of the calls in
// progress, and the two ways a call is sent.
package com.teamcenter.soa.internal.client;

import java.util.ArrayDeque;
import java.util.Deque;

public abstract class Sender
{
    private final Deque<String> requestIds = new ArrayDeque<>();
    private int lastRequestId;

    public void pushRequestId()
    {
        requestIds.push(Integer.toString(++lastRequestId));
    }

    public void popRequestId()
    {
        requestIds.pop();
    }

    /**
     * @return the id of the innermost call in progress, null when none is
     */
    public String getRequestId()
    {
        return requestIds.peek();
    }

    /**
     * Sends a JAXB request object and returns the reply object.
     */
    public abstract Object invoke2(String port, String operation, Object request, String requestContextPath, String replyContextPath);

    /**
     * Sends the parameters of the interface's operation and returns its reply as the operation's
     * return type.
     */
    public abstract Object invoke3(String port, String operation, Object[] params, Class<?> serviceInterface);
}
