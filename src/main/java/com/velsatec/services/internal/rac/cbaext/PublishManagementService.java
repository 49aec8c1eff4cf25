/*
 * Hands out a PublishManagementService for a session, building a new REST stub from the session's
 * SOA connection on each call.
 */
package com.velsatec.services.internal.rac.cbaext;

import com.velsatec.services.internal.rac.cbaext._2013_05.PublishManagement;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class PublishManagementService implements PublishManagement
{
    public static PublishManagementService getService(TCSession session)
    {
        Connection conn = session.getSoaConnection();
        if (conn.getBinding().equalsIgnoreCase("REST"))
        {
            return new PublishManagementRestBindingStub(conn);
        }
        // Binding names other than REST in any letter case raise IllegalArgumentException naming
        // the binding.
        throw new IllegalArgumentException("The " + conn.getBinding() + " binding is not supported.");
    }
}
