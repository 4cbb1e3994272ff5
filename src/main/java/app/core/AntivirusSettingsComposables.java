package app.core;

import app.core.aaa;
import app.core.aab;
import app.core.aad;
import app.core.aam;
import app.core.acq;
import app.core.acu;
import app.core.acv;
import app.core.ady;
import app.core.agj;
import app.core.aiq;
import app.core.aiz;
import app.core.aoj;
import app.core.avd;
import app.core.avk;
import app.core.axh;
import app.core.bec;
import app.core.bei;
import app.core.bew;
import app.core.bpv;
import app.core.bpy;
import app.core.fjr;
import app.core.fns;
import app.core.fnv;
import app.core.fod;
import app.core.fok;
import app.core.fpb;
import app.core.fpk;
import app.core.ht;
import app.core.ie;
import app.core.jy;
import app.core.lm;
import app.core.ln;
import app.core.lq;
import app.core.lt;
import app.core.lv;
import app.core.lw;
import app.core.ly;
import app.core.lz;
import app.core.mb;
import app.core.ms;
import app.core.nk;
import app.core.qv;
import app.core.vs;
import app.core.xu;
import app.core.zw;

public final class AntivirusSettingsComposables {

    /**
     * Shows the metered-scan dialog only while show is true; with show false only the trace calls
     * run. Bit 0 of defaults means show was left out and is read as false. Bit 1 marks onDismiss
     * as left out, but its passed value is still used.
     */
    private static void showMatchscreenDialog(boolean show, fnv<fjr> onDismiss, aaa parentComposer, int changed, int defaults) {
        aaa composer;
        int dirty;
        boolean resolvedShow;
        composer = parentComposer.writeToParcel(-1929685872);

        // Change flags for the parameters; "show" falls back to false when it is not passed
        int showDefaulted = defaults & 1;
        int changedFlags = changed;
        if (showDefaulted != 0) {
            // A left-out show gets 6 in bits 1-3 (slot value 3). 6 & 0x5b = 2, which is the same
            // as an unchanged show, so it never blocks the skip below.
            changedFlags |= 6;
        } else if ((changed & 0xe) == 0) {
            // This runs only when the caller left bits 1-3 at 0. A result of 4 blocks the skip
            // check below, and 2 allows it.
            changedFlags = changed | (composer.RemoteActionCompatParcelizer(show) ? 4 : 2);
        }
        if ((defaults & 2) != 0) {
            // onDismiss owns bits 4-6 and uses 32/16 the same way. A left-out value sets 0x30,
            // which masks to 16, the unchanged value.
            changedFlags |= 0x30;
        } else if ((changed & 0x70) == 0) {
            changedFlags |= composer.writeToParcel(onDismiss) ? 32 : 16;
        }
        dirty = changedFlags;
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is 2 | 16. The body is skipped only if both
        // slots hold their unchanged value, neither top bit (8 or 64) is set, bit 0 is clear, and
        // MediaDescriptionCompat() returns true.
        if ((dirty & 0x5b) == 18 && composer.MediaDescriptionCompat()) {
            composer.MediaBrowserCompat$MediaItem$1();
            // On skip, show is carried over as passed, so the restart below repeats the same call.
            resolvedShow = show;
        } else {
            boolean showDialog = showDefaulted != 0 ? false : show;
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(-1929685872, dirty, -1, "com.telteno.ui.settings.MatchscreenDialog (AntivirusSettingsFragment.kt:191)");
            }
            resolvedShow = showDialog;
            if (showDialog) {
                composer.SeekBarPreference$SavedState$1(-492369756);
                aad.writeToParcel(composer, "CC(remember):Composables.kt#9igjgp");
                // This is remembered with no key, so one lm instance is shared by the full-screen
                // box and the card.
                Object rememberedSource = composer.MediaBrowserCompat$SearchResultReceiver();
                if (rememberedSource == aaa.SeekBarPreference$SavedState.SeekBarPreference$SavedState$1()) {
                    rememberedSource = ln.RemoteActionCompatParcelizer();
                    composer.RemoteActionCompatParcelizer(rememberedSource);
                }
                composer.MediaBrowserCompat$CustomActionResultReceiver();
                lm interactionSource = (lm) rememberedSource;
                bpy dialogProperties = new bpy(false, false, null, false, false, 23, null);
                composer.SeekBarPreference$SavedState$1(1157296644);
                aad.writeToParcel(composer, "CC(remember)P(1):Composables.kt#9igjgp");
                // The dismiss wrapper is rebuilt only when onDismiss is reported changed or the
                // slot still holds the empty marker. Otherwise the stored wrapper is reused.
                boolean dismissChanged = composer.SeekBarPreference$SavedState(onDismiss);
                Object dismissRequest = composer.MediaBrowserCompat$SearchResultReceiver();
                if (dismissChanged || dismissRequest == aaa.SeekBarPreference$SavedState.SeekBarPreference$SavedState$1()) {
                    // Forwards each dismiss request to the onDismiss captured when it was built. A
                    // new onDismiss takes effect only through the rebuild above.
                    final class DismissRequest extends fpk implements fnv {
                        DismissRequest() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            dismiss();
                            return fjr.writeToParcel;
                        }

                        public final void dismiss() {
                            onDismiss.invoke();
                        }
                    }
                    dismissRequest = (fnv) new DismissRequest();
                    composer.RemoteActionCompatParcelizer(dismissRequest);
                }
                composer.MediaBrowserCompat$CustomActionResultReceiver();
                // Carries this call's change flags into the card content, which hands onDismiss's
                // bits 4-6 on to the close icon.
                int dialogDirty = dirty;
                // Full-screen box that dismisses on outside taps and hosts the dialog card
                final class DialogContent extends fpk implements fod {
                    final lm source;

                    DialogContent(lm source) {
                        super(2);
                        this.source = source;
                    }

                    @Override
                    public Object invoke(Object first, Object second) {
                        content((aaa) first, ((Number) second).intValue());
                        return fjr.writeToParcel;
                    }

                    public final void content(aaa contentComposer, int contentChanged) {
                        // Of bits 0, 1 and 3, skipping needs only bit 1 set, and
                        // MediaDescriptionCompat() must be true.
                        if ((contentChanged & 0xb) == 2 && contentComposer.MediaDescriptionCompat()) {
                            contentComposer.MediaBrowserCompat$MediaItem$1();
                            return;
                        }
                        if (aad.fromMediaItemList()) {
                            aad.writeToParcel(749122206, contentChanged, -1, "com.telteno.ui.settings.MatchscreenDialog.<anonymous> (AntivirusSettingsFragment.kt:202)");
                        }
                        aiq boxAlignment = aiq.SeekBarPreference$SavedState$1.read();
                        aiz fillModifier = nk.writeToParcel(nk.RemoteActionCompatParcelizer((aiz) aiz.writeToParcel, 0.0F, 1, null), 0.0F, 1, null);
                        lm outsideSource = source;
                        fnv<fjr> outsideDismiss = onDismiss;
                        contentComposer.SeekBarPreference$SavedState$1(1157296644);
                        aad.writeToParcel(contentComposer, "CC(remember)P(1):Composables.kt#9igjgp");
                        boolean outsideChanged = contentComposer.SeekBarPreference$SavedState(outsideDismiss);
                        Object outsideClick = contentComposer.MediaBrowserCompat$SearchResultReceiver();
                        if (outsideChanged || outsideClick == aaa.SeekBarPreference$SavedState.SeekBarPreference$SavedState$1()) {
                            // Taps on the area outside the card run onDismiss. This handler is
                            // rebuilt only when onDismiss changes.
                            outsideClick = (fnv) new CallbackRunner(outsideDismiss);
                            contentComposer.RemoteActionCompatParcelizer(outsideClick);
                        }
                        contentComposer.MediaBrowserCompat$CustomActionResultReceiver();
                        aiz boxModifier = bew.RemoteActionCompatParcelizer(ie.RemoteActionCompatParcelizer(fillModifier, outsideSource, null, false, null, null, (fnv) outsideClick, 28, null), false, (fns) MeteredScanConfigurer.INSTANCE, 1, null);
                        lm cardSource = source;
                        fnv<fjr> cardDismiss = onDismiss;
                        int cardDirty = dialogDirty;
                        // Opens the Box group, its Layout group, the node and the content group.
                        // The four closing calls after the card undo them in reverse, so every
                        // added open needs a matching close.
                        contentComposer.SeekBarPreference$SavedState$1(733328855);
                        aad.writeToParcel(contentComposer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
                        avk boxPolicy = lv.RemoteActionCompatParcelizer(boxAlignment, false, contentComposer, 6);
                        contentComposer.SeekBarPreference$SavedState$1(-1323940314);
                        aad.writeToParcel(contentComposer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
                        int compositeKeyHash = aab.SeekBarPreference$SavedState$1(contentComposer, 0);
                        aam localMap = contentComposer.getFlags();
                        fnv<axh> nodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
                        fok<acv<axh>, aaa, Integer, fjr> skippableUpdate = avd.SeekBarPreference$SavedState(boxModifier);
                        if (!(contentComposer.fromMediaItemList() instanceof zw)) {
                            aab.SeekBarPreference$SavedState$1();
                        }
                        contentComposer.getMediaUri();
                        if (contentComposer.getMediaId()) {
                            contentComposer.SeekBarPreference$SavedState$1(nodeFactory);
                        } else {
                            contentComposer.getSubtitle();
                        }
                        aaa updater = ady.SeekBarPreference$SavedState(contentComposer);
                        ady.writeToParcel(updater, boxPolicy, axh.SeekBarPreference$SavedState.writeToParcel());
                        ady.writeToParcel(updater, localMap, axh.SeekBarPreference$SavedState.onReceiveResult());
                        fod setCompositeKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
                        // The key hash is sent only on the getMediaId() branch or when
                        // fpb.writeToParcel finds the stored value differs from compositeKeyHash.
                        if (updater.getMediaId() || !fpb.writeToParcel(updater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(compositeKeyHash))) {
                            updater.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash));
                            updater.RemoteActionCompatParcelizer(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                        }
                        skippableUpdate.invoke(acv.read(acv.SeekBarPreference$SavedState$1(contentComposer)), contentComposer, 0);
                        contentComposer.SeekBarPreference$SavedState$1(2058660585);
                        aad.SeekBarPreference$SavedState(contentComposer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
                        lt boxScope = (lt) lw.read;
                        // The card has its own NoOpAction click handler on the shared lm, so a tap
                        // on the card runs nothing instead of onDismiss. 1572864 is 0x180000,
                        // value 3 in bits 19-21, which marks the seventh argument, the content
                        // lambda. 60 leaves the third to sixth arguments at their defaults.
                        xu.read(nk.SeekBarPreference$SavedState$1(ie.RemoteActionCompatParcelizer(ms.read((aiz) aiz.writeToParcel, bei.read(2131165291, contentComposer, 0)), cardSource, null, false, null, null, (fnv) NoOpAction.INSTANCE, 28, null), (aiq.cOn) null, false, 3, (Object) null), (aoj) qv.SeekBarPreference$SavedState$1(bei.read(2131166000, contentComposer, 0)), 0L, 0L, null, 0.0F, (fod) agj.writeToParcel(contentComposer, 1119321884, true, new SettingsContentLambda(cardDismiss, cardDirty)), contentComposer, 1572864, 60);
                        aad.RemoteActionCompatParcelizer(contentComposer);
                        contentComposer.MediaBrowserCompat$CustomActionResultReceiver();
                        contentComposer.MediaBrowserCompat$ItemReceiver();
                        contentComposer.MediaBrowserCompat$CustomActionResultReceiver();
                        contentComposer.MediaBrowserCompat$CustomActionResultReceiver();
                        if (aad.fromMediaItemList()) {
                            aad.MediaBrowserCompat$MediaItem();
                        }
                    }
                }
                // 432 is 0x1B0, value 3 in bits 4-6 and in bits 7-9, fixing dialogProperties and
                // the content lambda. Slot 0, the dismiss wrapper, is left at 0.
                bpv.SeekBarPreference$SavedState$1((fnv) dismissRequest, dialogProperties, (fod) agj.writeToParcel(composer, 749122206, true, new DialogContent(interactionSource)), composer, 432, 0);
            }
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
        // If onReceiveResult() gives null, no restart is registered.
        acu restartScope = composer.onReceiveResult();
        if (restartScope != null) {
            final boolean restartShow = resolvedShow;
            final class Restart extends fpk implements fod {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((aaa) first, ((Number) second).intValue());
                    return fjr.writeToParcel;
                }

                public final void restart(aaa restartComposer, int restartChanged) {
                    // Re-enters with this pass's values. Bit 0 of changed is forced on before
                    // acq.writeToParcel, and the original defaults are kept, so a left-out show is
                    // still read as false.
                    AntivirusSettingsComposables.showMatchscreenDialog(restartShow, onDismiss, restartComposer, acq.writeToParcel(changed | 1), defaults);
                }
            }
            restartScope.SeekBarPreference$SavedState$1((fod) new Restart());
        }
    }

