// Plain stand-in for the rich client's TCComponentBOMLine (stubs/).
package com.teamcenter.rac.kernel;

public class TCComponentBOMLine extends TCComponent
{
    public TCComponentBOMLine(String uid)
    {
        super(uid);
    }
}
