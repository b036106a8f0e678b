/*
 * Two composable bodies that show header text. Kind 0 draws title alone in a monospace body style
 * with the theme's onSurface color. Any other kind emits a column node by hand, holding the app
 * name in the title style and, under it, a version line that includes title only when title is
 * non-empty. Both bodies read typography and colors from composition locals, and both skip their
 * work when the composer allows it.
 */
package app.share.ui;

import com.velrizo.R;

import app.transition.ColorLocals;
import app.transition.ColorSet;
import app.transition.TextComponents;
import app.transition.TypographyLocals;
import app.transition.TypographySet;
import app.ui.compose.ResourceUtils;

import fonts.FontFamilies;
import fonts.GenericFamily;

import app.functions.BinaryFunction;

import java.util.Objects;
import kotlin.Unit;

import layout.Arrangements;
import layout.ColumnPolicies;
import layout.ColumnPolicy;
import layout.VerticalArrangement;

import node.NodeFactory;
import node.NodeSetter;
import node.UiNodeSetters;

import runtime.ComposeUtils;
import runtime.Composer;
import runtime.ComposerImpl;
import runtime.CompositionLocalKey;
import runtime.LocalsMap;

import style.TextStyleSpec;

import ui.AlignmentDefaults;
import ui.ModifierCompanion;
import ui.ModifierMaterializer;
import ui.UiModifier;

import util.TextFormat;

public final class HeaderLambda implements BinaryFunction {
    /**
     * 0 selects the monospace title; any other value selects the column header.
     */
    public final int kind;
    /**
     * The text shown for kind 0. For the column header it is only inserted into the version line,
     * and it may be empty.
     */
    public final String title;

    /**
     * The constructor takes title first and kind second.
     */
    public HeaderLambda(String title, int kind) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object apply(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ComposerImpl skipComposer;
                // When the low two bits of changedArg equal 2 and the composer is skipping, the
                // whole group is skipped and the previous output is kept.
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The style and color come from the current theme locals, so a theme change
                    // reaches this text on recomposition.
                    TextStyleSpec bodyStyle = ((TypographySet) composerImpl.consume(typographyLocal)).bodyLarge;
                    GenericFamily monospace = FontFamilies.monospace;
                    long color = ((ColorSet) composerImpl.consume(ColorLocals.localColors)).onSurface;
                    TextComponents.text(title, null, color, 0L, null, null, monospace, 0L, null, null, 0L, 0, false, 0,
                            0, null, bodyStyle, composer, 0, 0, 65466);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ComposerImpl skipComposer;
                if ((((Number) changedArg).intValue() & 3) == 2 && (skipComposer = (ComposerImpl) composer).getSkipping()) {
                    skipComposer.skipToGroupEnd();
                } else {
                    // Column layout with the app name and version line.
                    ModifierCompanion modifier = UiModifier.Companion;
                    VerticalArrangement top = Arrangements.top;
                    // The column stacks its children from the top and aligns them to the start
                    // edge.
                    ColumnPolicy policy = ColumnPolicies.columnMeasurePolicy(top, AlignmentDefaults.start, composer, 0);
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // The key hash and locals are read before the node starts, so they describe
                    // this call site; they are written into the node below.
                    int keyHash = composerImpl.compoundKeyHash;
                    LocalsMap locals = composerImpl.currentLocals();
                    UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
                    NodeFactory factory = UiNodeSetters.constructor;
                    // The node has to be started before any setter runs. A new node is created
                    // while inserting, otherwise the existing one is reused, and end(true) at the
                    // bottom closes it.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeUtils.set(composer, UiNodeSetters.setMeasurePolicy, policy);
                    ComposeUtils.set(composer, UiNodeSetters.setCompositionLocals, locals);
                    NodeSetter setKeyHash = UiNodeSetters.setCompositeKeyHash;
                    // The key hash is rewritten only when inserting or when the remembered value
                    // differs, which avoids a write on every recomposition.
                    if (composerImpl.inserting || !Objects.equals(composerImpl.rememberedValue(), keyHash)) {
                        TextFormat.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                    }
                    ComposeUtils.set(composer, UiNodeSetters.setModifier, materialized);
                    // Both texts are emitted between the node's start and end, so they land inside
                    // this column.
                    String appName = ResourceUtils.stringResource(R.string.app_name, composer);
                    CompositionLocalKey typographyLocal = TypographyLocals.localTypography;
                    TextComponents.text(appName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            null, ((TypographySet) composerImpl.consume(typographyLocal)).titleLarge, composer, 0, 0,
                            65534);
                    String versionLine;
                    // Separate replace groups with distinct keys keep the two branches apart, so
                    // switching between an empty and a non-empty title replaces the slot content
                    // instead of reusing it. Example: title "beta" formats version_with_title with
                    // "beta" and the version, while an empty title formats version with the
                    // version only.
                    if (title.length() > 0) {
                        composerImpl.startReplaceGroup(-586928893);
                        versionLine = ResourceUtils.formattedStringResource(R.string.version_with_title,
                                new Object[]{title, "0.1.13"}, composer);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-586664525);
                        versionLine = ResourceUtils.formattedStringResource(R.string.version, new Object[]{"0.1.13"},
                                composer);
                        composerImpl.end(false);
                    }
                    // The version line uses the smaller label style and the muted onSurfaceVariant
                    // color, set apart from the app name above it.
                    TextStyleSpec labelStyle = ((TypographySet) composerImpl.consume(typographyLocal)).labelSmall;
                    TextComponents.text(versionLine, null,
                            ((ColorSet) composerImpl.consume(ColorLocals.localColors)).onSurfaceVariant, 0L, null,
                            null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer, 0, 0, 65530);
                    // Closes the node opened by startReusableNode; without this call the node
                    // group would be left unbalanced.
                    composerImpl.end(true);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
