/*
 * Top-level request that holds the item revisions to publish in one list. The list starts empty
 * and is filled through its getter.
 */
package com.velsatec.schemas.internal.cbaext._2013_05.publishmanagement;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Request of publishItems.
 */
@XmlRootElement
public class PublishItemsInput
{
    private List<ItemRevPublishInfo> publishInfo = new ArrayList<>();

    public List<ItemRevPublishInfo> getPublishInfo() { return publishInfo; }
}
