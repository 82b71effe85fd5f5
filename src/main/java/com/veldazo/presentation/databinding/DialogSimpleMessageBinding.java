/*
 * Binds the simple message dialog layout, whose root is a LinearLayout holding a title and a
 * message text view. inflate builds the view tree and delegates to bind, which finds both views by
 * ID and throws a NullPointerException naming the first one it cannot find.
 */
package com.veldazo.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.presentation.R;

/**
 * A view binding class for the layout R.layout.dialog_simple_message resource file
 */
public final class DialogSimpleMessageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogMessage;

    @NonNull
    public final TextView dialogTitle;

    private DialogSimpleMessageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogMessage, @NonNull TextView dialogTitle) {
        this.rootView = rootView;
        this.dialogMessage = dialogMessage;
        this.dialogTitle = dialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSimpleMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSimpleMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by hand below, so that the layout root rather than the parent reaches
        // bind; a true attachToParent with a null parent fails on addView.
        View root = inflater.inflate(R.layout.dialog_simple_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSimpleMessageBinding bind(@NonNull View rootView) {
        // The message is looked up before the title, so if both are missing the exception names
        // dialog_message.
        int id;
        missingId: {
            id = R.id.dialog_message;
            TextView dialogMessage = rootView.findViewById(id);
            if (dialogMessage == null) {
                break missingId;
            }

            id = R.id.dialog_title;
            TextView dialogTitle = rootView.findViewById(id);
            if (dialogTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if a root of another type is passed to bind.
            return new DialogSimpleMessageBinding((LinearLayout) rootView, dialogMessage,
                    dialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
