/*
 * Describes one item revision to publish, together with a client ID string. PublishItemsInput
 * carries a list of these, in the same shape as CADOccPublishInfo.
 */
package com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

/**
 * An item revision to publish.
 */
public class ItemRevPublishInfo
{
    private ModelObject itemRev;
    private String clientId;

    public ModelObject getItemRev() { return itemRev; }
    public void setItemRev(ModelObject itemRev) { this.itemRev = itemRev; }

    public String getClientId() { return clientId; }
    public void setClientId(String clientId) { this.clientId = clientId; }
}
