package com.velsatec.services.internal.strong.cbaext;

import com.velsatec.services.internal.strong.cbaext._2012_02.ObjectManagement;
import com.teamcenter.soa.client.Connection;

/**
 * Entry point for the ObjectManagement operations. Callers obtain an instance through getService,
 * not by naming the stub.
 */
public abstract class ObjectManagementService implements ObjectManagement
{
    /**
     * Returns an implementation of the <code>ObjectManagement</code> proxy.
     * Only the REST binding is supported; the proxy returned is the
     * <code>ObjectManagement</code> REST binding stub.
     *
     * @param connection The connection whose binding selects the stub
     * @return  An <code>ObjectManagement</code> implementation
     * @exception IllegalArgumentException If the Connection shows a binding
     * that is not supported.
     */
	 public static ObjectManagementService getService(Connection connection)
	 {
		// The binding name is compared ignoring case, so "rest" also matches. Every call builds a
		// new stub bound to this connection.
		if (connection.getBinding().equalsIgnoreCase("REST"))
		{
			return new ObjectManagementRestBindingStub(connection);
		}
		else
		{
			// If it is not REST, then it is not supported
			throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");
		}
	 }
	 
	}
