// Replacement for the framework's StrongObjectFactory (stubs/): registers the strong model
// classes by the type name the server gives.
package com.teamcenter.soa.client.model;

import com.teamcenter.soa.client.model.strong.ACTLine;
import com.teamcenter.soa.client.model.strong.BOMLine;
import com.teamcenter.soa.client.model.strong.BOMWindow;
import com.teamcenter.soa.client.model.strong.Cba0LOUProxy;
import com.teamcenter.soa.client.model.strong.ImanQuery;
import com.teamcenter.soa.client.model.strong.Item;
import com.teamcenter.soa.client.model.strong.ItemRevision;
import com.teamcenter.soa.client.model.strong.PositionDesignatorProxy;
import com.teamcenter.soa.client.model.strong.SubUsageProxy;
import com.teamcenter.soa.client.model.strong.TcUsageProxy;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class StrongObjectFactory
{
    private static volatile Map<String, Function<String, ModelObject>> types = new HashMap<>();

    public static void init()
    {
        types = new HashMap<>(Map.of("ACTLine", ACTLine::new, "BOMLine", BOMLine::new, "BOMWindow", BOMWindow::new,
                "Cba0LOUProxy", Cba0LOUProxy::new, "TcUsageProxy", TcUsageProxy::new, "SubUsageProxy", SubUsageProxy::new,
                "PositionDesignatorProxy", PositionDesignatorProxy::new, "ImanQuery", ImanQuery::new, "Item", Item::new,
                "ItemRevision", ItemRevision::new));
    }

    /**
     * A new object of the class registered for the type name, or a plain ModelObject when none is.
     */
    public static ModelObject create(String type, String uid)
    {
        return types.getOrDefault(type, ModelObject::new).apply(uid);
    }
}
