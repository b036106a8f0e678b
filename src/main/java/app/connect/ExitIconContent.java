/*
 * Renders one of five composable pieces of exit-selection UI, picked by the variant number given
 * at construction: a wifi, logout or article icon, or an "Auto" or "Original VPS exit" text label.
 * The host calls apply with a composer and a change mask, and apply switches on the variant to
 * choose the piece. Each icon vector is built from path commands on first use and stored in a
 * static field on its icon holder, so later compositions and other instances reuse it. Every
 * branch first checks the mask and the composer's skipping flag and jumps to the group end when
 * nothing needs redrawing.
 */
package app.connect;

import app.transition.TextComponents;
import app.transition.IconComponents;

import canvas.Color;
import canvas.SolidColor;
import canvas.StrokeCap;
import canvas.StrokeJoin;

import vector.ImageVector;
import vector.ImageVectorBuilder;
import vector.VectorDefaults;
import vector.CurveTo;
import vector.VerticalTo;

import path.PathBuilder;

import runtime.Composer;
import runtime.ComposerImpl;

import wifi.WifiIcon;
import logout.LogoutIcon;
import article.ArticleIcon;

import app.functions.BinaryFunction;

import app.ui.compose.ResourceUtils;

import kotlin.Unit;

import java.util.ArrayList;
import com.velrizo.R;

/**
 * Acts as a composable lambda of (composer, changed). Shared instances cover the five variants,
 * and the constructor stays public so any int can be passed. Values outside 0 to 3 all reach the
 * default branch.
 */
public final class ExitIconContent implements BinaryFunction {
    /**
     * Each constant's argument must match a case in apply: 0 wifi, 1 logout, 2 article, 3 "Auto";
     * 4 reaches the default branch and gives the original-exit label.
     */
    public static final ExitIconContent WIFI_ICON = new ExitIconContent(0);
    public static final ExitIconContent LOGOUT_ICON = new ExitIconContent(1);
    public static final ExitIconContent ARTICLE_ICON = new ExitIconContent(2);
    public static final ExitIconContent AUTO_LABEL = new ExitIconContent(3);
    public static final ExitIconContent ORIGINAL_EXIT_LABEL = new ExitIconContent(4);
    /**
     * Read only by the switch in apply, so it fixes what the instance draws for its whole life.
     */
    public final int variant;

    public ExitIconContent(int variant) {
        this.variant = variant;
    }

