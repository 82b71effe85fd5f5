/*
 * Wraps the single-button message dialog layout. inflate turns the layout resource into a view
 * tree and passes its root to bind, or callers pass an already inflated root to bind directly.
 * bind looks up six views by ID and stores them, with the root, in final fields. A required view
 * that cannot be found makes bind throw before any instance exists, so every field of a returned
 * binding is non-null.
 */
package com.veldazo.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.presentation.R;

/**
 * A view binding class for the layout R.layout.dialog_fragment_message_singlebutton resource file
 */
public final class DialogFragmentMessageSinglebuttonBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot; typed as LinearLayout because bind casts the
     * root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogOkButton;

    @NonNull
    public final LinearLayout layoutDialogButtons;

    @NonNull
    public final View lineAboveTheButton;

    @NonNull
    public final ScrollView scrollableContent;

    @NonNull
    public final TextView txtDialogMessage;

    @NonNull
    public final TextView txtDialogTitle;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private DialogFragmentMessageSinglebuttonBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDialogOkButton, @NonNull LinearLayout layoutDialogButtons,
            @NonNull View lineAboveTheButton, @NonNull ScrollView scrollableContent,
            @NonNull TextView txtDialogMessage, @NonNull TextView txtDialogTitle) {
        this.rootView = rootView;
        this.btnDialogOkButton = btnDialogOkButton;
        this.layoutDialogButtons = layoutDialogButtons;
        this.lineAboveTheButton = lineAboveTheButton;
        this.scrollableContent = scrollableContent;
        this.txtDialogMessage = txtDialogMessage;
        this.txtDialogTitle = txtDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFragmentMessageSinglebuttonBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFragmentMessageSinglebuttonBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, because with true the inflater would return the parent
        // instead of the layout root, and bind needs the root; the parent still supplies the
        // root's layout params.
        View root = inflater.inflate(R.layout.dialog_fragment_message_singlebutton, parent, false);
        // A true attachToParent with a null parent fails here on addView, so a parent must be
        // given whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFragmentMessageSinglebuttonBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, and a null result breaks out with it unchanged,
        // so the exception names exactly the missing view; if txtDialogMessage is absent, id is
        // R.id.txtDialogMessage when the block is left.
        int id;
        missingId: {
            id = R.id.btnDialogOkButton;
            Button btnDialogOkButton = rootView.findViewById(id);
            if (btnDialogOkButton == null) {
                break missingId;
            }

            id = R.id.layoutDialogButtons;
            LinearLayout layoutDialogButtons = rootView.findViewById(id);
            if (layoutDialogButtons == null) {
                break missingId;
            }

            id = R.id.line_above_the_button;
            View lineAboveTheButton = rootView.findViewById(id);
            if (lineAboveTheButton == null) {
                break missingId;
            }

            id = R.id.scrollableContent;
            ScrollView scrollableContent = rootView.findViewById(id);
            if (scrollableContent == null) {
                break missingId;
            }

            id = R.id.txtDialogMessage;
            TextView txtDialogMessage = rootView.findViewById(id);
            if (txtDialogMessage == null) {
                break missingId;
            }

            id = R.id.txtDialogTitle;
            TextView txtDialogTitle = rootView.findViewById(id);
            if (txtDialogTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, which can only
            // happen after all six lookups succeeded.
            return new DialogFragmentMessageSinglebuttonBinding((LinearLayout) rootView,
                    btnDialogOkButton, layoutDialogButtons, lineAboveTheButton, scrollableContent,
                    txtDialogMessage, txtDialogTitle);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
