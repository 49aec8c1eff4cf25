package com.velsatec.services.internal.rac.cbaext._2013_05;

import com.teamcenter.rac.kernel.ServiceData;
import com.teamcenter.rac.kernel.TCComponentACTLine;
import com.teamcenter.rac.kernel.TCComponentBOMLine;
import com.teamcenter.soa.internal.client.parse.InputParam;
import com.teamcenter.soa.internal.client.parse.XMLNamespace;

@XMLNamespace("http://velsatec.com/Schemas/Internal/CbaExt/2013-05/AlignmentManagement")
public interface AlignmentManagement {

	/**
	 * unalign design occurrences in a bom window from corresponding actlines.
	 * 
	 * @param bomLine Array of TCComponentBOMLine which represent the attached designs.
	 * @param actLine corresponding TCComponentACTLine from which the design bom lines should be unaligned.
	 * @return ServiceData.
	 */
    @InputParam(names = { "bomLines", "actLines" })
    public ServiceData unalignDesignOccsToACTLines(TCComponentBOMLine[] bomLine, TCComponentACTLine[] actLine);
}
