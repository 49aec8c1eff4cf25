package com.velsatec.services.internal.loose.cbaext;

import com.velsatec.services.internal.loose.cbaext._2012_02.AlignmentManagement;
import com.teamcenter.soa.client.Connection;

public abstract class AlignmentManagementService implements AlignmentManagement {

	/**
	 * @param connection the connection whose binding selects the implementation
	 * @return A instance of the AlignmentManagement.
	 */

	public static AlignmentManagementService getService(Connection connection)
	{
		// The binding name is matched ignoring case, and each call builds a new stub. Any other
		// binding throws IllegalArgumentException.
		if (connection.getBinding().equalsIgnoreCase("REST"))
		{
			return new AlignmentManagementRestBindingStub(connection);
		}

		throw new IllegalArgumentException("The " + connection.getBinding()+ " binding is not supported.");
	}
}
