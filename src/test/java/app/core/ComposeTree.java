package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** Test code: the test tags and texts that the Compose views under a view show, in tree order. */
final class ComposeTree {
    private ComposeTree() {
    }

    static List<String> of(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    /** The same, over every dialog window that is showing (a Compose Dialog opens a window of its own). */
    static List<String> ofShownDialogs() {
        List<String> out = new ArrayList<>();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        }
        return out;
    }

    /** {@link #click} over the dialog windows that are showing. */
    static boolean clickInShownDialogs(String tag) {
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && click(dialog.getWindow().getDecorView(), tag)) return true;
        }
        return false;
    }

    /** Runs the click action of the node with this test tag, or of the nearest clickable row around it, as a tap
     * on it does; false if none shows. */
    static boolean click(View view, String tag) {
        SemanticsNode node = find(view, tag);
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) node = node.getParent();
        if (node == null) return false;
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        return true;
    }

    /** The text shown by the node with this test tag (its own or its children's), or null. */
    static String textOf(View view, String tag) {
        SemanticsNode node = find(view, tag);
        if (node == null) return null;
        List<String> out = new ArrayList<>();
        walk(node, out);
        out.remove(tag);
        return String.join(" ", out);
    }

    private static SemanticsNode find(View view, String tag) {
        if (view instanceof RootForTest) {
            SemanticsNode found = find(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), tag);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SemanticsNode found = find(group.getChildAt(i), tag);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SemanticsNode find(SemanticsNode node, String tag) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getTestTag())
                && tag.equals(config.get(SemanticsProperties.INSTANCE.getTestTag()))) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = find(child, tag);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof RootForTest) {
            walk(((RootForTest) view).getSemanticsOwner().getUnmergedRootSemanticsNode(), out);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private static void walk(SemanticsNode node, List<String> out) {
        SemanticsConfiguration config = node.getConfig();
        if (config.contains(SemanticsProperties.INSTANCE.getTestTag())) {
            out.add(config.get(SemanticsProperties.INSTANCE.getTestTag()));
        }
        if (config.contains(SemanticsProperties.INSTANCE.getText())) {
            for (Object text : config.get(SemanticsProperties.INSTANCE.getText())) {
                out.add(text.toString());
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            walk(child, out);
        }
    }
}
