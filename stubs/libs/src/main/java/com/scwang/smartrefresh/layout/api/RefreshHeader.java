/* Stand-in for SmartRefreshLayout v1's RefreshHeader (not served): the pull-down header, as a listener
 * parameter type. */
package com.scwang.smartrefresh.layout.api;

/**
 * This interface is empty, unlike the library's RefreshHeader, which declares the header view's
 * methods.
 */
public interface RefreshHeader {
}
