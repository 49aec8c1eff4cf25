/*
 * Request wrapper for updateSubUsages. It holds exactly one update input, while the create and
 * delete requests carry lists of map entries.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Request of updateSubUsages.
 */
@XmlRootElement
public class UpdateSubUsagesInput
{
    private SubUsageUpdateInput updateSubUsageInput;

    public SubUsageUpdateInput getUpdateSubUsageInput() { return updateSubUsageInput; }
    public void setUpdateSubUsageInput(SubUsageUpdateInput updateSubUsageInput) { this.updateSubUsageInput = updateSubUsageInput; }
}
