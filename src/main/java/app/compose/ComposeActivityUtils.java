/*
 * Installs Compose content as the activity's root view. If the first child of the window's content
 * frame is already a ComposeView, only its content is replaced. Otherwise a new ComposeView is
 * created, and the activity is registered as the lifecycle, ViewModel-store and saved-state owner
 * of the decor view wherever none is set. The new view is then set as the content view with
 * wrap-content size.
 */
package app.compose;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import e0.c_2;

/**
 * Utility class for Compose activity setup.
 */
public abstract class ComposeActivityUtils {

    /**
     * Wraps the content in both width and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams =
            new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    /**
     * Sets the content of an activity to a Compose view, reusing an
     * existing ComposeView if the content root already holds one.
     */
    public static void setComposeContent(ComponentActivity activity, c_2 content) {
        Window window = activity.getWindow();
        View decorView = window.getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        // getChildAt(0) returns null when the content frame is empty; null fails the instanceof
        // check below, so a new view is built.
        View existingChild = contentView.getChildAt(0);

        ComposeView composeView = null;
        if (existingChild instanceof ComposeView) {
            composeView = (ComposeView) existingChild;
        }

        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            // Reusing the existing view keeps its place in the hierarchy and only swaps what it
            // composes.
            composeView.setContent((kotlin.jvm.functions.Function2) content);
        } else {
            ComposeView newView = new ComposeView(activity);
            newView.setParentCompositionContext(null);
            newView.setContent((kotlin.jvm.functions.Function2) content);

            View decor = activity.getWindow().getDecorView();

            // Each owner is set only when the decor view has none, so owners already installed
            // there are kept rather than overwritten.
            if (ViewTreeLifecycleOwner.get(decor) == null) ViewTreeLifecycleOwner.set(decor, activity);
            if (ViewTreeViewModelStoreOwner.get(decor) == null) ViewTreeViewModelStoreOwner.set(decor, activity);
            if (ViewTreeSavedStateRegistryOwner.get(decor) == null) ViewTreeSavedStateRegistryOwner.set(decor, activity);

            // setContentView replaces whatever the content frame held before.
            activity.setContentView(newView, wrapContentParams);
        }
    }
}
