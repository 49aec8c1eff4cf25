/*
 * Describes one CAD occurrence to publish, given as a BOM line model object together with a client
 * ID string. PublishCadOccurrencesInput carries a list of these.
 */
package com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

/**
 * A CAD occurrence to publish.
 */
public class CADOccPublishInfo
{
    private ModelObject bomLine;
    private String clientId;

    public ModelObject getBomLine() { return bomLine; }
    public void setBomLine(ModelObject bomLine) { this.bomLine = bomLine; }

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
}
