/* Stand-in for the Haima cloud-game SDK (not served): a player-listener argument type; the stand-in streams nothing, so it never reports one. */
package com.haima.hmcp.enums;

public enum NetWorkState {
}
