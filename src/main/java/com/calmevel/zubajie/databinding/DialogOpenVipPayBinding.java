/*
 * Binds the dialog_open_vip_pay layout, a RoundConstraintLayout holding a close button, a
 * deduction row, a price view, a pay button, a list and a switch, to typed final fields. Callers
 * either inflate the layout or pass an existing tree to bind, and both routes go through bind,
 * which looks up all eight children in turn and stops at the first one absent. The resulting
 * object only holds references; it adds no listeners and keeps no other state.
 */
package com.calmevel.zubajie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calmevel.lszh.R;
import com.calmevel.zubajie.page.user.widget.PriceRmbGemView;
import com.vallario.widget.button.AppButton;
import com.vallario.widget.layout.RoundConstraintLayout;

public final class DialogOpenVipPayBinding implements ViewBinding {
    @NonNull
    public final RoundConstraintLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final TextView deductionDesc;

    @NonNull
    public final LinearLayout deductionLayout;

    @NonNull
    public final TextView deductionPrice;

    @NonNull
    public final PriceRmbGemView money;

    @NonNull
    public final AppButton payBtn;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwitchCompat switchBtn;

    /**
     * The constructor stores its arguments without checking them; bind is the path that ensures
     * each one was found inside rootView's tree before it gets here.
     */
    public DialogOpenVipPayBinding(@NonNull RoundConstraintLayout rootView,
            @NonNull ImageView closeBtn, @NonNull TextView deductionDesc,
            @NonNull LinearLayout deductionLayout, @NonNull TextView deductionPrice,
            @NonNull PriceRmbGemView money, @NonNull AppButton payBtn,
            @NonNull RecyclerView recyclerView, @NonNull SwitchCompat switchBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.deductionDesc = deductionDesc;
        this.deductionLayout = deductionLayout;
        this.deductionPrice = deductionPrice;
        this.money = money;
        this.payBtn = payBtn;
        this.recyclerView = recyclerView;
        this.switchBtn = switchBtn;
    }

    @Override
    @NonNull
    public RoundConstraintLayout getRoot() {
        // Returns the RoundConstraintLayout at the top of the tree, the single view to attach or
        // show for this dialog.
        return rootView;
    }

    @NonNull
    public static DialogOpenVipPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no container: no parent, no attachment, so the root
        // carries no layout parameters until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOpenVipPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater returns the layout root rather than
        // parent, while parent, when given, still supplies the root's layout parameters; attaching
        // is done separately below.
        View root = inflater.inflate(R.layout.dialog_open_vip_pay, parent, false);
        // Attaching happens before bind, so the root is already in the parent even if bind then
        // throws for a missing child.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOpenVipPayBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress; after a break it is the one that came back null
        // and is used to build the error message.
        int id;
        // Each lookup searches rootView and its descendants; the first null breaks out of this
        // block, skipping the remaining lookups and the construction at its end.
        missingId: {
            id = R.id.closeBtn;
            ImageView closeBtn = rootView.findViewById(id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.deductionDesc;
            TextView deductionDesc = rootView.findViewById(id);
            if (deductionDesc == null) {
                break missingId;
            }

            id = R.id.deductionLayout;
            LinearLayout deductionLayout = rootView.findViewById(id);
            if (deductionLayout == null) {
                break missingId;
            }

            id = R.id.deductionPrice;
            TextView deductionPrice = rootView.findViewById(id);
            if (deductionPrice == null) {
                break missingId;
            }

            id = R.id.money;
            PriceRmbGemView money = rootView.findViewById(id);
            if (money == null) {
                break missingId;
            }

            id = R.id.payBtn;
            AppButton payBtn = rootView.findViewById(id);
            if (payBtn == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.switchBtn;
            SwitchCompat switchBtn = rootView.findViewById(id);
            if (switchBtn == null) {
                break missingId;
            }

            // Casting to RoundConstraintLayout ties bind to trees whose root has that type; any
            // other root throws ClassCastException after all eight lookups succeed.
            return new DialogOpenVipPayBinding((RoundConstraintLayout) rootView, closeBtn,
                    deductionDesc, deductionLayout, deductionPrice, money, payBtn, recyclerView,
                    switchBtn);
        }
        // getResourceName converts the failing numeric ID into its package:type/entry name, which
        // is appended to the message of the NullPointerException thrown in place of returning a
        // partial binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
