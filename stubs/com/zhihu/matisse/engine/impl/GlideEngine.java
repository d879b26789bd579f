/* Stand-in for Matisse (not served): the Glide image engine a selection names. */
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

public class GlideEngine implements ImageEngine {
}
