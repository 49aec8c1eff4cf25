/*
 * Each call returns a new instance of one of the two per-object publish entries or one of the two
 * top-level publish requests. The requests come back with empty publishInfo lists for callers to
 * fill.
 */
package com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Creates the PublishManagement wire objects; JAXB finds the package's types through it.
 */
@XmlRegistry
public class ObjectFactory
{
    public CADOccPublishInfo createCADOccPublishInfo()
    {
        return new CADOccPublishInfo();
    }

    public ItemRevPublishInfo createItemRevPublishInfo()
    {
        return new ItemRevPublishInfo();
    }

    public PublishCadOccurrencesInput createPublishCadOccurrencesInput()
    {
        return new PublishCadOccurrencesInput();
    }

    public PublishItemsInput createPublishItemsInput()
    {
        return new PublishItemsInput();
    }
}
