/*
 * Chooses the QueryManagement implementation for a Connection: getService returns a new
 * QueryManagementRestBindingStub when the binding equals "REST" in any letter case, and otherwise
 * throws IllegalArgumentException naming the binding.
 */
package com.velsatec.services.internal.strong.cbaext;

import com.velsatec.services.internal.strong.cbaext._2012_02.QueryManagement;
import com.teamcenter.soa.client.Connection;

public abstract class QueryManagementService  implements QueryManagement {
	
	public static QueryManagementService getService(Connection connection)
	{
		if (connection.getBinding().equalsIgnoreCase("REST"))
		{
			return new QueryManagementRestBindingStub(connection);

		}
		else
			throw new IllegalArgumentException("The " + connection.getBinding() + " binding is not supported.");	
	}
	
}
