/*
 * Groups the per-window results of one search with a client ID string. The result list starts
 * empty, not null.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.querymanagement;

import java.util.ArrayList;
import java.util.List;

/**
 * Output of executePMMSpatialSearch.
 */
public class PMMSpatialSearchCadOutput
{
    private List<ProximityCadInfo> outputProximity = new ArrayList<>();
    private String clientID;

    public List<ProximityCadInfo> getOutputProximity() { return outputProximity; }

    public String getClientID() { return clientID; }
    public void setClientID(String clientID) { this.clientID = clientID; }
}
