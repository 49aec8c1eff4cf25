/*
 * Top-level request with one SolutionsInput per search. The list starts empty and is filled
 * through the getter.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.querymanagement;

import java.util.ArrayList;
import java.util.List;

import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Request of executePMMSpatialSearch.
 */
@XmlRootElement
public class ExecutePMMSpatialSearchInput
{
    private List<SolutionsInput> inputData = new ArrayList<>();

    public List<SolutionsInput> getInputData() { return inputData; }
}
