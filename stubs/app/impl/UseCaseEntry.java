// Stand-in for a CameraX use-case attachment entry (DispatchTask kind 20).
package app.impl;

public abstract class UseCaseEntry {
    public boolean active;
    public boolean attached;
}
