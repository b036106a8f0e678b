/*
 * Composes the body of the sharing card as one column: a heading, copy rows for the address,
 * username and password, a hint, a row of two buttons, a spacer, a QR heading and, when a bitmap
 * is present, the QR image inside two nested boxes. The column node is opened near the top and
 * closed by the last endGroup(true), so every node or group started in between must be ended in
 * reverse order. The constructor fields are inputs handed in by ShareScreenContent. copiedField is
 * the one value that all three copy rows read and that the copy actions and the URL button label
 * are given. Each click handler is cached in the composer's remembered values and rebuilt only
 * when the inputs it is keyed on change.
 */
package app.share.ui;

import com.velrizo.R;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.compose.foundation.layout.FillElement;

import app.functions.NullaryFunction;
import app.functions.TernaryFunction;
import app.transition.ColorPalette;
import app.transition.Components;
import app.transition.Palettes;
import app.transition.Texts;
import app.transition.TypeScale;
import app.transition.TypeScales;
import app.ui.compose.ResourceUtils;

import canvas.AndroidImageBitmap;
import canvas.BasicShapes;
import canvas.Colors;
import canvas.ImageBitmap;
import canvas.PaintDefaults;

import checks.Checks;

import geometry.Sizes;

import image.Images;
import kotlin.Unit;

import lambdas.ComposableLambdas;

import layouts.BoxPolicies;
import layouts.CardScope;
import layouts.ColumnPolicies;
import layouts.ColumnPolicy;
import layouts.RowItems;
import layouts.RowPolicies;
import layouts.RowPolicy;
import layouts.SpacedBy;
import layouts.Spacers;

import measure.ContentScaling;
import measure.LayoutPolicy;
import measure.ScaleMode;
import measure.ScaleModes;

import node.NodeFactory;
import node.NodeOps;
import node.NodeSetter;
import node.UiNode;

import painter.BitmapPainter;

import runtime.Composer;
import runtime.ComposerImpl;
import runtime.Composers;
import runtime.EmptyMarker;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.MutableState;
import runtime.Updaters;

import shapes.Shapes;

import text.TextStyle;

import ui.Alignment;
import ui.Alignments;
import ui.BoxAlignment;
import ui.Modifier;
import ui.ModifierCompanion;
import ui.Modifiers;

import unit.Offsets;

import util.Support;

import widgets.UiKit;

/**
 * Card content showing the proxy address, the credentials, the copy buttons and the QR code.
 */
public final class ShareDetailsCard implements TernaryFunction {
    /**
     * ShareScreenContent builds this card only when proxyAddress and proxyUrl are both non-null,
     * so neither is null-checked here.
     */
    public final String proxyAddress;
    public final Context context;
    /**
     * Holds a ShareUiState. Username and password are read from its current value on every run
     * that is not skipped.
     */
    public final MutableState uiState;
    /**
     * May be null. The QR heading is still drawn, but both image boxes and the painter are
     * skipped.
     */
    public final ImageBitmap qrBitmap;
    /**
     * Compared with "address", "username" and "password" to decide which copy row is highlighted,
     * so at most one row matches at a time.
     */
    public final MutableState copiedField;
    public final String proxyUrl;
    public final TunnelViewModel viewModel;

