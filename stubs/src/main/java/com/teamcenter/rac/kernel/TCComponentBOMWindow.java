// Plain stand-in for the rich client's TCComponentBOMWindow (stubs/).
package com.teamcenter.rac.kernel;

public class TCComponentBOMWindow extends TCComponent
{
    public TCComponentBOMWindow(String uid)
    {
        super(uid);
    }
}
