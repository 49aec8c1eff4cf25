/*
 * Picks the AlignmentManagement implementation for a session from its SOA connection's binding
 * name, building a new REST stub on each call.
 */
package com.velsatec.services.internal.rac.cbaext;

import com.velsatec.services.internal.rac.cbaext._2012_02.AlignmentManagement;
import com.teamcenter.rac.kernel.TCSession;
import com.teamcenter.soa.client.Connection;

public abstract class AlignmentManagementService implements AlignmentManagement, com.velsatec.services.internal.rac.cbaext._2013_05.AlignmentManagement, com.velsatec.services.internal.rac.cbaext._2014_12.AlignmentManagement
{
    public static AlignmentManagementService getService(TCSession session)
    {
        Connection conn = session.getSoaConnection();
        if (conn.getBinding().equalsIgnoreCase("REST"))
        {
            return new AlignmentManagementRestBindingStub(conn);
        }
        // Any binding name other than REST, in any letter case, raises IllegalArgumentException
        // with that name in the message.
        throw new IllegalArgumentException("The " + conn.getBinding() + " binding is not supported.");
    }
}
