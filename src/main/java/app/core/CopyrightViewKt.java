package app.core;

import app.core.aaa;
import app.core.aab;
import app.core.aad;
import app.core.aam;
import app.core.acq;
import app.core.acu;
import app.core.acv;
import app.core.ady;
import app.core.aiq;
import app.core.aiz;
import app.core.avd;
import app.core.avk;
import app.core.axh;
import app.core.bcm;
import app.core.bec;
import app.core.beg;
import app.core.bei;
import app.core.bew;
import app.core.bgq;
import app.core.boe;
import app.core.fjr;
import app.core.fnv;
import app.core.fns;
import app.core.fod;
import app.core.fok;
import app.core.fpb;
import app.core.ht;
import app.core.ie;
import app.core.jy;
import app.core.lq;
import app.core.ly;
import app.core.lz;
import app.core.mb;
import app.core.ms;
import app.core.nk;
import app.core.wp;
import app.core.yn;
import app.core.zw;

/**
 * Composable View which displays the copyright title, owner and content
 * and a clickable link; the click handler is passed to {@link #CopyrightView}.
 */
public final class CopyrightViewKt {
    /**
     * Entry point; n carries change flags. The restart lambda at 627 calls back in here with
     * changed | 1.
     */
    public static final void CopyrightView(
            final fnv<fjr> function0,
            final aaa composer,
            final int n
    ) {
        CopyrightViewImpl(function0, composer, n);
    }

