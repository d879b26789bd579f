/*
 * Stand-in for Matisse (not served): a selection's settings; forResult opens the system's content
 * picker for the chosen types (several images when maxSelectable > 1) for the activity's result.
 * The settings of Matisse's own grid (count badges, camera, grid size, thumbnails, orientation,
 * filters, image engine) are kept, but the system picker has no use for them.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.Intent;
import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {
    private final Activity activity;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;
    private boolean countable;
    private boolean capture;
    private boolean showSingleMediaType;
    private CaptureStrategy captureStrategy;
    private final List<Filter> filters = new ArrayList<>();
    private int gridExpectedSize;
    private int orientation;
    private float thumbnailScale;
    private ImageEngine imageEngine;

    SelectionCreator(Activity activity, Set<MimeType> mimeTypes) {
        this.activity = activity;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator countable(boolean countable) { this.countable = countable; return this; }
    public SelectionCreator capture(boolean enable) { capture = enable; return this; }
    public SelectionCreator showSingleMediaType(boolean value) { showSingleMediaType = value; return this; }
    public SelectionCreator captureStrategy(CaptureStrategy strategy) { captureStrategy = strategy; return this; }
    public SelectionCreator maxSelectable(int max) { maxSelectable = max; return this; }
    public SelectionCreator addFilter(Filter filter) { filters.add(filter); return this; }
    public SelectionCreator gridExpectedSize(int size) { gridExpectedSize = size; return this; }
    public SelectionCreator restrictOrientation(int orientation) { this.orientation = orientation; return this; }
    public SelectionCreator thumbnailScale(float scale) { thumbnailScale = scale; return this; }
    public SelectionCreator imageEngine(ImageEngine engine) { imageEngine = engine; return this; }

    public void forResult(int requestCode) {
        List<String> types = new ArrayList<>();
        for (MimeType type : mimeTypes) types.add(type.toString());
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_MIME_TYPES, types.toArray(new String[0]))
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        activity.startActivityForResult(intent, requestCode);
    }
}
