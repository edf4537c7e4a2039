/*
 * Binds the splash layout, a ConstraintLayout root holding three images, among them the splash
 * logo and splash text images, plus one TextView. inflate builds the view tree and may attach it
 * to a parent, then bind looks up the four views in field order and throws on the first one
 * absent. The fields keep the layout's IDs as they stand, so imageView3 and textView correspond to
 * R.id.imageView3 and R.id.textView.
 */
package com.sy277.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.game277.btgame.R;

public final class LayoutSplashBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.imageView3; like every field here it is non-null on a built binding.
     */
    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageViewSplashLogo;

    @NonNull
    public final ImageView imageViewSplashText;

    @NonNull
    public final TextView textView;

    private LayoutSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView3,
            @NonNull ImageView imageViewSplashLogo, @NonNull ImageView imageViewSplashText,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.imageView3 = imageView3;
        this.imageViewSplashLogo = imageViewSplashLogo;
        this.imageViewSplashText = imageViewSplashText;
        this.textView = textView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching keeps the parent's LayoutParams on the root; addView
        // below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSplashBinding bind(@NonNull View rootView) {
        // Breaks out to report the first required view that is missing.
        int id;
        // id is reassigned before each of the four lookups, so after a break it names the view
        // that failed.
        missingId: {
            id = R.id.imageView3;
            // A view with this ID that is not an ImageView throws ClassCastException rather than
            // being reported as missing.
            ImageView imageView3 = rootView.findViewById(id);
            if (imageView3 == null) {
                break missingId;
            }

            id = R.id.imageView_splash_logo;
            ImageView imageViewSplashLogo = rootView.findViewById(id);
            if (imageViewSplashLogo == null) {
                break missingId;
            }

            id = R.id.imageView_splash_text;
            ImageView imageViewSplashText = rootView.findViewById(id);
            if (imageViewSplashText == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // Reached only when all four views were found; the root must be a ConstraintLayout or
            // this cast throws ClassCastException.
            return new LayoutSplashBinding((ConstraintLayout) rootView, imageView3,
                    imageViewSplashLogo, imageViewSplashText, textView);
        }
        // For example, if imageView3 and imageView_splash_logo exist but imageView_splash_text
        // does not, id equals R.id.imageView_splash_text and the message ends with
        // package:id/imageView_splash_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
