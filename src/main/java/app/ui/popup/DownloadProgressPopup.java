/*
 * Small square progress popup for one download task. It shows a circular bar with a percentage
 * label, and an optional cancel label that pauses the task by id and dismisses the popup. The
 * constructor must store showCancel and taskId before initViews, which reads both. initViews must
 * run before setupWindow, which installs the inflated view.
 */
package app.ui.popup;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.calmevel.download.DownloadManager;
import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.common.widget.CircleProgressBarView;

public class DownloadProgressPopup extends PopupWindow {
    public boolean showCancel = true;
    public View popupView;
    public TextView progressText;
    public TextView cancelText;
    public CircleProgressBarView progressBar;
    public String taskId;

    public DownloadProgressPopup(Context context, boolean showCancel, String taskId) {
        super(context);
        this.showCancel = showCancel;
        this.taskId = taskId;
        initViews(context);
        setupWindow();
    }

    public final void setupWindow() {
        setContentView(popupView);
        // 120 dp square, converted to pixels. It is not focusable, and outside touches do not
        // close it.
        setWidth(SizeUtils.dp2px(120f));
        setHeight(SizeUtils.dp2px(120f));
        setFocusable(false);
        setOutsideTouchable(false);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public final void initViews(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        popupView = inflater.inflate(R.layout.dialog_progress_dialog, null);

        progressBar = popupView.findViewById(R.id.mPbProgress);
        progressText = popupView.findViewById(R.id.mTvProgress);

        cancelText = popupView.findViewById(R.id.mTvCancel);
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pauses rather than removes the task, then closes the popup.
                DownloadManager.INSTANCE.pauseTask(taskId);
                dismiss();
            }
        });

        cancelText.setVisibility(showCancel ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("SetTextI18n")
    public void setProgress(int progress) {
        // Negative values are ignored and no upper clamp applies; 42 shows "42%" and sets the bar
        // to 42.
        if (progress >= 0 && progressText != null) {
            progressText.setText(progress + "%");
            progressBar.setPercentage(progress);
        }
    }
}
