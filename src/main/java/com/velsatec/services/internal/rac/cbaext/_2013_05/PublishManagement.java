/*
 * Declares two publish operations, one for CAD occurrences given as BOM lines and one for item
 * revisions, bound to one XML namespace. Each takes an array of small input records that pair one
 * object with a client ID string, and each returns ServiceData. In both, the @InputParam name
 * publishInfo labels the array argument.
 */
package com.velsatec.services.internal.rac.cbaext._2013_05;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.rac.kernel.TCComponentItemRevision;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://velsatec.com/Schemas/Internal/CbaExt/2013-05/PublishManagement")
public interface PublishManagement {
	
	/**
	 * This method will publish CAD Occurrences.
	 */
    @InputParam(names = { "publishInfo" })
    public ServiceData publishCadOccurrences(CADOccPublishInfo[] publishInputs);
    
	/**
	 * This method will publish item revisions.
	 */
    @InputParam(names = { "publishInfo" })
    public ServiceData publishItems(ItemRevPublishInfo[] publishInputs);
    
    
    /**
     * Each record starts with a null BOM line and an empty client ID, so an unfilled record
     * carries no object.
     */
    public static class CADOccPublishInfo {
    	public TCComponentBOMLine bomLine = null;
    	public String clientId = "";
    }
    
    public static class ItemRevPublishInfo {
    	public TCComponentItemRevision itemRev = null;
    	public String clientId = "";
    }
}
