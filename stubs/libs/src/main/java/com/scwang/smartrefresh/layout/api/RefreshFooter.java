/* Stand-in for SmartRefreshLayout v1's RefreshFooter (not served): the pull-up footer, as a listener
 * parameter type. */
package com.scwang.smartrefresh.layout.api;

/**
 * This interface is empty, unlike the library's RefreshFooter, which declares the footer view's
 * methods.
 */
public interface RefreshFooter {
}
