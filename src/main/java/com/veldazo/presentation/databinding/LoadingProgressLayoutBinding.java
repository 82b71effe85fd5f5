/*
 * Binds the loading progress layout: a RelativeLayout root containing a progress bar and a
 * progress text. bind exposes the root twice, through getRoot and through backgroundLayout, and
 * finds the other two views by ID, throwing if either is missing. inflate produces the view tree
 * and passes it to bind.
 */
package com.veldazo.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veldazo.presentation.R;

/**
 * A view binding class for the layout R.layout.loading_progress_layout resource file
 */
public final class LoadingProgressLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView, so changes made through either field affect the same view.
     */
    @NonNull
    public final RelativeLayout backgroundLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView progressText;

    private LoadingProgressLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout backgroundLayout, @NonNull ProgressBar progressBar,
            @NonNull TextView progressText) {
        this.rootView = rootView;
        this.backgroundLayout = backgroundLayout;
        this.progressBar = progressBar;
        this.progressText = progressText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LoadingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LoadingProgressLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root by hand when asked, so the root, not the parent,
        // reaches bind; a null parent with attachToParent true fails on addView.
        View root = inflater.inflate(R.layout.loading_progress_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LoadingProgressLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root view itself serves as the background layout.
            RelativeLayout backgroundLayout = (RelativeLayout) rootView;

            // The root cast above runs before any lookup, so a root that is not a RelativeLayout
            // fails with ClassCastException rather than the missing-ID exception.
            id = R.id.progress_bar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView progressText = rootView.findViewById(id);
            if (progressText == null) {
                break missingId;
            }

            return new LoadingProgressLayoutBinding((RelativeLayout) rootView, backgroundLayout,
                    progressBar, progressText);
        }
        // id still holds the last ID tried, either progress_bar or progress_text, so the message
        // names whichever lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
