/*
 * Picks the publish implementation for a connection: a binding equal to "REST", ignoring case,
 * gets a new PublishManagementRestBindingStub on each call, and any other binding throws
 * IllegalArgumentException naming it.
 */
package com.velsatec.services.internal.loose.cbaext;

import com.velsatec.services.internal.loose.cbaext._2013_05.PublishManagement;
import com.teamcenter.soa.client.Connection;

public abstract class PublishManagementService implements PublishManagement {
    public static com.velsatec.services.internal.loose.cbaext.PublishManagementService getService(
            Connection connection)
    {
        if( connection.getBinding().equalsIgnoreCase("REST") )
        {
            return new com.velsatec.services.internal.loose.cbaext.PublishManagementRestBindingStub(connection);
        }
        throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
    }
}
