// Plain stand-in for the rich client's component (stubs/): an object known by its uid, which is
// how it travels in JSON.
package com.teamcenter.rac.kernel;

import com.fasterxml.jackson.annotation.JsonValue;

public class TCComponent
{
    private final String uid;

    public TCComponent(String uid)
    {
        this.uid = uid;
    }

    @JsonValue
    public String getUid()
    {
        return uid;
    }
}
