/* Stand-in for Matisse (not served): base of the filters a selection takes (the project's GifSizeFilter). */
package com.zhihu.matisse.filter;

public abstract class Filter {
}
