/*
 * ObjectManagementRestBindingStub.deleteSubUsages fills this single list through its getter,
 * adding one entry per line of usage with its sub usage UIDs.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Request of deleteSubUsages.
 */
@XmlRootElement
public class DeleteSubUsagesInput
{
    private List<LouWithSubUsagesMap> louWithSubUsagesMap = new ArrayList<>();

    public List<LouWithSubUsagesMap> getLouWithSubUsagesMap() { return louWithSubUsagesMap; }
}
