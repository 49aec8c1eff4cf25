// Replacement for the framework's client Connection (stubs/): the server's address, a binding
// name, the sender, the model and the options.
package com.teamcenter.soa.client;

import com.teamcenter.soa.internal.client.RestSender;
import com.teamcenter.soa.internal.client.model.PopulateModel;

import java.util.HashMap;
import java.util.Map;

public class Connection
{
    private final String binding;
    private final RestSender sender;
    private final PopulateModel model = new PopulateModel();
    private final Map<String, String> options = new HashMap<>(Map.of("OPT_CACHE_MODEL_OBJECTS", "true"));

    /**
     * @param address the server's address, e.g. http://localhost:8765
     * @param binding the binding name; the services accept only "REST"
     */
    public Connection(String address, String binding)
    {
        this.binding = binding;
        this.sender = new RestSender(address);
    }

    public String getBinding()
    {
        return binding;
    }

    public RestSender getSender()
    {
        return sender;
    }

    public PopulateModel getModelManager()
    {
        return model;
    }

    public PopulateModel getClientDataModel()
    {
        return model;
    }

    public String getOption(String name)
    {
        return options.get(name);
    }

    public void setOption(String name, String value)
    {
        options.put(name, value);
    }
}
