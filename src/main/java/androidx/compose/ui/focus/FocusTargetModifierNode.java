/*
 * Keeps a focus state for one modifier node and acts on it from two hooks.
 * MediaBrowserCompat$SearchResultReceiver runs requestFocusIfNeeded and calls
 * ahz.SeekBarPreference$SavedState only when the state differs afterwards. getDescription branches
 * on the state to call the owner with true, to dispatch events, or to dispatch and then reset to
 * Inactive. getMediaId and dispatchFocusEvents share one walk over this node's chain and its
 * ancestors' chains, filtered by awb bit masks. The nested element is one shared factory that
 * creates fresh nodes and hands existing ones back unchanged.
 */
package androidx.compose.ui.focus;

import o.agp;
import o.ahx;
import o.ahz;
import o.aii;
import o.aik;
import o.aim;
import o.ais;
import o.ait;
import o.ard;
import o.ari;
import o.att;
import o.atw;
import o.aue;
import o.auh;
import o.avd;
import o.avo;
import o.avx;
import o.avy;
import o.awa;
import o.awb;
import o.fkc;
import o.fop;
import o.fqh;
import o.fqq;

public final class FocusTargetModifierNode extends agp.con implements avy, atw {
    /**
     * Starts at ait.Inactive; only setFocusState and the ActiveParent branch of getDescription
     * write it.
     */
    private ait focusState = ait.Inactive;

    public final ais getFlags() {
        return this.focusState;
    }

    public final void setFocusState(ait state) {
        fqh.RemoteActionCompatParcelizer(state, "");
        this.focusState = state;
    }

    public final ait fromMediaDescription() {
        return this.focusState;
    }

    public final ard getFocusOwner() {
        return (ard) SeekBarPreference$SavedState$1((att) ari.SeekBarPreference$SavedState$1());
    }

    @Override
    public void MediaBrowserCompat$SearchResultReceiver() {
        // Snapshot taken before requestFocusIfNeeded so the check below can compare it with the
        // state afterwards and return early when they match.
        ais flags = getFlags();
        requestFocusIfNeeded();
        if (fqh.writeToParcel(flags, getFlags())) {
            return;
        }
        ahz.SeekBarPreference$SavedState(this);
    }

    @Override
    public void getDescription() {
        ais flags = getFlags();
        // Active and Captured take the same path: the owner reached through auh is called with
        // true.
        if (flags == ait.Active || flags == ait.Captured) {
            auh.SeekBarPreference$SavedState$1((aue) this).onReceiveResult().SeekBarPreference$SavedState$1(true);
        } else if (flags == ait.ActiveParent) {
            dispatchFocusEvents();
            this.focusState = ait.Inactive;
        } else if (flags == ait.Inactive) {
            dispatchFocusEvents();
        }
    }

