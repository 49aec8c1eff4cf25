// Replacement for the framework's PopulateModel (stubs/): the connection's model, one object per
// uid, filled from the wire objects of the replies.
package com.teamcenter.soa.internal.client.model;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;
import com.teamcenter.soa.client.model.StrongObjectFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class PopulateModel
{
    private final Map<String, ModelObject> objects = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    /**
     * @return null for a missing reference or the placeholder uid; else the object held for the
     *         uid, or a new one of the class registered for the wire type name
     */
    public ModelObject loadObjectData(com.teamcenter.schemas.soa._2006_03.base.ModelObject wire)
    {
        if (wire == null || "AAAAAAAAAAAAAA".equals(wire.getUid()))
        {
            return null;
        }
        ModelObject loaded = StrongObjectFactory.create(wire.getType(), wire.getUid());
        ModelObject held = objects.get(wire.getUid());
        if (held != null && held.getClass() == loaded.getClass())
        {
            return held;
        }
        objects.put(wire.getUid(), loaded);
        return loaded;
    }

    public ServiceData loadServiceData(com.teamcenter.schemas.soa._2006_03.base.ServiceData wire)
    {
        ServiceData local = new ServiceData();
        load(wire.getUpdated(), local.updated);
        load(wire.getCreated(), local.created);
        load(wire.getDeleted(), local.deleted);
        return local;
    }

    private void load(List<com.teamcenter.schemas.soa._2006_03.base.ModelObject> wire, List<ModelObject> local)
    {
        for (com.teamcenter.schemas.soa._2006_03.base.ModelObject object : wire)
        {
            local.add(loadObjectData(object));
        }
    }

    public void lockModel()
    {
        lock.lock();
    }

    /**
     * Does nothing when this thread does not hold the lock, as when the call failed before locking.
     */
    public void unlockModel()
    {
        if (lock.isHeldByCurrentThread())
        {
            lock.unlock();
        }
    }

    public void removeAllObjects()
    {
        objects.clear();
    }

    public void removeAllObjectsFromStore()
    {
        removeAllObjects();
    }
}
