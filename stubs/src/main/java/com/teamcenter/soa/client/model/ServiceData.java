// Replacement for the framework's client ServiceData (stubs/): the objects a call updated,
// created and deleted, as objects of the model.
package com.teamcenter.soa.client.model;

import java.util.ArrayList;
import java.util.List;

public class ServiceData
{
    public final List<ModelObject> updated = new ArrayList<>();
    public final List<ModelObject> created = new ArrayList<>();
    public final List<ModelObject> deleted = new ArrayList<>();
}
