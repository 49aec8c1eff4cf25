// Plain stand-in for the rich client's TCComponentACTLine (stubs/).
package com.teamcenter.rac.kernel;

public class TCComponentACTLine extends TCComponent
{
    public TCComponentACTLine(String uid)
    {
        super(uid);
    }
}