    private static final void CopyrightViewImpl(
            fnv<fjr> function0,
            final aaa composer,
            int changed
    ) {
        int changed3;
        final aaa startRestartGroup = composer.writeToParcel(1630933481);
        // When bits 1–3 of changed are clear, flags are derived from function0. A true result adds
        // 4, so the mask check gives 0 and the body runs. A false result adds 2, which may allow a
        // skip.
        if ((changed & 0b1110) == 0) {
            changed3 = changed | (startRestartGroup.writeToParcel(function0) ? 4 : 2);
        } else {
            changed3 = changed;
        }
        // Same skip rule as in the fragment: masked value 2 plus MediaDescriptionCompat() true
        // means the body is not rebuilt.
        if ((changed3 & 0b01011) == 0b00010 && startRestartGroup.MediaDescriptionCompat()) {
            startRestartGroup.MediaBrowserCompat$MediaItem$1();
        } else {
            if (aad.fromMediaItemList()) {
                aad.writeToParcel(1630933481,
                        changed,
                        -1,
                        "com.telteno.ui.aboutview.CopyrightView (CopyrightFragment.kt:89)"
                );
            }
            aiz modifier = bew.RemoteActionCompatParcelizer(
                    jy.SeekBarPreference$SavedState(
                            ht.SeekBarPreference$SavedState$1(
                                    nk.SeekBarPreference$SavedState$1((aiz) aiz.writeToParcel, 0.0f, 1, null),
                                    bec.RemoteActionCompatParcelizer(R.color.component_background_color, startRestartGroup, 0),
                                    null,
                                    2,
                                    null
                            ),
                            jy.SeekBarPreference$SavedState$1(0, startRestartGroup, 0, 1),
                            false,
                            null,
                            false,
                            14,
                            null
                    ),
                    false,
                    (fns) CopyrightThemeConfigurer.INSTANCE,
                    1,
                    null
            );
            lq.h top = lq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver();
            aiq.aux horizontal = aiq.SeekBarPreference$SavedState$1.onReceiveResult();
            // Opens the outer column. The group starts at 350, 353 and 385 and the node start at
            // 362 are closed in reverse order at 613–617, after the inner column closes at
            // 608–612. Changing one side without the other breaks the nesting.
            startRestartGroup.SeekBarPreference$SavedState$1(-483455358);
            aad.writeToParcel(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            // The outer column passes flags 0b00110110 (54), while the inner one at 411 passes 0.
            avk columnMeasurePolicy = ly.SeekBarPreference$SavedState$1(top, horizontal, startRestartGroup, 0b00110110);
            startRestartGroup.SeekBarPreference$SavedState$1(-1323940314);
            aad.writeToParcel(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            // The key hash is read before the node is emitted and compared at 373.
            int currentCompositeKeyHash = aab.SeekBarPreference$SavedState$1(startRestartGroup, 0);
            aam density = startRestartGroup.getFlags();
            fnv<axh> constructor = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
            fok<acv<axh>, aaa, Integer, fjr> materializerOf = avd.SeekBarPreference$SavedState(modifier);
            // If the value is not a zw, aab.SeekBarPreference$SavedState$1() is called before
            // going on.
            if (!(startRestartGroup.fromMediaItemList() instanceof zw)) {
                aab.SeekBarPreference$SavedState$1();
            }
            startRestartGroup.getMediaUri();
            // When getMediaId() is true the constructor is handed to the composer; otherwise
            // getSubtitle() is called.
            if (startRestartGroup.getMediaId()) {
                startRestartGroup.SeekBarPreference$SavedState$1(constructor);
            } else {
                startRestartGroup.getSubtitle();
            }
            aaa initialize = ady.SeekBarPreference$SavedState(startRestartGroup);
            // Measure policy and density are applied to the node before the key hash and the
            // children.
            ady.writeToParcel(initialize, columnMeasurePolicy, axh.SeekBarPreference$SavedState.writeToParcel());
            ady.writeToParcel(initialize, density, axh.SeekBarPreference$SavedState.onReceiveResult());
            fod setCompositeKeyHash =
                    axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
            // setCompositeKeyHash runs only when getMediaId() is true or the stored value differs,
            // so an unchanged hash is not rewritten.
            if (initialize.getMediaId() ||
                    !fpb.writeToParcel(initialize.MediaBrowserCompat$SearchResultReceiver(),
                            Integer.valueOf(currentCompositeKeyHash))
            ) {
                initialize.RemoteActionCompatParcelizer(Integer.valueOf(currentCompositeKeyHash));
                initialize.RemoteActionCompatParcelizer(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
            }
            materializerOf.invoke(
                    acv.read(acv.SeekBarPreference$SavedState$1(startRestartGroup)),
                    startRestartGroup,
                    0
            );
            startRestartGroup.SeekBarPreference$SavedState$1(2058660585);
            aad.SeekBarPreference$SavedState(
                    startRestartGroup,
                    276693570,
                    "C77@3893L9:Column.kt#2w3rfo"
            );
            lz columnScope = (lz) mb.SeekBarPreference$SavedState;
            // Inner modifier: background color, an nk call with an alignment value, and padding_16
            // passed twice.
            aiz contentModifier = ms.SeekBarPreference$SavedState$1(
                    nk.SeekBarPreference$SavedState$1(
                            ht.SeekBarPreference$SavedState$1(
                                    (aiz) aiz.writeToParcel,
                                    bec.RemoteActionCompatParcelizer(2131100472, startRestartGroup, 0),
                                    null,
                                    2,
                                    null
                            ),
                            aiq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver(),
                            false,
                            2,
                            null
                    ),
                    bei.read(R.dimen.padding_16, startRestartGroup, 0),
                    bei.read(R.dimen.padding_16, startRestartGroup, 0)
            );
            // The inner column repeats the outer sequence; its closing calls at 608–612 must come
            // first.
            startRestartGroup.SeekBarPreference$SavedState$1(-483455358);
            aad.writeToParcel(startRestartGroup, "CC(Column)P(2,3,1)75@3779L61,76@3845L133:Column.kt#2w3rfo");
            avk columnMeasurePolicy2 = ly.SeekBarPreference$SavedState$1(
                    lq.SeekBarPreference$SavedState$1.MediaBrowserCompat$ItemReceiver(),
                    aiq.SeekBarPreference$SavedState$1.onReceiveResult(),
                    startRestartGroup,
                    0
            );
            startRestartGroup.SeekBarPreference$SavedState$1(-1323940314);
            aad.writeToParcel(startRestartGroup, "CC(Layout)P(!1,2)77@3132L23,79@3222L420:Layout.kt#80mrfh");
            int currentCompositeKeyHash2 = aab.SeekBarPreference$SavedState$1(startRestartGroup, 0);
            aam density2 = startRestartGroup.getFlags();
            fnv<axh> constructor2 = axh.SeekBarPreference$SavedState.RemoteActionCompatParcelizer();
            fok<acv<axh>, aaa, Integer, fjr> materializerOf2
                    = avd.SeekBarPreference$SavedState(contentModifier);
            if (!(startRestartGroup.fromMediaItemList() instanceof zw)) {
                aab.SeekBarPreference$SavedState$1();
            }
            startRestartGroup.getMediaUri();
            if (startRestartGroup.getMediaId()) {
                startRestartGroup.SeekBarPreference$SavedState$1(constructor2);
            } else {
                startRestartGroup.getSubtitle();
            }
            aaa initialize2 = ady.SeekBarPreference$SavedState(startRestartGroup);
            ady.writeToParcel(initialize2, columnMeasurePolicy2, axh.SeekBarPreference$SavedState.writeToParcel());
            ady.writeToParcel(initialize2, density2, axh.SeekBarPreference$SavedState.onReceiveResult());
            fod setCompositeKeyHash2 = axh.SeekBarPreference$SavedState.SeekBarPreference$SavedState();
            if (initialize2.getMediaId() ||
                    !fpb.writeToParcel(initialize2.MediaBrowserCompat$SearchResultReceiver(),
                            Integer.valueOf(currentCompositeKeyHash2))
            ) {
                initialize2.RemoteActionCompatParcelizer(Integer.valueOf(currentCompositeKeyHash2));
                initialize2.RemoteActionCompatParcelizer(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
            }
            materializerOf2.invoke(
                    acv.read(acv.SeekBarPreference$SavedState$1(startRestartGroup)),
                    startRestartGroup,
                    0
            );
            startRestartGroup.SeekBarPreference$SavedState$1(2058660585);
            aad.SeekBarPreference$SavedState(
                    startRestartGroup,
                    276693570,
                    "C77@3893L9:Column.kt#2w3rfo"
            );
            lz columnScope2 = (lz) mb.SeekBarPreference$SavedState;
            String stringResource = beg.SeekBarPreference$SavedState(
                    R.string.third_party_components_title,
                    startRestartGroup,
                    0
            );
            // Each text differs only in string resource, tag literal passed to bcm.read, and
            // style. Title and owner both pass flags 48.
            String str3 = "aboutapp_copyright_title";
            yn.SeekBarPreference$SavedState(
                    stringResource,
                    bcm.read((aiz) aiz.writeToParcel, str3),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer(startRestartGroup,
                            wp.RemoteActionCompatParcelizer).onReceiveResult(),
                    startRestartGroup,
                    48,
                    0,
                    65532
            );
            yn.SeekBarPreference$SavedState(
                    beg.SeekBarPreference$SavedState(R.string.third_party_components_owner, startRestartGroup, 0),
                    bcm.read((aiz) aiz.writeToParcel, "aboutapp_copyright_owner"),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer(startRestartGroup,
                            wp.RemoteActionCompatParcelizer).onReceiveResult(),
                    startRestartGroup,
                    48,
                    0,
                    65532
            );
            String content = beg.SeekBarPreference$SavedState(R.string.third_party_components_content, startRestartGroup, 0);
            bgq contentStyle = wp.SeekBarPreference$SavedState$1.RemoteActionCompatParcelizer(startRestartGroup,
                    wp.RemoteActionCompatParcelizer).SeekBarPreference$SavedState();
            // The content text gets padding_16 in the second and fourth padding arguments; the
            // 0.0f values leave the other two unset.
            yn.SeekBarPreference$SavedState(
                    content,
                    bcm.read(
                            ms.read(
                                    (aiz) aiz.writeToParcel,
                                    0.0f,
                                    bei.read(
                                            R.dimen.padding_16, startRestartGroup, 0
                                    ),
                                    0.0f,
                                    bei.read(
                                            R.dimen.padding_16, startRestartGroup, 0),
                                    5,
                                    null
                            ),
                            "aboutapp_copyright_content"
                    ),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    contentStyle,
                    startRestartGroup,
                    0,
                    0,
                    65532
            );
            // function0 reaches the UI only through this modifier, so only the link text responds
            // to clicks.
            aiz linkModifier = bcm.read(ie.SeekBarPreference$SavedState$1((aiz) aiz.writeToParcel,
                            true,
                            null,
                            null,
                            function0,
                            6,
                            null),
                    "aboutapp_copyright_link"
            );
            // The label uses the same resource the fragment sends to onLinkClick, drawn in
            // R.color.mark with a custom bgq style.
            yn.SeekBarPreference$SavedState(
                    beg.SeekBarPreference$SavedState(R.string.full_list_of_third_party_components, startRestartGroup, 0),
                    linkModifier,
                    bec.RemoteActionCompatParcelizer(R.color.mark, startRestartGroup, 0),
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    new bgq(
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null, 0L,
                            boe.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(),
                            null,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            16773119,
                            null
                    ),
                    startRestartGroup,
                    0,
                    1572864,
                    65528
            );
            aad.RemoteActionCompatParcelizer(startRestartGroup);
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$ItemReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            aad.RemoteActionCompatParcelizer(startRestartGroup);
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$ItemReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            startRestartGroup.MediaBrowserCompat$CustomActionResultReceiver();
            if (aad.fromMediaItemList()) {
                aad.MediaBrowserCompat$MediaItem();
            }
        }
        // A restart lambda is registered only when onReceiveResult() returns non-null.
        final acu endRestartGroup = startRestartGroup.onReceiveResult();
        if (endRestartGroup != null) {
            endRestartGroup.SeekBarPreference$SavedState$1(
                    (fod) (new fod() {
                        public void invoke(aaa composer, int i) {
                            // This uses the original changed value, not changed3. For example
                            // changed = 0 is passed on as 0 | 1 = 1 through acq.writeToParcel.
                            CopyrightViewKt.CopyrightView(function0, composer, acq.writeToParcel(changed | 1));
                        }

                        @Override
                        public Object invoke(Object obj, Object o) {
                            invoke((aaa) obj, ((Number) o).intValue());
                            return fjr.writeToParcel;
                        }
                    })
            );
        }
    }
}