    public ShareDetailsCard(String proxyAddress, Context context, MutableState uiState, ImageBitmap qrBitmap,
            MutableState copiedField, String proxyUrl, TunnelViewModel viewModel) {
        this.proxyAddress = proxyAddress;
        this.context = context;
        this.uiState = uiState;
        this.qrBitmap = qrBitmap;
        this.copiedField = copiedField;
        this.proxyUrl = proxyUrl;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object scopeArg, Object composerArg, Object changedArg) {
        CardScope scope = (CardScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Used only by the QR image at the end of the body.
        ScaleMode scaleMode = ScaleModes.standard;
        Checks.checkParameter("$this$Card", scope);
        ComposerImpl skipComposer;
        // Skip recomposition when nothing changed.
        if ((changed & 0x11) == 16 && (skipComposer = (ComposerImpl) composer).isSkipping()) {
            // Example: changed = 16 gives 16 & 0x11 = 16, so the body is skipped if the composer
            // allows it. Changed = 17 or 0 fails the test, and the body always runs.
            skipComposer.skipToGroupEnd();
        } else {
            ModifierCompanion modifierCompanion = Modifier.Companion;
            // fillModifier is reused later as the base of the button row and of the outer QR box,
            // not only for this column.
            FillElement fillModifier = androidx.compose.foundation.layout.c_2.a;
            modifierCompanion.getClass();
            Modifier columnModifier = androidx.compose.foundation.layout.b_2.g(fillModifier, 16);
            // The same 12 is reused later for the QR box's rounded clip and as the value given to
            // b_2.g after its background.
            float cardSpacing = 12;
            SpacedBy columnSpacing = new SpacedBy(cardSpacing);
            Alignment.Companion.getClass();
            ColumnPolicy columnPolicy = ColumnPolicies.column(columnSpacing, Alignments.columnAlign, composer, 6);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The key hash and locals are captured before the node is started and are then written
            // into it by the setters below.
            int columnKeyHash = composerImpl.compoundKeyHash;
            LocalMap columnLocals = composerImpl.currentLocals();
            Modifier columnMaterialized = Modifiers.materialize(composer, columnModifier);
            UiNode.Companion.getClass();
            NodeFactory nodeFactory = NodeOps.constructor;
            // On the first composition (inserting) a new layout node is created from nodeFactory,
            // and on later passes the existing one is reused. The setters that follow run in both
            // cases.
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeOps.setMeasurePolicy;
            Updaters.set(composer, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = NodeOps.setLocals;
            Updaters.set(composer, setLocals, columnLocals);
            NodeSetter setKeyHash = NodeOps.setCompositeKeyHash;
            // The key hash is written only when the node is new or the remembered hash differs, so
            // an unchanged hash costs no update.
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                Support.applyKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
            }
            NodeSetter setModifier = NodeOps.setModifier;
            Updaters.set(composer, setModifier, columnMaterialized);
            String title = ResourceUtils.stringResource(R.string.share_details_title, composer);
            LocalKey typeScaleLocal = TypeScales.local;
            TextStyle headerStyle = ((TypeScale) composerImpl.consume(typeScaleLocal)).headerStyle;
            LocalKey paletteLocal = Palettes.local;
            Texts.text(title, null, ((ColorPalette) composerImpl.consume(paletteLocal)).textColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, composer, 0, 0, 65530);
            String addressLabel = ResourceUtils.stringResource(R.string.share_address, composer);
            // Each copy field is highlighted when copiedField holds its key: "address",
            // "username" or "password". The copy actions are handed this same copiedField state.
            boolean addressCopied = Checks.areEqual((String) copiedField.getValue(), "address");
            // Each handler is remembered inside its own group with a fixed key, which keeps the
            // four cached actions in separate slots.
            composerImpl.startGroup(-1212706281);
            boolean contextChanged = composerImpl.changedInstance(context);
            // The non-short-circuit | makes both changed checks run on every pass, whatever the
            // first one returns.
            boolean addressInvalid = contextChanged | composerImpl.changed(proxyAddress);
            Object addressAction = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = Composers.empty;
            // The remembered action is reused unless an input changed or nothing was remembered
            // yet (the empty marker). Otherwise a new action is built and stored for later passes.
            rememberAddress: {
                if (!addressInvalid) {
                    Composer.Companion.getClass();
                    if (addressAction != emptyMarker) {
                        break rememberAddress;
                    }
                }
                // The last argument is 0 for the address. The URL button below builds the same
                // class with 1 and proxyUrl instead.
                addressAction = new CopyLinkAction(proxyAddress, context, copiedField, 0);
                composerImpl.updateRememberedValue(addressAction);
            }
            NullaryFunction copyAddress = (NullaryFunction) addressAction;
            composerImpl.endGroup(false);
            UiKit.copyField(addressLabel, proxyAddress, addressCopied, copyAddress, composer, 0);
            String usernameLabel = ResourceUtils.stringResource(R.string.share_username, composer);
            // Read from the current state on each run, so a changed username is displayed even
            // when its copy action is kept.
            String username = ((ShareUiState) uiState.getValue()).username;
            boolean usernameCopied = Checks.areEqual((String) copiedField.getValue(), "username");
            composerImpl.startGroup(-1212694822);
            // Keyed on the uiState holder and context, not on the username string. The action
            // receives the holder rather than the value.
            boolean usernameInvalid = composerImpl.changedInstance(context) | composerImpl.changed(uiState);
            Object usernameAction = composerImpl.rememberedValue();
            rememberUsername: {
                if (!usernameInvalid) {
                    Composer.Companion.getClass();
                    if (usernameAction != emptyMarker) {
                        break rememberUsername;
                    }
                }
                // The last argument, 0 here and 1 for the password, is the only difference between
                // the two credential handlers.
                usernameAction = new CopyCredentialAction(uiState, context, copiedField, 0);
                composerImpl.updateRememberedValue(usernameAction);
            }
            NullaryFunction copyUsername = (NullaryFunction) usernameAction;
            composerImpl.endGroup(false);
            UiKit.copyField(usernameLabel, username, usernameCopied, copyUsername, composer, 0);
            String passwordLabel = ResourceUtils.stringResource(R.string.share_password, composer);
            String password = ((ShareUiState) uiState.getValue()).password;
            boolean passwordCopied = Checks.areEqual((String) copiedField.getValue(), "password");
            composerImpl.startGroup(-1212683270);
            // Same keys as the username handler, so a new context or uiState holder rebuilds both
            // handlers together.
            boolean passwordInvalid = composerImpl.changedInstance(context) | composerImpl.changed(uiState);
            Object passwordAction = composerImpl.rememberedValue();
            rememberPassword: {
                if (!passwordInvalid) {
                    Composer.Companion.getClass();
                    if (passwordAction != emptyMarker) {
                        break rememberPassword;
                    }
                }
                passwordAction = new CopyCredentialAction(uiState, context, copiedField, 1);
                composerImpl.updateRememberedValue(passwordAction);
            }
            NullaryFunction copyPassword = (NullaryFunction) passwordAction;
            composerImpl.endGroup(false);
            UiKit.copyField(passwordLabel, password, passwordCopied, copyPassword, composer, 0);
            String hint = ResourceUtils.stringResource(R.string.share_hint, composer);
            // The hint uses the caption style and the palette's text colour, read again from the
            // same locals as the heading.
            TextStyle captionStyle = ((TypeScale) composerImpl.consume(typeScaleLocal)).captionStyle;
            Texts.text(hint, null, ((ColorPalette) composerImpl.consume(paletteLocal)).textColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 65530);
            // rowSpacing sets the gap between the two buttons and is reused for the spacer after
            // the row.
            float rowSpacing = 8;
            RowPolicy rowPolicy = RowPolicies.row(new SpacedBy(rowSpacing), Alignments.rowAlign, composer, 6);
            int rowKeyHash = composerImpl.compoundKeyHash;
            LocalMap rowLocals = composerImpl.currentLocals();
            // The row is materialized from fillModifier directly, without the 16 applied to the
            // column.
            Modifier rowMaterialized = Modifiers.materialize(composer, fillModifier);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            Updaters.set(composer, setMeasurePolicy, rowPolicy);
            Updaters.set(composer, setLocals, rowLocals);
            if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                Support.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            Updaters.set(composer, setModifier, rowMaterialized);
            // This group is opened inside the row node, so the URL handler's remembered slot
            // belongs to the row.
            composerImpl.startGroup(556082094);
            // Rebuilt when context or proxyUrl changes. copiedField is passed in but is not a key.
            boolean urlInvalid = composerImpl.changedInstance(context) | composerImpl.changed(proxyUrl);
            Object urlAction = composerImpl.rememberedValue();
            rememberUrl: {
                if (!urlInvalid) {
                    Composer.Companion.getClass();
                    if (urlAction != emptyMarker) {
                        break rememberUrl;
                    }
                }
                urlAction = new CopyLinkAction(proxyUrl, context, copiedField, 1);
                composerImpl.updateRememberedValue(urlAction);
            }
            NullaryFunction copyUrl = (NullaryFunction) urlAction;
            composerImpl.endGroup(false);
            // Both buttons get RowItems.itemModifier. The first button's label is a composable
            // lambda built from copiedField with 0, under its own fixed key.
            Components.button(copyUrl, RowItems.itemModifier(modifierCompanion), false, null, null, null, null, null, null,
                    ComposableLambdas.composableLambda(-166653243, new ButtonLabelContent(0, copiedField), composer),
                    composer, 805306368, 508);
            composerImpl.startGroup(556098800);
            boolean viewModelChanged = composerImpl.changedInstance(viewModel);
            Object viewModelAction = composerImpl.rememberedValue();
            // Rebuilt only when the viewModel instance changes, because copiedField and context
            // are not inputs here.
            rememberViewModelAction: {
                if (!viewModelChanged) {
                    Composer.Companion.getClass();
                    if (viewModelAction != emptyMarker) {
                        break rememberViewModelAction;
                    }
                }
                viewModelAction = new BackgroundTaskRunner(0, viewModel);
                composerImpl.updateRememberedValue(viewModelAction);
            }
            NullaryFunction runTask = (NullaryFunction) viewModelAction;
            composerImpl.endGroup(false);
            // The second label is the fixed ButtonLambdas.newPasswordLabel, so nothing about it
            // depends on this card's inputs.
            Components.button(runTask, RowItems.itemModifier(modifierCompanion), false, null, null, null, null, null, null,
                    ButtonLambdas.newPasswordLabel, composer, 805306368, 508);
            // Closes the row node before the spacer, so the spacer becomes a child of the column
            // and not of the row.
            composerImpl.endGroup(true);
            Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.d(modifierCompanion, rowSpacing));
            String qrTitle = ResourceUtils.stringResource(R.string.share_qr, composer);
            TextStyle titleStyle = ((TypeScale) composerImpl.consume(typeScaleLocal)).titleStyle;
            Texts.text(qrTitle, null, ((ColorPalette) composerImpl.consume(paletteLocal)).textColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            // The group is opened whether or not qrBitmap is null, so the slot layout stays the
            // same and only its contents come and go.
            composerImpl.startGroup(-1212620220);
            if (qrBitmap != null) {
                // The outer box starts from fillModifier again and is passed through b_2.j with 0,
                // 4, 0 and 13.
                Modifier boxModifier = androidx.compose.foundation.layout.b_2.j(fillModifier, 0.0F, 4, 0.0F, 13);
                BoxAlignment boxAlign = Alignments.boxAlign;
                LayoutPolicy boxPolicy = BoxPolicies.box(boxAlign, false);
                int boxKeyHash = composerImpl.compoundKeyHash;
                LocalMap boxLocals = composerImpl.currentLocals();
                Modifier boxMaterialized = Modifiers.materialize(composer, boxModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, boxPolicy);
                Updaters.set(composer, setLocals, boxLocals);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), boxKeyHash)) {
                    Support.applyKeyHash(boxKeyHash, composerImpl, boxKeyHash, setKeyHash);
                }
                Updaters.set(composer, setModifier, boxMaterialized);
                // The inner box is built from modifierCompanion with 280, clipped to a rounded
                // shape of 12, then given Colors.background over a rectangle before b_2.g with 12.
                Modifier clippedModifier = UiKit.clip(androidx.compose.foundation.layout.c_2.g(modifierCompanion, 280),
                        Shapes.rounded(cardSpacing));
                Colors.Companion.getClass();
                Modifier qrModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.a_2.a(
                        clippedModifier, Colors.background, BasicShapes.rectangle), cardSpacing);
                LayoutPolicy innerPolicy = BoxPolicies.box(Alignments.innerBoxAlign, false);
                int innerKeyHash = composerImpl.compoundKeyHash;
                LocalMap innerLocals = composerImpl.currentLocals();
                Modifier innerMaterialized = Modifiers.materialize(composer, qrModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory);
                } else {
                    composerImpl.useNode();
                }
                Updaters.set(composer, setMeasurePolicy, innerPolicy);
                Updaters.set(composer, setLocals, innerLocals);
                if (composerImpl.inserting || !Checks.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                    Support.applyKeyHash(innerKeyHash, composerImpl, innerKeyHash, setKeyHash);
                }
                Updaters.set(composer, setModifier, innerMaterialized);
                // The QR heading string is reused as the image description.
                String qrDescription = ResourceUtils.stringResource(R.string.share_qr, composer);
                ContentScaling.Companion.getClass();
                PaintDefaults.Companion.getClass();
                FillElement fillSizeModifier = androidx.compose.foundation.layout.c_2.b;
                // The painter is keyed on qrBitmap alone. The same bitmap reuses the cached
                // painter, and a new one builds a fresh painter.
                boolean bitmapChanged = composerImpl.changed(qrBitmap);
                Object painterValue = composerImpl.rememberedValue();
                rememberPainter: {
                    if (!bitmapChanged) {
                        Composer.Companion.getClass();
                        if (painterValue != emptyMarker) {
                            break rememberPainter;
                        }
                    }
                    Offsets.Companion.getClass();
                    // qrBitmap must be an AndroidImageBitmap, because its Android bitmap supplies
                    // the width and height. Any other ImageBitmap makes this cast throw.
                    Bitmap bitmap = ((AndroidImageBitmap) qrBitmap).bitmap;
                    // Width and height are packed into the single long size that BitmapPainter
                    // takes, with 0L passed as the offset.
                    long size = Sizes.of(bitmap.getWidth(), bitmap.getHeight());
                    BitmapPainter painter = new BitmapPainter(qrBitmap, 0L, size);
                    painter.filterQuality = 0;
                    composerImpl.updateRememberedValue(painter);
                    painterValue = painter;
                }
                Images.image((BitmapPainter) painterValue, qrDescription, fillSizeModifier, boxAlign, scaleMode, 1.0F,
                        null, composerImpl, 24960);
                // These two ends close the inner box node and then the outer one, innermost first.
                composerImpl.endGroup(true);
                composerImpl.endGroup(true);
            }
            // Closes the QR group, then the column node opened at the top of the body.
            composerImpl.endGroup(false);
            composerImpl.endGroup(true);
        }
        return Unit.INSTANCE;
    }
}
