// Plain stand-in for the rich client's ServiceData (stubs/): the components a call updated,
// created and deleted.
package com.teamcenter.rac.kernel;

import java.util.ArrayList;
import java.util.List;

public class ServiceData
{
    public List<TCComponent> updated = new ArrayList<>();
    public List<TCComponent> created = new ArrayList<>();
    public List<TCComponent> deleted = new ArrayList<>();
}