    /**
     * Two toggle items, each followed by vs.writeToParcel, inside a Column within a Box. The seven
     * parameters each own a three-bit slot of changed from bit 1 upward: 0xe, 0x70, 0x380, 0x1c00,
     * 0xe000, 0x70000, 0x380000.
     */
    private static void showAntivirusSettingsScreen(boolean antivirusEnabled, boolean scanEnabled, boolean meteredChecked, boolean meteredScanEnabled, fns<? super Boolean, fjr> onAntivirusChanged, fns<? super Boolean, fjr> onMeteredChanged, fnv<fjr> onMeteredClick, aaa parentComposer, int changed) {
        aaa composer = parentComposer.writeToParcel(-316272527);
        int dirty = changed;
        // Each check writes the slot's upper value (4, 32, 256, …) for a change and its lower
        // value (2, 16, 128, …) for none.
        if ((changed & 0xe) == 0) {
            dirty |= composer.RemoteActionCompatParcelizer(antivirusEnabled) ? 4 : 2;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.RemoteActionCompatParcelizer(scanEnabled) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.RemoteActionCompatParcelizer(meteredChecked) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.RemoteActionCompatParcelizer(meteredScanEnabled) ? 2048 : 1024;
        }
        if ((changed & 0xe000) == 0) {
            dirty |= composer.writeToParcel(onAntivirusChanged) ? 16384 : 8192;
        }
        if ((changed & 0x70000) == 0) {
            dirty |= composer.writeToParcel(onMeteredChanged) ? 131072 : 65536;
        }
        if ((changed & 0x380000) == 0) {
            dirty |= composer.writeToParcel(onMeteredClick) ? 1048576 : 524288;
        }
        // 2995931 is 0x2DB6DB: bit 0 plus the low and high bit of every slot. 599186 is
        // 2+16+128+1024+8192+65536+524288, every slot's no-change value. Skipping therefore needs
        // all seven unchanged.
        if ((2995931 & dirty) == 599186 && composer.MediaDescriptionCompat()) {
            composer.MediaBrowserCompat$MediaItem$1();
        } else {
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(-316272527, dirty, -1, "com.telteno.ui.settings.AntivirusSettingsScreen (AntivirusSettingsFragment.kt:346)");
            }
            aiq boxAlignment = aiq.SeekBarPreference$SavedState$1.MediaBrowserCompat$MediaItem();
            aiz boxModifier = ht.SeekBarPreference$SavedState$1(nk.SeekBarPreference$SavedState$1((aiz) aiz.writeToParcel, 0.0F, 1, null), bec.RemoteActionCompatParcelizer(2131099731, composer, 0), null, 2, null);
            composer.SeekBarPreference$SavedState$1(733328855);
            aad.writeToParcel(composer, "CC(Box)P(2,1,3)69@3214L67,70@3286L130:Box.kt#2w3rfo");
            avk boxPolicy = lv.RemoteActionCompatParcelizer(boxAlignment, false, composer, 6);
            composer.SeekBarPreference$SavedState$1(-1323940314);
            aad.writeToParcel(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int boxKeyHash = aab.SeekBarPreference$SavedState$1(composer, 0);
            aam boxLocalMap = composer.getFlags();
            fnv<axh> boxNodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
            fok<acv<axh>, aaa, Integer, fjr> boxUpdate = avd.SeekBarPreference$SavedState(boxModifier);
            if (!(composer.fromMediaItemList() instanceof zw)) {
                aab.SeekBarPreference$SavedState$1();
            }
            composer.getMediaUri();
            if (composer.getMediaId()) {
                composer.SeekBarPreference$SavedState$1(boxNodeFactory);
            } else {
                composer.getSubtitle();
            }
            aaa boxUpdater = ady.SeekBarPreference$SavedState(composer);
            ady.writeToParcel(boxUpdater, boxPolicy, axh.SeekBarPreference$SavedState.writeToParcel());
            ady.writeToParcel(boxUpdater, boxLocalMap, axh.SeekBarPreference$SavedState.onReceiveResult());
            fod boxSetKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
            if (boxUpdater.getMediaId() || !fpb.writeToParcel(boxUpdater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.RemoteActionCompatParcelizer(Integer.valueOf(boxKeyHash));
                boxUpdater.RemoteActionCompatParcelizer(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            boxUpdate.invoke(acv.read(acv.SeekBarPreference$SavedState$1(composer)), composer, 0);
            composer.SeekBarPreference$SavedState$1(2058660585);
            aad.SeekBarPreference$SavedState(composer, -1253629358, "C71@3331L9:Box.kt#2w3rfo");
            lt boxScope = (lt) lw.read;
            aiz columnModifier = jy.SeekBarPreference$SavedState(ht.SeekBarPreference$SavedState$1(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0F, bei.read(2131165381, composer, 0), 1, null), bec.RemoteActionCompatParcelizer(2131100472, composer, 0), null, 2, null), jy.SeekBarPreference$SavedState$1(0, composer, 0, 1), false, null, false, 14, null);
            aiq.aux horizontalAlignment = aiq.SeekBarPreference$SavedState$1.IconCompatParcelizer();
            lq.h verticalArrangement = lq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver();
            composer.SeekBarPreference$SavedState$1(-483455358);
            aad.writeToParcel(composer, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            avk columnPolicy = ly.SeekBarPreference$SavedState$1(verticalArrangement, horizontalAlignment, composer, 54);
            composer.SeekBarPreference$SavedState$1(-1323940314);
            aad.writeToParcel(composer, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int columnKeyHash = aab.SeekBarPreference$SavedState$1(composer, 0);
            aam columnLocalMap = composer.getFlags();
            fnv<axh> columnNodeFactory = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
            fok<acv<axh>, aaa, Integer, fjr> columnUpdate = avd.SeekBarPreference$SavedState(columnModifier);
            if (!(composer.fromMediaItemList() instanceof zw)) {
                aab.SeekBarPreference$SavedState$1();
            }
            composer.getMediaUri();
            if (composer.getMediaId()) {
                composer.SeekBarPreference$SavedState$1(columnNodeFactory);
            } else {
                composer.getSubtitle();
            }
            aaa columnUpdater = ady.SeekBarPreference$SavedState(composer);
            ady.writeToParcel(columnUpdater, columnPolicy, axh.SeekBarPreference$SavedState.writeToParcel());
            ady.writeToParcel(columnUpdater, columnLocalMap, axh.SeekBarPreference$SavedState.onReceiveResult());
            fod columnSetKeyHash = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
            if (columnUpdater.getMediaId() || !fpb.writeToParcel(columnUpdater.MediaBrowserCompat$SearchResultReceiver(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.RemoteActionCompatParcelizer(Integer.valueOf(columnKeyHash));
                columnUpdater.RemoteActionCompatParcelizer(Integer.valueOf(columnKeyHash), columnSetKeyHash);
            }
            columnUpdate.invoke(acv.read(acv.SeekBarPreference$SavedState$1(composer)), composer, 0);
            composer.SeekBarPreference$SavedState$1(2058660585);
            aad.SeekBarPreference$SavedState(composer, 276693570, "C77@3893L9:Column.kt#2w3rfo");
            lz columnScope = (lz) mb.SeekBarPreference$SavedState;
            // Shifting by 6 moves every slot up two places. Both toggle calls reuse it.
            int dirtyShifted = dirty << 6;
            // scanEnabled's slot 0x70 << 6 lands on 0x1c00, the fourth argument. antivirusEnabled
            // << 12 lands on 0xe000, the fifth. onAntivirusChanged << 3 lands on 0x70000, the
            // sixth. 0xc00000 fixes the tag string, and 68 leaves the third and seventh arguments
            // at their defaults.
            SettingsToggleItemKt.SettingsToggleItem(scanEnabled ? 2131886424 : 2131886423, 2131886422, null, scanEnabled, antivirusEnabled, onAntivirusChanged, null, "antivirussettings_enabled", composer, (dirtyShifted & 0x1c00) | 0xc00000 | (dirty << 12 & 0xe000) | (dirty << 3 & 0x70000), 68);
            vs.writeToParcel(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0F, 1, null), 0L, 0.0F, 0.0F, composer, 6, 14);
            // Here meteredScanEnabled, onMeteredChanged and onMeteredClick already sit in the
            // slots of their argument positions. meteredChecked's 0x380 << 6 gives 0xe000.
            // 0xc00000 fixes the tag, and 0 means nothing is left out.
            SettingsToggleItemKt.SettingsToggleItem(meteredScanEnabled ? 2131886421 : 2131886420, 2131886419, 2131886415, meteredScanEnabled, meteredChecked, onMeteredChanged, onMeteredClick, "antivirussettings_meteredscan", composer, (dirty & 0x1c00) | 0xc00000 | (dirtyShifted & 0xe000) | (dirty & 0x70000) | (dirty & 0x380000), 0);
            vs.writeToParcel(nk.writeToParcel((aiz) aiz.writeToParcel, 0.0F, 1, null), 0L, 0.0F, 0.0F, composer, 6, 14);
            // Closes the Column, then the Box, four calls each, in reverse order of their opens.
            aad.RemoteActionCompatParcelizer(composer);
            composer.MediaBrowserCompat$CustomActionResultReceiver();
            composer.MediaBrowserCompat$ItemReceiver();
            composer.MediaBrowserCompat$CustomActionResultReceiver();
            composer.MediaBrowserCompat$CustomActionResultReceiver();
            aad.RemoteActionCompatParcelizer(composer);
            composer.MediaBrowserCompat$CustomActionResultReceiver();
            composer.MediaBrowserCompat$ItemReceiver();
            composer.MediaBrowserCompat$CustomActionResultReceiver();
            composer.MediaBrowserCompat$CustomActionResultReceiver();
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
        acu restartScope = composer.onReceiveResult();
        if (restartScope != null) {
            final boolean restartAntivirusEnabled = antivirusEnabled;
            final boolean restartScanEnabled = scanEnabled;
            final boolean restartMeteredChecked = meteredChecked;
            final boolean restartMeteredScanEnabled = meteredScanEnabled;
            final fns<? super Boolean, fjr> restartOnAntivirusChanged = onAntivirusChanged;
            final fns<? super Boolean, fjr> restartOnMeteredChanged = onMeteredChanged;
            final fnv<fjr> restartOnMeteredClick = onMeteredClick;
            final class Restart extends fpk implements fod {
                Restart() {
                    super(2);
                }

                @Override
                public Object invoke(Object first, Object second) {
                    restart((aaa) first, ((Number) second).intValue());
                    return fjr.writeToParcel;
                }

                public final void restart(aaa restartComposer, int restartChanged) {
                    // Repeats this call with the captured values. Only bit 0 of changed is forced
                    // on before acq.writeToParcel.
                    AntivirusSettingsComposables.showAntivirusSettingsScreen(restartAntivirusEnabled, restartScanEnabled, restartMeteredChecked, restartMeteredScanEnabled, restartOnAntivirusChanged, restartOnMeteredChanged, restartOnMeteredClick, restartComposer, acq.writeToParcel(changed | 1));
                }
            }
            restartScope.SeekBarPreference$SavedState$1((fod) new Restart());
        }
    }
}
