/*
 * Holds typed references to the views of R.layout.activity_account_remark: an ImageView, an
 * AppButton and an EditText found by id under a LinearLayout root. inflate builds the tree and
 * defers to bind, so fresh and existing trees are checked the same way.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.vallario.widget.button.AppButton;

public final class ActivityAccountRemarkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView clearBtn;

    @NonNull
    public final AppButton confirmBtn;

    @NonNull
    public final EditText remarkInput;

    public ActivityAccountRemarkBinding(@NonNull LinearLayout rootView, @NonNull ImageView clearBtn,
                                         @NonNull AppButton confirmBtn, @NonNull EditText remarkInput) {
        this.rootView = rootView;
        this.clearBtn = clearBtn;
        this.confirmBtn = confirmBtn;
        this.remarkInput = remarkInput;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountRemarkBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root element's layout attributes are dropped; the caller adds the
        // returned root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountRemarkBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here. Attaching happens below, and attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_account_remark, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountRemarkBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the error.
        int id;
        missingId: {
            id = R.id.clearBtn;
            // If a view with this id exists but is not an ImageView, the implicit cast of
            // findViewById's result throws ClassCastException rather than breaking out.
            ImageView clearBtn = rootView.findViewById(id);
            if (clearBtn == null) {
                break missingId;
            }

            id = R.id.confirmBtn;
            AppButton confirmBtn = rootView.findViewById(id);
            if (confirmBtn == null) {
                break missingId;
            }

            id = R.id.remarkInput;
            EditText remarkInput = rootView.findViewById(id);
            if (remarkInput == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityAccountRemarkBinding((LinearLayout) rootView, clearBtn, confirmBtn,
                    remarkInput);
        }
        // A missing remarkInput is reported as remarkInput even though clearBtn and confirmBtn
        // were found, since id holds the last step reached.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
