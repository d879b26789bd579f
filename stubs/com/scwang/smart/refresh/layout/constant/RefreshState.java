/* Stand-in for SmartRefreshLayout (not served for androidx): the states callers read. */
package com.scwang.smart.refresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
