package com.velsatec.services.internal.rac.cbaext._2012_02;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentACTLine;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

/**
 * The date in this namespace matches the package name. Each dated package declares its own
 * AlignmentManagement, so the package and namespace should change together.
 */
@XMLNamespace("http://velsatec.com/Schemas/Internal/CbaExt/2012-02/AlignmentManagement")
public interface AlignmentManagement {

	/**
	 * link design occurrences in a bom window with corresponding actlines.
	 * 
	 * @param bomLine Array of TCComponentBOMLine which represent the attached designs.
	 * @param actLine corresponding TCComponentACTLine to which the design bom lines should be aligned.
	 * @return ServiceData.
	 */
    @InputParam(names = { "bomLines", "actLines" })
    public ServiceData linkDesignOccToACTLine(TCComponentBOMLine[] bomLine, TCComponentACTLine[] actLine);
}
