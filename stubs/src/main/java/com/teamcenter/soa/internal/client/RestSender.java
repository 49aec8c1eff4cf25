// Replacement for the framework's RestSender (stubs/): posts each call to
// <address>/<port>/<operation>, as XML (invoke2) or JSON (invoke3).
package com.teamcenter.soa.internal.client;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.teamcenter.soa.internal.client.parse.InputParam;

import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.JAXBException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Method;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class RestSender extends Sender
{
    private static final Map<String, JAXBContext> CONTEXTS = new ConcurrentHashMap<>();
    private static final ObjectMapper JSON = new ObjectMapper();
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private final String address;

    public RestSender(String address)
    {
        this.address = address;
    }

    @Override
    public Object invoke2(String port, String operation, Object request, String requestContextPath, String replyContextPath)
    {
        try
        {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            context(requestContextPath).createMarshaller().marshal(request, body);
            byte[] reply = post(port, operation, "application/xml", body.toByteArray());
            return context(replyContextPath).createUnmarshaller().unmarshal(new ByteArrayInputStream(reply));
        }
        catch (JAXBException e)
        {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke3(String port, String operation, Object[] params, Class<?> serviceInterface)
    {
        Method method = Arrays.stream(serviceInterface.getMethods())
                .filter(m -> m.getName().equals(operation) && m.getParameterCount() == params.length)
                .findFirst().orElseThrow(() -> new IllegalArgumentException(serviceInterface.getName() + " has no " + operation));
        String[] names = method.getAnnotation(InputParam.class).names();
        Map<String, Object> body = new LinkedHashMap<>();
        for (int i = 0; i < params.length; i++)
        {
            body.put(names[i], params[i]);
        }
        try
        {
            byte[] reply = post(port, operation, "application/json", JSON.writeValueAsBytes(body));
            return JSON.readValue(reply, JSON.constructType(method.getGenericReturnType()));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    private static JAXBContext context(String contextPath) throws JAXBException
    {
        JAXBContext context = CONTEXTS.get(contextPath);
        if (context == null)
        {
            context = JAXBContext.newInstance(contextPath);
            CONTEXTS.put(contextPath, context);
        }
        return context;
    }

    /**
     * Posts the body with the current request id; a reply other than 200 throws with the server's
     * message.
     */
    private byte[] post(String port, String operation, String contentType, byte[] body)
    {
        HttpRequest request = HttpRequest.newBuilder(URI.create(address + "/" + port + "/" + operation))
                .header("Content-Type", contentType)
                .header("X-Request-Id", String.valueOf(getRequestId()))
                .POST(HttpRequest.BodyPublishers.ofByteArray(body)).build();
        try
        {
            HttpResponse<byte[]> response = HTTP.send(request, HttpResponse.BodyHandlers.ofByteArray());
            if (response.statusCode() != 200)
            {
                throw new IllegalStateException(port + "/" + operation + " failed (" + response.statusCode() + "): "
                        + new String(response.body(), StandardCharsets.UTF_8));
            }
            return response.body();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
