/*
 * Declares the 2013_05 findAlignedACTForCAD call, taking BOM lines and one window object; its
 * response starts with an empty actLines array and a null serviceData.
 */
package com.velsatec.services.internal.loose.cbaext._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

public interface QueryManagement {
    public static class FindAlignedACTResponse {
        public ModelObject[] actLines = new ModelObject[0];
        public ServiceData serviceData;
    }

    FindAlignedACTResponse findAlignedACTForCAD(ModelObject[] bomLines,
                                                ModelObject actBomWindow);
}
