/*
 * Declares the single 2013_05 call unalignDesignOccsToACTLines, taking two ModelObject arrays and
 * returning ServiceData.
 */
package com.velsatec.services.internal.loose.cbaext._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

public interface AlignmentManagement {
    ServiceData unalignDesignOccsToACTLines(ModelObject[] designOccurrences, ModelObject[] actLines);
}
