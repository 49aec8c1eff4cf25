/*
 * Top-level request that holds the CAD occurrences to publish in one list. The list starts empty
 * and is filled through the getter.
 */
package com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Request of publishCadOccurrences.
 */
@XmlRootElement
public class PublishCadOccurrencesInput
{
    private List<CADOccPublishInfo> publishInfo = new ArrayList<>();

    public List<CADOccPublishInfo> getPublishInfo() { return publishInfo; }
}
