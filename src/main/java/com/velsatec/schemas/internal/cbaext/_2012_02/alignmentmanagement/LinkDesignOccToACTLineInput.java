/*
 * Holds two lists of model objects that JAXB serializes field by field. There are no setters, so
 * callers fill the lists the getters return; both start empty rather than null.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement;

import com.teamcenter.schemas.soa._2006_03.base.ModelObject;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Request of linkDesignOccToACTLine.
 */
@XmlRootElement
public class LinkDesignOccToACTLineInput
{
    private List<ModelObject> bomLines = new ArrayList<>();
    private List<ModelObject> actLines = new ArrayList<>();

    public List<ModelObject> getBomLines() { return bomLines; }

    public List<ModelObject> getActLines() { return actLines; }
}
