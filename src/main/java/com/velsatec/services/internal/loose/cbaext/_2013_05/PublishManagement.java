/*
 * Declares the 2013_05 publish calls and their input structs; PublishManagementService implements
 * it, and its REST stub sends each struct's object uid and clientId, with clientId defaulting to
 * an empty string.
 */
package com.velsatec.services.internal.loose.cbaext._2013_05;

import com.teamcenter.soa.client.model.ModelObject;
import com.teamcenter.soa.client.model.ServiceData;

public interface PublishManagement {
    public static class CADOccPublishInfo {
        public ModelObject bomLine = null;
        public String clientId = "";
    }
    public static class ItemRevPublishInfo {
        public ModelObject itemRev = null;
        public String clientId = "";
    }
    ServiceData publishCadOccurrences(PublishManagement.CADOccPublishInfo[] publishInfo);

    ServiceData publishItems(PublishManagement.ItemRevPublishInfo[] publishInfo);
}
