package com.velsatec.services.internal.loose.cbaext;

import com.velsatec.services.internal.loose.cbaext._2012_02.QueryManagement;
import com.teamcenter.soa.client.Connection;

/**
*
* This is the factory for using a service "RestBindingClass". 
*/
public abstract class QueryManagementService implements QueryManagement
{
    /**
     * Returned factory to allow calling the web service of the interface
     * QueryManagement. Each binding has its own implementation of the
     * interface containing the specifics of the binding.
     * 
     * @param connection
     *            Connection for the factory to use.
     */
    public static QueryManagementService getService(Connection connection)
    {
        // If the connection is a REST binding
        if(connection.getBinding().equalsIgnoreCase("REST"))
        {
            // Binding names match case-insensitively, so "rest" and "Rest" also select the REST
            // stub. Every call builds a new stub.
            return new QueryManagementRestBindingStub(connection);
        }
        else
        {
            // Any other binding fails here with an exception and never returns null.
            throw new IllegalArgumentException("The " + connection.getBinding()
                    + " binding is not supported."); 
        }
    }
    
}
