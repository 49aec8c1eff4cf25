package com.velsatec.schemas.internal.cbaext._2012_02.alignmentmanagement;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Creates the AlignmentManagement wire objects; JAXB finds the package's types through it.
 */
@XmlRegistry
public class ObjectFactory
{
    public LouSubObject createLouSubObject()
    {
        return new LouSubObject();
    }

    public LinkDesignOccToSolutionInput createLinkDesignOccToSolutionInput()
    {
        return new LinkDesignOccToSolutionInput();
    }

    public LinkDesignOccToACTLineInput createLinkDesignOccToACTLineInput()
    {
        return new LinkDesignOccToACTLineInput();
    }
}
