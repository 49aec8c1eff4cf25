package com.velsatec.services.internal.loose.cbaext._2012_02;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

public interface AlignmentManagement {
	/**
	 * Links design occurrences to solutions.
	 *
	 * @param itemRevisions : the design objects to link.
	 * @param louSubobj : line of usage and sub object pairs to link to.
	 * @return the service data of the operation.
	 */
	public ServiceData linkDesignOccToSolution( ModelObject[] itemRevisions, LouSubObject[] louSubobj );
	public ServiceData linkDesignOccToACTLine( ModelObject[] acLineObj, ModelObject[] designobj );
	
	/* Complex Types */
	public static class LouSubObject
	{
		/**
		 * Both references start null, so each pair sent to linkDesignOccToSolution carries nulls
		 * unless the caller sets them.
		 */
		public ModelObject lineOfUsage = null;
		public ModelObject subObject = null;
	}
		
}
