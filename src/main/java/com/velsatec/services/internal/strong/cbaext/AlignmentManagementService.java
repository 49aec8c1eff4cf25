package com.velsatec.services.internal.strong.cbaext;

import com.velsatec.services.internal.strong.cbaext._2012_02.AlignmentManagement;
import com.teamcenter.soa.client.Connection;

/**
 * Factory to get the REST binding implementation of the service.
 */
public abstract class AlignmentManagementService implements AlignmentManagement
{
    /**
     * Factory method for this interface. The implementation for the currently active binding will be returned. Exception
     * will be thrown if the required binding is not supported.
     * 
     * @param connection_
     *            Server connection object.
     * 
     * @return AlignmentManagementService object after initializing it with the Connection Object.
     */
    public static AlignmentManagementService getService(Connection connection_)
    {
        AlignmentManagementService service = null;

        // The binding name is compared without regard to case, so "rest" and "REST" both select
        // the REST stub. Each call creates a new stub.
        if (connection_.getBinding().equalsIgnoreCase("REST"))
        {
            service = new AlignmentManagementRestBindingStub(connection_);
        }
        else
        {
            // Any other binding is rejected here rather than falling back to a default.
            throw new IllegalArgumentException("The " + connection_.getBinding()
                    + " binding is not supported.");
        }

        return service;
    }
}
