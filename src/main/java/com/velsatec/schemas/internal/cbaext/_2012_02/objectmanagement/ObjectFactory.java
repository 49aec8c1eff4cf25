/*
 * Each method returns a new, empty instance of one wire type of the package, with nothing cached
 * between calls. ObjectManagementRestBindingStub builds its requests and map entries through a
 * static instance of this factory.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement;

import jakarta.xml.bind.annotation.XmlRegistry;

/**
 * Creates the ObjectManagement wire objects; JAXB finds the package's types through it.
 */
@XmlRegistry
public class ObjectFactory
{
    public ExpressionsWithNamespaceStruct createExpressionsWithNamespaceStruct()
    {
        return new ExpressionsWithNamespaceStruct();
    }

    public SubUsageUpdateInput createSubUsageUpdateInput()
    {
        return new SubUsageUpdateInput();
    }

    /**
     * ObjectManagementRestBindingStub does not call this method, because it only casts incoming
     * replies to SubUsageResponse.
     */
    public SubUsageResponse createSubUsageResponse()
    {
        return new SubUsageResponse();
    }

    public LouWithSubUsagesMap createLouWithSubUsagesMap()
    {
        return new LouWithSubUsagesMap();
    }

    public LOUWithExpressionsMap createLOUWithExpressionsMap()
    {
        return new LOUWithExpressionsMap();
    }

    public CreateSubUsagesInput createCreateSubUsagesInput()
    {
        return new CreateSubUsagesInput();
    }

    public DeleteSubUsagesInput createDeleteSubUsagesInput()
    {
        return new DeleteSubUsagesInput();
    }

    public UpdateSubUsagesInput createUpdateSubUsagesInput()
    {
        return new UpdateSubUsagesInput();
    }
}
