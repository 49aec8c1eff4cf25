/*
 * Holds three optional strings that JAXB reads and writes through the fields. A SolutionsInput
 * holds one of these, and all three start as null.
 */
package com.velsatec.schemas.internal.cbaext._2012_02.querymanagement;

/**
 * How the BOM is solved for a search.
 */
public class BOMSolveCriteria
{
    private String mug1;
    private String mug2;
    private String solveExpr;

    public String getMug1() { return mug1; }
    public void setMug1(String mug1) { this.mug1 = mug1; }

    public String getMug2() { return mug2; }
    public void setMug2(String mug2) { this.mug2 = mug2; }

    public String getSolveExpr() { return solveExpr; }
    public void setSolveExpr(String solveExpr) { this.solveExpr = solveExpr; }
}
