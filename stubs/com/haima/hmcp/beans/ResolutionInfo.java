/* Stand-in for the Haima cloud-game SDK (not served): a stream resolution, by id, with its name. */
package com.haima.hmcp.beans;

public class ResolutionInfo {
    public String id;
    public String name;

    public ResolutionInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "ResolutionInfo{id=" + id + "}";
    }
}
