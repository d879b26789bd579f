/* Stand-in for Matisse (not served): the image loader of Matisse's own grid, which the stand-in does not show. */
package com.zhihu.matisse.engine;

public interface ImageEngine {
}
