// Plain stand-in for the rich client's TCComponentItemRevision (stubs/).
package com.teamcenter.rac.kernel;

public class TCComponentItemRevision extends TCComponent
{
    public TCComponentItemRevision(String uid)
    {
        super(uid);
    }
}
