/*
 * Picks a QueryManagementService implementation for a session's SOA connection: only a binding
 * named REST, in any letter case, yields a QueryManagementRestBindingStub, and any other binding
 * raises IllegalArgumentException. The class implements all four dated QueryManagement interfaces,
 * so one object answers every version.
 */
package com.velsatec.services.internal.rac.cbaext;

import com.velsatec.services.internal.rac.cbaext._2013_05.QueryManagement;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class QueryManagementService implements QueryManagement,
	com.velsatec.services.internal.rac.cbaext._2014_12.QueryManagement,
	com.velsatec.services.internal.rac.cbaext._2015_10.QueryManagement,
	com.velsatec.services.internal.rac.cbaext._2016_03.QueryManagement
{
    public static QueryManagementService getService(TCSession tcSession)
    {
        Connection theConnection = tcSession.getSoaConnection();
        if ((theConnection.getBinding()).equalsIgnoreCase("REST"))
        {
            // A new stub is built on every call; nothing here keeps or reuses one.
            return new QueryManagementRestBindingStub(theConnection);
        }
        else
        {
            throw new IllegalArgumentException("The " + theConnection.getBinding() + " binding is not supported.");
        }

    }
}