    /**
     * Builds a fresh aii by letting each aim entry met on the walk write into it via read, in walk
     * order; the object is returned whether or not an entry with the 1024 bit is reached.
     */
    public final aik getMediaId() {
        aii properties = new aii();
        aue node = (aue) this;
        // A chain is worth scanning if it holds either bit; 2048 marks entries that contribute and
        // 1024 marks where the walk stops.
        int mask = awb.RemoteActionCompatParcelizer(2048) | awb.RemoteActionCompatParcelizer(1024);
        // The walk requires node.MediaBrowserCompat$ItemReceiver() to pass fromMediaItem,
        // otherwise it throws IllegalStateException.
        if (!node.MediaBrowserCompat$ItemReceiver().fromMediaItem()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // Scanning begins at the entry after MediaBrowserCompat$ItemReceiver(), the same
        // onReceiveResult step used to advance below.
        agp.con current = node.MediaBrowserCompat$ItemReceiver().onReceiveResult();
        avd layoutNode = auh.read(node);
        // Walk up the ancestors, stopping at the first node of the second kind in the mask
        while (layoutNode != null) {
            // The layout node's aggregate bits let a chain holding neither bit be skipped without
            // visiting each entry.
            if ((layoutNode.keySet().read().read() & mask) != 0) {
                while (current != null) {
                    if ((current.IconCompatParcelizer() & mask) != 0) {
                        // Example: an entry carrying both 2048 and 1024 ends the walk here, before
                        // any aim check, so it adds nothing.
                        if ((current.IconCompatParcelizer() & awb.RemoteActionCompatParcelizer(1024)) != 0) {
                            return properties;
                        } else if (current instanceof aim) {
                            ((aim) current).read(properties);
                        } else {
                            // An entry with the 2048 bit that is not aim throws.
                            throw new IllegalStateException("Check failed.".toString());
                        }
                    }
                    current = current.onReceiveResult();
                }
            }
            // Moves to newPercentageRating() and restarts at the head of that layout node's chain;
            // null ends the loop.
            layoutNode = layoutNode.newPercentageRating();
            avx nodes = layoutNode == null ? null : layoutNode.keySet();
            current = nodes == null ? null : nodes.onReceiveResult();
        }
        return properties;
    }

    /**
     * Only Active and Captured act: getMediaId runs inside the block given to
     * awa.SeekBarPreference$SavedState, then the owner is called with true unless
     * properties.SeekBarPreference$SavedState$1() is true. Other states have no effect.
     */
    public final void requestFocusIfNeeded() {
        aik properties;
        ais flags = getFlags();
        if (flags == ait.Active || flags == ait.Captured) {
            // The holder lets the anonymous fop pass getMediaId's result out, since its body
            // cannot assign a captured local; it stays null if the block is not run.
            final fqq.e<aik> result = new fqq.e<>();
            awa.SeekBarPreference$SavedState((agp.con) this, (fop) new fop() {
                @Override
                public Object invoke() {
                    result.RemoteActionCompatParcelizer = getMediaId();
                    return fkc.RemoteActionCompatParcelizer;
                }
            });
            if (result.RemoteActionCompatParcelizer == null) {
                fqh.writeToParcel("");
                properties = null;
            } else {
                properties = (aik) result.RemoteActionCompatParcelizer;
            }
            if (properties.SeekBarPreference$SavedState$1()) {
                return;
            }
            auh.SeekBarPreference$SavedState$1((aue) this).onReceiveResult().SeekBarPreference$SavedState$1(true);
        } else if (flags != ait.ActiveParent) {
            ait inactive = ait.Inactive;
        }
    }

    /**
     * Passes each entry found on the walk that carries the 4096 bit but not 1024 to the owner
     * reached through auh; unlike getMediaId it does not stop at a 1024 entry, it only skips it.
     */
    public final void dispatchFocusEvents() {
        aue node = (aue) this;
        int mask = awb.RemoteActionCompatParcelizer(4096) | awb.RemoteActionCompatParcelizer(1024);
        if (!node.MediaBrowserCompat$ItemReceiver().fromMediaItem()) {
            throw new IllegalStateException("Check failed.".toString());
        }
        agp.con current = node.MediaBrowserCompat$ItemReceiver().onReceiveResult();
        avd layoutNode = auh.read(node);
        // Walk up the ancestors and notify every matching event node
        while (layoutNode != null) {
            if ((layoutNode.keySet().read().read() & mask) != 0) {
                while (current != null) {
                    if ((current.IconCompatParcelizer() & mask) != 0 && (current.IconCompatParcelizer() & awb.RemoteActionCompatParcelizer(1024)) == 0) {
                        // A matching entry that is not ahx throws IllegalStateException.
                        if (!(current instanceof ahx)) {
                            throw new IllegalStateException("Check failed.".toString());
                        }
                        auh.SeekBarPreference$SavedState$1(node).onReceiveResult().SeekBarPreference$SavedState$1((ahx) current);
                    }
                    current = current.onReceiveResult();
                }
            }
            layoutNode = layoutNode.newPercentageRating();
            avx nodes = layoutNode == null ? null : layoutNode.keySet();
            current = nodes == null ? null : nodes.onReceiveResult();
        }
    }

    /**
     * createNode returns a new FocusTargetModifierNode each time while updateNode returns its
     * argument as is, so an updated node keeps its focus state.
     */
    public static final class FocusTargetModifierElement extends avo {
        public static final FocusTargetModifierElement INSTANCE = new FocusTargetModifierElement();

        private FocusTargetModifierElement() {
        }

        public FocusTargetModifierNode createNode() {
            return new FocusTargetModifierNode();
        }

        public FocusTargetModifierNode updateNode(FocusTargetModifierNode focusTargetModifierNode) {
            fqh.RemoteActionCompatParcelizer(focusTargetModifierNode, "");
            return focusTargetModifierNode;
        }

        @Override
        public agp.con writeToParcel() {
            return createNode();
        }

        @Override
        public agp.con writeToParcel(agp.con node) {
            return updateNode((FocusTargetModifierNode) node);
        }

        @Override
        public int hashCode() {
            // The constant hash pairs with identity equals; the private constructor means the
            // shown code only ever creates INSTANCE, so uses compare equal.
            return 1739042953;
        }

        @Override
        public boolean equals(Object obj) {
            return obj == this;
        }
    }
}