    /**
     * Draws unless the low two bits of changed equal 2 while the composer is skipping. For
     * example, changed 6 gives 6 & 3 = 2, so a skipping composer jumps to the group end; changed 1
     * gives 1, so the text is drawn.
     */
    public static final Unit showAutoLabel(Composer composer, int changed) {
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            TextComponents.text("Auto", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Same skip rule as showAutoLabel; only the literal differs. The default branch of apply calls
     * it, so any unknown variant shows this label.
     */
    public static final Unit showOriginalExitLabel(Composer composer, int changed) {
        if ((changed & 3) != 2 || !((ComposerImpl) composer).getSkipping()) {
            TextComponents.text("Original VPS exit", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            ((ComposerImpl) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override // app.functions.BinaryFunction
    public Object apply(Object composerArg, Object changedArg) {
        // The mask arrives boxed; going through Number accepts any numeric boxing, and a
        // non-number argument throws ClassCastException.
        int changed = ((Number) changedArg).intValue();
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 2 build icons inline; 3 and the default delegate to the static label helpers,
        // which apply the same skip test themselves.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                // This is the inverse of the helpers' draw test: skip only when the low bits are 2
                // and the composer is skipping.
                if ((changed & 3) == 2 && ((ComposerImpl) composer).getSkipping()) {
                    ((ComposerImpl) composer).skipToGroupEnd();
                } else {
                    // Icon vector is built once and cached
                    ImageVector icon = WifiIcon.cached;
                    // Null means no composition has built the wifi vector yet; once it is assigned
                    // below, every later pass jumps straight to the icon call.
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Wifi", false);
                        int fillType = VectorDefaults.defaultFillType;
                        Color.Companion.getClass();
                        long black = Color.black;
                        SolidColor fill = new SolidColor(black);
                        StrokeCap.Companion.getClass();
                        StrokeJoin.Companion.getClass();
                        PathBuilder path = new PathBuilder(3);
                        // Outer arc, traced: start at (1,9), step to (3,11), curve +18 to (21,11),
                        // step to (23,9), then the absolute CurveTo below returns to (1,9).
                        path.moveTo(1.0F, 9.0F);
                        path.lineToRelative(2.0F, 2.0F);
                        path.curveToRelative(4.97F, -4.97F, 13.03F, -4.97F, 18.0F, 0.0F);
                        path.lineToRelative(2.0F, -2.0F);
                        // This is a reference to the builder's own node list, so nodes added here
                        // land in sequence between the builder calls and are included when the
                        // list is handed to addPath.
                        ArrayList nodes = path.nodes;
                        // Absolute cubic back to the starting point (1,9), closing the top edge of
                        // the outer arc before close().
                        nodes.add(new CurveTo(16.93F, 2.93F, 7.08F, 2.93F, 1.0F, 9.0F));
                        path.close();
                        // Bottom wedge: (9,17) to (12,20) to (15,17), then a relative curve of -6
                        // back to (9,17).
                        path.moveTo(9.0F, 17.0F);
                        path.lineToRelative(3.0F, 3.0F);
                        path.lineToRelative(3.0F, -3.0F);
                        path.curveToRelative(-1.65F, -1.66F, -4.34F, -1.66F, -6.0F, 0.0F);
                        path.close();
                        // Middle arc: (5,13) to (7,15), curve +10 to (17,15), step to (19,13),
                        // then the absolute curve below returns to (5,13).
                        path.moveTo(5.0F, 13.0F);
                        path.lineToRelative(2.0F, 2.0F);
                        path.curveToRelative(2.76F, -2.76F, 7.24F, -2.76F, 10.0F, 0.0F);
                        path.lineToRelative(2.0F, -2.0F);
                        nodes.add(new CurveTo(15.14F, 9.14F, 8.87F, 9.14F, 5.0F, 13.0F));
                        path.close();
                        // All three subpaths share one node list and one black solid fill, so they
                        // form a single path.
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        icon = builder.build();
                        // The cache is assigned only after build completes, so a throw during
                        // construction leaves it null and the next pass rebuilds.
                        WifiIcon.cached = icon;
                    }
                    // The accessibility description comes from a string resource read through the
                    // composer, so it follows the current locale and configuration.
                    IconComponents.icon(icon, ResourceUtils.stringResource(R.string.cd_share_over_lan, composer), null, 0L, composer, 0);
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((changed & 3) == 2 && ((ComposerImpl) composer2).getSkipping()) {
                    ((ComposerImpl) composer2).skipToGroupEnd();
                } else {
                    // Same lazy cache pattern as the wifi branch, held on the logout holder.
                    ImageVector icon = LogoutIcon.cached;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Logout", true);
                        int fillType = VectorDefaults.defaultFillType;
                        Color.Companion.getClass();
                        long black = Color.black;
                        SolidColor fill = new SolidColor(black);
                        StrokeCap.Companion.getClass();
                        StrokeJoin.Companion.getClass();
                        PathBuilder path = new PathBuilder(3);
                        // Arrow subpath traced: (17,7) to (15.59,8.41), to (18.17,11), to (8,11),
                        // down to (8,13), right to (18.17,13), to (15.59,15.58), to (17,17), then
                        // to the tip (22,12) and close.
                        path.moveTo(17.0F, 7.0F);
                        path.lineToRelative(-1.41F, 1.41F);
                        path.lineTo(18.17F, 11.0F);
                        path.horizontalLineTo(8.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(10.17F);
                        path.lineToRelative(-2.58F, 2.58F);
                        path.lineTo(17.0F, 17.0F);
                        path.lineToRelative(5.0F, -5.0F);
                        path.close();
                        // Frame subpath: from (4,5) right to (12,5), up to y=3 through the
                        // appended VerticalTo, then left to x=4 and around the rounded left side.
                        path.moveTo(4.0F, 5.0F);
                        path.horizontalLineToRelative(8.0F);
                        ArrayList nodes = path.nodes;
                        // VerticalTo is absolute, so x stays at 12 and y becomes 3, unlike the
                        // relative vertical calls later in this path.
                        nodes.add(new VerticalTo(3.0F));
                        path.horizontalLineTo(4.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(8.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineTo(4.0F);
                        // Absolute return to y=5 at x=4 so that close() ends at the subpath's
                        // start point (4,5).
                        nodes.add(new VerticalTo(5.0F));
                        path.close();
                        ImageVectorBuilder.addPath(builder, nodes, fill);
                        icon = builder.build();
                        LogoutIcon.cached = icon;
                    }
                    IconComponents.icon(icon, ResourceUtils.stringResource(R.string.cd_sign_out, composer2), null, 0L, composer2, 0);
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((changed & 3) == 2 && ((ComposerImpl) composer3).getSkipping()) {
                    ((ComposerImpl) composer3).skipToGroupEnd();
                } else {
                    // Third lazy cache, on the article holder; it is built the same way but adds
                    // no nodes directly.
                    ImageVector icon = ArticleIcon.cached;
                    if (icon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("AutoMirrored.Filled.Article", true);
                        int fillType = VectorDefaults.defaultFillType;
                        Color.Companion.getClass();
                        long black = Color.black;
                        SolidColor fill = new SolidColor(black);
                        StrokeCap.Companion.getClass();
                        StrokeJoin.Companion.getClass();
                        PathBuilder path = new PathBuilder(3);
                        // Outer page: an 18-by-18 square from (3,3) to (21,21) whose four corners
                        // are 2-unit relative curves.
                        path.moveTo(19.0F, 3.0F);
                        path.lineTo(5.0F, 3.0F);
                        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                        path.verticalLineToRelative(14.0F);
                        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(14.0F);
                        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // Three filled bars, each 2 units tall: (7,15)-(14,17), then
                        // (7,11)-(17,13) and (7,7)-(17,9) below.
                        path.moveTo(14.0F, 17.0F);
                        path.lineTo(7.0F, 17.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(7.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(17.0F, 13.0F);
                        path.lineTo(7.0F, 13.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        path.moveTo(17.0F, 9.0F);
                        path.lineTo(7.0F, 9.0F);
                        path.lineTo(7.0F, 7.0F);
                        path.horizontalLineToRelative(10.0F);
                        path.verticalLineToRelative(2.0F);
                        path.close();
                        // path.nodes is passed directly here because this branch appends nothing
                        // to the list.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        icon = builder.build();
                        ArticleIcon.cached = icon;
                    }
                    IconComponents.icon(icon, ResourceUtils.stringResource(R.string.cd_logs, composer3), null, 0L, composer3, 0);
                }
                return unit;
            // Variant 3 delegates to the static helper, which applies the skip check itself.
            case 3:
                return showAutoLabel((Composer) composerArg, changed);
            // Covers variant 4 and any other number.
            default:
                return showOriginalExitLabel((Composer) composerArg, changed);
        }
    }
}
