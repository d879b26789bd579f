/* Stand-in for the Haima cloud-game SDK (not served): a stream resolution, by id. */
package com.haima.hmcp.beans;

public class ResolutionInfo {
    public String id;

    @Override
    public String toString() {
        return "ResolutionInfo{id=" + id + "}";
    }
}
