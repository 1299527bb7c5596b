package com.google.android.material.snackbar;

import android.view.View;
import android.widget.Toast;

/** Stand-in for Material Components' Snackbar, which no reachable registry serves: shows its text as a Toast. */
public class Snackbar {
    public static final int LENGTH_SHORT = -1;

    private final Toast toast;

    private Snackbar(Toast toast) {
        this.toast = toast;
    }

    /** Any duration but LENGTH_SHORT is taken as long. */
    public static Snackbar make(View view, CharSequence text, int duration) {
        // Uses only view's context; Material throws when view has no suitable parent.
        return new Snackbar(Toast.makeText(view.getContext(), text,
                duration == LENGTH_SHORT ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG));
    }

    public void show() {
        toast.show();
    }
}
