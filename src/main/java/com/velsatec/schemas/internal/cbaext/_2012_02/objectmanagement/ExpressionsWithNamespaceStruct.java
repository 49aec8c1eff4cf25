/*
 * Holds two optional strings and an ordered list of expression strings, which
 * ObjectManagementRestBindingStub copies between this class and the local struct.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.objectmanagement;

import java.util.ArrayList;
import java.util.List;

/**
 * Expressions of a sub usage, with their namespace.
 */
public class ExpressionsWithNamespaceStruct
{
    private String mug01;
    private String mug02;
    /**
     * The stub's toWire appends to this list, so it starts empty rather than null.
     */
    private List<String> expressions = new ArrayList<>();

    public String getMug01() { return mug01; }
    public void setMug01(String mug01) { this.mug01 = mug01; }

    public String getMug02() { return mug02; }
    public void setMug02(String mug02) { this.mug02 = mug02; }

    public List<String> getExpressions() { return expressions; }
}
