package com.zenmelio.fragment;

import android.app.Activity;
import android.support.v4.util.Pair;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared elements of an activity transition: the status and navigation bar backgrounds, where
 * the window has them, so that they don't flash during the animation.
 */
class TransitionHelper {

    @SuppressWarnings("unchecked")
    static Pair<View, String>[] createSafeTransitionParticipants(Activity activity, boolean includeStatusBar) {
        View decor = activity.getWindow().getDecorView();
        List<Pair<View, String>> participants = new ArrayList<>();
        if (includeStatusBar) {
            addIfPresent(participants, decor.findViewById(android.R.id.statusBarBackground));
        }
        addIfPresent(participants, decor.findViewById(android.R.id.navigationBarBackground));
        return participants.toArray(new Pair[participants.size()]);
    }

    private static void addIfPresent(List<Pair<View, String>> participants, View view) {
        if (view != null) {
            participants.add(new Pair<>(view, view.getTransitionName()));
        }
    }
}
