package com.velsatec.services.internal.rac.cbaext._2013_05;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentACTLine;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.rac.kernel.TCComponentBOMWindow;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://velsatec.com/Schemas/Internal/CbaExt/2013-05/QueryManagement")
public interface QueryManagement {

	/**
	 * for given cad designs find the corresponding pmm act lines. 
	 * 
	 * @param bomLine bomlines to be identified
	 * @param actWindow window from which actlines to be taken
	 * @return {@link FindAlignedACTResponse}
	 */
    @InputParam(names = { "bomLines", "actBomWindow" })
    public FindAlignedACTResponse findAlignedACTForCAD(TCComponentBOMLine[] bomLine, TCComponentBOMWindow actWindow);
    
    /**
     * This is the output structure for the service
     *
     */
    public static class FindAlignedACTResponse {
    	/**
    	 * serviceData has no default and stays null until assigned. actLines starts as an empty
    	 * array, so callers can loop over it without a null check.
    	 */
    	public ServiceData serviceData;
    	public TCComponentACTLine[] actLines = new TCComponentACTLine[0];
	}
}
