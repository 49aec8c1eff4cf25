package com.velsatec.services.internal.loose.cbaext._2012_02;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

public interface AlignmentManagement {
	/**
	 * Links design occurrences to solutions.
	 *
	 * @param bomLines : the design occurrences to link.
	 * @param louSubObjects : line of usage and sub object pairs to link to.
	 * @return the service data of the operation.
	 */
	public ServiceData linkDesignOccToSolution( ModelObject[] bomLines, LouSubObject[] louSubObjects );
	public ServiceData linkDesignOccToACTLine( ModelObject[] bomLines, ModelObject[] actLines );
	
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
