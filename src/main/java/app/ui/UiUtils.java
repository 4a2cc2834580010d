/*
 * Gathers the app's composable screens and a set of static helpers: the home menu, the photo scan
 * flow, board review, dialogs, bitmap loading and
 * scaling, and homography fitting. showScanScreen keeps one ScanResult in remembered MutableState
 * and uses it to choose between showPhotoCapture, showScanReview and showBoardReview, and it
 * layers showLetterPicker on top while a die is chosen for correction. loadScaledBitmap turns a
 * content uri into a ScannedPhoto that has been rotated by its EXIF orientation and scaled to at
 * most 1600 and 900 px. The focus-search library copies live in FocusSearch. Every composable
 * here must close each group and node it opens, in reverse order, or the composer's slot table
 * falls out of step.
 */
package app.ui;

import androidx.activity.compose.ActivityResultRegistryKt;
import androidx.activity.compose.BackHandlerKt;
import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.AspectRatioKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.draw.RotateKt;
import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerScopeKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Shadow;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffsetKt;
import androidx.compose.ui.unit.IntSizeKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.core.content.FileProvider;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import kotlinx.coroutines.CoroutineScope;

import app.dice.game.BackOrCameraAction;
import app.dice.game.BoardEditHandler;
import app.dice.game.BoardLayoutContent;
import app.dice.game.ScannedPhoto;
import app.dice.game.ComponentsKt;
import app.dice.game.DialogLambda;
import app.dice.game.FindBoardAction;
import app.dice.game.FormFieldLambda;
import app.dice.game.GalleryAction;
import app.dice.game.HomeScreenLambda;
import app.dice.game.IdleState;
import app.dice.game.KeepPlayingDialogLambda;
import app.dice.game.LabeledTextContent;
import app.dice.game.LetterPickerContent;
import app.dice.game.LicenseDialogContent;
import app.dice.game.MessageDialogLambda;
import app.dice.game.MessageState;
import app.dice.game.ModeSelectAction;
import app.dice.game.MultiLambda;
import app.dice.game.PaletteColors;
import app.dice.game.PhotoPickedHandler;
import app.dice.game.PhotoReady;
import app.dice.game.PhotoRectified;
import app.dice.game.PracticeLambda;
import app.dice.game.PracticeScreenKt;
import app.dice.game.ReadDiceAction;
import app.dice.game.RollRequestAction;
import app.dice.game.ScanResult;
import app.dice.game.ScreenActionFunction;
import app.dice.game.ScreenContentHandler;
import app.dice.game.SettingsContent;
import app.dice.game.SettingsScreenContent;
import app.nn.decode.Homography;
import app.nn.decode.PixelBuffer;
import app.scan.ScreenInvoker;
import app.scan.ScreenStateSetter;
import app.scan.Settings;
import app.scan.StateCallback;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Holds only static members, so callers use it as a namespace and never as an instance.
 */
public abstract class UiUtils {
    /**
     * Shrinks src so its longer side is at most maxDim and keeps the aspect ratio. src itself is
     * returned untouched when it already fits, so callers must not assume they get a new bitmap.
     * Example: 4000x3000 with maxDim 1600 gives a ratio of 0.4 and a 1600x1200 result.
     */
    public static final Bitmap scaleBitmapDown(Bitmap src, int maxDim) {
        int largest = Math.max(src.getWidth(), src.getHeight());
        if (largest <= maxDim) {
            return src;
        }
        // The ratio is taken against the longer side, so that side lands exactly on maxDim and the
        // other shrinks in proportion. The int casts truncate, so the short side can come out one
        // pixel below exact rounding.
        float ratio = (float) maxDim / largest;
        int scaledWidth = (int) (src.getWidth() * ratio);
        // Each side is clamped to at least 1 because createScaledBitmap rejects sizes of zero. A
        // 10000x5 strip scaled to 1600 gives 0.16 * 5 = 0.8, which truncates to 0 and is raised to
        // 1.
        int w = scaledWidth < 1 ? 1 : scaledWidth;
        int scaledHeight = (int) (src.getHeight() * ratio);
        // The final true asks for filtering, which smooths the pixels when scaling down.
        Bitmap scaled = Bitmap.createScaledBitmap(src, w, scaledHeight < 1 ? 1 : scaledHeight, true);
        Intrinsics.checkNotNullExpressionValue(scaled, "createScaledBitmap(...)");
        return scaled;
    }

    /**
     * Composes the home screen. It shows a row of tilted letter tiles spelling the six-letter
     * title, a subtitle, four large buttons wired to the four callbacks, and a credit line that
     * can open a licence dialog when the bundled licence text could be read. The caller's changed
     * bits are merged with the composer's own comparisons into dirty, so the whole body can be
     * skipped when none of the callbacks changed.
     */
    public static final void showMainMenu(Function0 onGroup, Function0 onPractice, Function0 onScan, Function0 onSettings, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onGroup, "onGroup");
        Intrinsics.checkNotNullParameter(onPractice, "onPractice");
        Intrinsics.checkNotNullParameter(onScan, "onScan");
        Intrinsics.checkNotNullParameter(onSettings, "onSettings");
        // Fixed group key for the restartable group. endRestartGroup at the bottom closes it, and
        // every group opened in between must already be closed by then.
        composer.startRestartGroup(-389132922);
        int dirty;
        // Each parameter owns a three-bit slot in changed: onGroup 0xe, onPractice 0x70, onScan
        // 0x380, onSettings 0x1c00. A zero slot means the caller did not know, so the composer
        // compares the instance itself; 4 records different and 2 records same within the first
        // slot.
        if ((changed & 0xe) == 0) {
            dirty = (composer.changedInstance(onGroup) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same test for onPractice, one slot higher: 32 means different and 16 means same.
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onPractice) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onScan) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onSettings) ? 2048 : 1024;
        }
        // 0x16db keeps bit 0 and the low two bits of each slot. 1170 is 2 + 16 + 128 + 1024, so
        // the body is skipped only when all four callbacks read as same, nothing forced
        // recomposition, and the composer is currently skipping.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = Bridges.padding(WindowInsetsPadding_androidKt.safeDrawingPadding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), 24);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            // Column children stack from the top and are centred horizontally.
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 composed = LayoutKt.materializerOf(columnModifier);
            // The layout node can only be emitted through the expected Applier. Otherwise
            // invalidApplier is called, and the throw null after it ends the method.
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built through the factory; on
            // recomposition the node already in this slot is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // Measure policy and current composition locals are written onto the emitted node in
            // this fixed order, the same order used for every layout node in this file.
            Bridges.updateNode(columnMeasurePolicy, setMeasurePolicy, composer);
            Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updateNode(currentCompositionLocalMap, setResolvedCompositionLocals, composer);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The compound key hash is written when the node is new or when the remembered hash no
            // longer matches, which keeps the node's stored key in step with its position in the
            // composition.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            // Opens the content group for this node with the materialized modifier. The endGroups
            // call further down closes it together with the node.
            Bridges.materializeContent(0, composed, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // The weighted spacers share the spare column height in the ratio 0.8 : 1.0 : 1.2, in
            // the order they appear, which pushes the tiles, subtitle and buttons apart.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(modifier, 0.8F, true), composer, 0);
            composer.startReplaceableGroup(1225767822);
            // Rotation angles for the title tiles, remembered so each tile keeps the same tilt
            // across recompositions.
            Object jitterRemembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (jitterRemembered == empty) {
                // The list must hold at least as many angles as the title has letters, because
                // jitterIndex advances together with i.
                jitterRemembered = CollectionsKt.listOf(new Float[]{-7.0F, 4.0F, -3.0F, 8.0F, -5.0F, 3.0F});
                composer.updateRememberedValue(jitterRemembered);
            }
            List jitter = (List) jitterRemembered;
            composer.endReplaceableGroup();
            // Density from the composition locals lets the loop turn the tile size into a matching
            // font size.
            Density density = (Density) composer.consume(CompositionLocalsKt.getLocalDensity());
            // Tiles sit 6 apart in the row.
            Arrangement.HorizontalOrVertical arrangement = Bridges.spacedBy(6);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Function3 composed2 = LayoutKt.materializerOf(modifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(rowMeasurePolicy, setMeasurePolicy, composer);
            Bridges.updateNode(rowLocals, setResolvedCompositionLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                Bridges.setKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            Bridges.materializeContent(0, composed2, Bridges.SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(-1429338922);
            int jitterIndex = 0;
            int i = 0;
            // Emits one LetterTile per character. Each die has size 50, a font size converted from
            // the same 50 through Density.toPx, and the rotation at its index, so the first letter
            // is turned by -7 and the fourth by 8.
            while (i < "BOGGLE".length()) {
                String letter = String.valueOf("BOGGLE".charAt(i));
                float tileSize = 50;
                PracticeScreenKt.LetterTile(letter, 0, tileSize, Bridges.toPx(density, tileSize), null, RotateKt.rotate(Modifier.Companion, ((Number) jitter.get(jitterIndex)).floatValue()), composer, 25008, 0);
                i++;
                jitterIndex++;
            }
            // Closes, in reverse order, what was opened for the tile row.
            Bridges.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
            SpacerKt.Spacer(Bridges.height(modifier, 14), composer, 0);
            // Subtitle style is derived from the shared size-20 style through copy, with 4 sp
            // letter spacing and the textShadow shadow swapped in.
            TextStyle subtitleStyle = ComponentsKt.createDefaultTextStyle(20, null, 0L, 6);
            Shadow subtitleShadow = ComponentsKt.textShadow;
            Bridges.Text("5 \u00d7 5 PRACTICE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Bridges.copy(subtitleStyle, 0L, null, null, null, TextUnitKt.pack(4294967296L, 4.0F), null, subtitleShadow, 0L, null, null, 16768895),
                    composer, 6, 0, 65534);
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(modifier, 1.0F, true), composer, 0);
            long primary = PaletteColors.primary;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // OptionCard takes its click callback as its second argument, so each callback's three
            // flag bits have to land in slot 0x70. onGroup sits in 0xe and is shifted left by 3,
            // onPractice is already in 0x70, onScan is shifted right by 3 from 0x380, and
            // onSettings right by 6 from 0x1c00.
            ComponentsKt.OptionCard("Group Game", onGroup, fillWidth, false, primary, 26, "Roll a board and run the timer for everyone", 0, composer,
                    dirty << 3 & 0x70 | 0x1b6186, 136);
            float buttonGap = 18;
            SpacerKt.Spacer(Bridges.height(modifier, buttonGap), composer, 0);
            ComponentsKt.OptionCard("Solo Practice", onPractice, fillWidth, false, PaletteColors.accent, 26, "Trace words with your finger and see what you missed",
                    77, composer, dirty & 0x70 | 0xdb6186, 8);
            SpacerKt.Spacer(Bridges.height(modifier, buttonGap), composer, 0);
            ComponentsKt.OptionCard("Scan a Board", onScan, fillWidth, false, primary, 26, "Photograph a real board to practice it or see its words",
                    91, composer, dirty >> 3 & 0x70 | 0xdb6186, 8);
            SpacerKt.Spacer(Bridges.height(modifier, buttonGap), composer, 0);
            // The settings button uses the neutral colour and text size 18 instead of 26, and has
            // its own width modifier instead of fillWidth.
            ComponentsKt.OptionCard("Settings", onSettings, Bridges.width(Modifier.Companion, 200), false, PaletteColors.neutral, 18, null, 0, composer,
                    dirty >> 6 & 0x70 | 0x36186, 200);
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(modifier, 1.2F, true), composer, 0);
            // The Context is needed here only to open the licence asset.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.startReplaceableGroup(1225835594);
            // The read result is remembered even when it is null, and a remembered null is not
            // Composer.Empty, so a missing or unreadable asset is not retried on every
            // recomposition.
            Object licenseRemembered = composer.rememberedValue();
            if (licenseRemembered == empty) {
                // Read the bundled licence text once; any failure leaves it null
                Object result;
                try {
                    InputStream stream = context.getAssets().open("wordnet_license.txt");
                    Intrinsics.checkNotNullExpressionValue(stream, "open(...)");
                    Charset charset = Charsets.UTF_8;
                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                    Reader reader = new BufferedReader(streamReader, 8192);
                    try {
                        StringWriter writer = new StringWriter();
                        char[] buffer = new char[8192];
                        // Copies in chunks of 8192 chars until read returns -1.
                        for (int read = reader.read(buffer); read >= 0; read = reader.read(buffer)) {
                            writer.write(buffer, 0, read);
                        }
                        result = writer.toString();
                        Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
                    } catch (Throwable e) {
                        // On failure the reader is closed with the original exception attached,
                        // and the exception is rethrown to the outer catch, which turns it into a
                        // failure value.
                        CloseableKt.closeFinally(reader, e);
                        throw e;
                    }
                    CloseableKt.closeFinally(reader, null);
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
                // A failure becomes null, and null later keeps both the credit click and the
                // dialog out of the screen.
                licenseRemembered = (String) (result instanceof Result.Failure ? null : result);
                composer.updateRememberedValue(licenseRemembered);
            }
            String licenseText = (String) licenseRemembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(1225840827);
            Object dialogRemembered = composer.rememberedValue();
            if (dialogRemembered == empty) {
                // Dialog visibility flag, starting false. The dialog below is emitted only while
                // it holds true.
                dialogRemembered = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(dialogRemembered);
            }
            MutableState showLicense = (MutableState) dialogRemembered;
            composer.endReplaceableGroup();
            composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
            // The credit text comes from a string resource looked up by its numeric id.
            String credit = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources().getString(2131296269);
            TextStyle creditStyle = ComponentsKt.createTextStyle(12, FontWeight.Companion.getNormal(), Bridges.withAlpha(PaletteColors.textColor, 0.6F));
            composer.startReplaceableGroup(1225851048);
            Modifier creditModifier;
            // openLicense is attached to the credit's modifier, together with a remembered
            // InteractionSource, only when the licence text exists. Without the text the credit
            // keeps the bare modifier, and nothing here can change showLicense.
            if (licenseText != null) {
                composer.startReplaceableGroup(1225852231);
                Object sourceRemembered = composer.rememberedValue();
                if (sourceRemembered == empty) {
                    sourceRemembered = InteractionSourceKt.MutableInteractionSource();
                    composer.updateRememberedValue(sourceRemembered);
                }
                MutableInteractionSource interactions = (MutableInteractionSource) sourceRemembered;
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1225854134);
                Object openRemembered = composer.rememberedValue();
                if (openRemembered == empty) {
                    openRemembered = new ScreenStateSetter(14, showLicense);
                    composer.updateRememberedValue(openRemembered);
                }
                Function0 openLicense = (Function0) openRemembered;
                composer.endReplaceableGroup();
                creditModifier = Bridges.clickable(modifier, interactions, false, null, openLicense, 28);
            } else {
                creditModifier = modifier;
            }
            composer.endReplaceableGroup();
            Bridges.Text(credit, creditModifier, 0L, 0L, null, null, null, 0L, null, Bridges.TextAlign(3), 0L, 0, false, 0, 0, null, creditStyle, composer,
                    0, 0, 65020);
            composer.startReplaceableGroup(1225856745);
            // The dialog needs both the flag and non-null text. closeLicense, remembered once, is
            // its dismiss action, and the content lambda also receives the text and showLicense.
            if ((Boolean) showLicense.getValue() && licenseText != null) {
                composer.startReplaceableGroup(1225858359);
                Object closeRemembered = composer.rememberedValue();
                if (closeRemembered == empty) {
                    closeRemembered = new ScreenStateSetter(15, showLicense);
                    composer.updateRememberedValue(closeRemembered);
                }
                Function0 closeLicense = (Function0) closeRemembered;
                composer.endReplaceableGroup();
                AndroidDialog_androidKt.Dialog(closeLicense, null, (Function2) ComposableLambdaKt.composableLambda(composer, -963230242, true, new LicenseDialogContent(licenseText, showLicense, 1)), composer, 390, 2);
            }
            Bridges.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        // When the composer hands back a restart scope, its block is set to a lambda carrying the
        // same four callbacks and the original changed value, so this screen can be recomposed on
        // its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HomeScreenLambda(onGroup, onPractice, onScan, onSettings, changed, 0));
        }
    }

    /**
     * Copies the bitmap's ARGB pixels into one int array of width * height, using width as the row
     * stride so rows pack with no gaps; pixel (x, y) ends up at index y * width + x. A 1600x1200
     * bitmap needs 1,920,000 ints, about 7.7 MB.
     */
    public static final PixelBuffer toPixelBuffer(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int[] pixels = new int[bitmap.getHeight() * width];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        return new PixelBuffer(pixels, bitmap.getWidth(), bitmap.getHeight());
    }

    /**
     * Composes the idle scan screen: an instruction line, a camera button, a gallery button and,
     * when error is non-null, the error text below them in a fixed colour. The parameter slots are
     * error 0xe, onTakePhoto 0x70 and onGallery 0x380.
     */
    public static final void showPhotoCapture(String error, BackOrCameraAction onTakePhoto, GalleryAction onGallery, Composer composer, int changed) {
        composer.startRestartGroup(-988413317);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(error) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onTakePhoto) ? 32 : 16;
        }
        // onGallery's slot is folded in the same way as the others. The 146 below is 2 + 16 + 128,
        // meaning all three parameters reported as same.
        int dirtyAll = (changed & 0x380) == 0 ? dirty | (composer.changedInstance(onGallery) ? 256 : 128) : dirty;
        if ((dirtyAll & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            Modifier columnModifier = Bridges.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), 24);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            Arrangement.Vertical arrangement = Arrangement.INSTANCE.getCenter();
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 composed = LayoutKt.materializerOf(columnModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
            Bridges.updateNode(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Bridges.materializeContent(0, composed, Bridges.SkippableUpdater(composer), composer, 2058660585);
            TextStyle instructionStyle = ComponentsKt.createDefaultTextStyle(17, FontWeight.Companion.getNormal(), 0L, 4);
            Bridges.Text("Photograph your board from above. A slight angle is fine; keep the whole tray in the frame.", null,
                    0L, 0L, null, null, null, 0L, null, Bridges.TextAlign(3), 0L, 0, false, 0, 0, null, instructionStyle, composer, 6, 0, 65022);
            SpacerKt.Spacer(Bridges.height(modifier, 28), composer, 0);
            long accent = PaletteColors.accent;
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // dirtyAll & 0x70 already puts onTakePhoto's bits where OptionCard expects its
            // callback. onGallery's bits are shifted right by 3, from 0x380 down to 0x70.
            ComponentsKt.OptionCard("Take a photo", onTakePhoto, fillWidth, false, accent, 24, null, 0, composer, dirtyAll & 0x70 | 0x36186, 200);
            float gap = 16;
            SpacerKt.Spacer(Bridges.height(modifier, gap), composer, 0);
            ComponentsKt.OptionCard("Choose from gallery", onGallery, fillWidth, false, PaletteColors.primary, 20, null, 0, composer, dirtyAll >> 3 & 0x70 | 0x36186, 200);
            composer.startReplaceableGroup(903839796);
            // The error block has its own replaceable group, so it can appear and disappear
            // between recompositions without moving the groups around it.
            if (error != null) {
                SpacerKt.Spacer(Bridges.height(modifier, gap), composer, 0);
                // error's bits stay in slot 0xe because the text is Text's first argument.
                Bridges.Text(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ComponentsKt.createDefaultTextStyle(15, null, ColorKt.Color(4294945681L), 2), composer, dirtyAll & 0xe, 0, 65534);
            }
            Bridges.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MessageDialogLambda(error, onTakePhoto, onGallery, changed, 1));
        }
    }

    /**
     * Composes a selectable row whose modifier carries onClick, a remembered interaction source
     * and a Role. The row holds a circular indicator, with an inner dot only when selected, then a
     * column with the title and a smaller, faded subtitle. The parameter slots are title 0xe,
     * subtitle 0x70, selected 0x380 and onClick 0x1c00; skipping needs all four to read as same
     * (1170 = 2 + 16 + 128 + 1024).
     */
    public static final void showOptionRow(String title, String subtitle, boolean selected, StateCallback onClick, Composer composer, int changed) {
        composer.startRestartGroup(115437778);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(subtitle) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceableGroup(-971854884);
            // Remembered so the same InteractionSource instance goes to the row modifier on every
            // recomposition.
            Object sourceRemembered = composer.rememberedValue();
            if (sourceRemembered == Composer.Companion.getEmpty()) {
                sourceRemembered = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(sourceRemembered);
            }
            MutableInteractionSource interactions = (MutableInteractionSource) sourceRemembered;
            composer.endReplaceableGroup();
            Role role = Bridges.Role(3);
            Modifier rowModifier = Bridges.padding(Bridges.clickable(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F),
                    interactions, false, role, onClick, 12), 0.0F, 6);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            Function3 composed = LayoutKt.materializerOf(rowModifier);
            boolean validApplier = composer.getApplier() instanceof Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Bridges.updateNode(rowMeasurePolicy, setMeasurePolicy, composer);
            Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Bridges.updateNode(currentCompositionLocalMap, setResolvedCompositionLocals, composer);
            Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Bridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            Bridges.materializeContent(0, composed, Bridges.SkippableUpdater(composer), composer, 2058660585);
            Modifier indicatorSize = Bridges.size(modifier, 24);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            // Indicator modifier: clipped to the circle through withClipShape, combined with
            // radioFill at 60% alpha as background, then bordered 1.5 wide in black at 40% alpha
            // on the same circle.
            Modifier outline = Bridges.border(Bridges.background(withClipShape(indicatorSize, circle), Bridges.withAlpha(PaletteColors.radioFill, 0.6F)), 1.5F,
                    Bridges.withAlpha(Bridges.Black(), 0.4F), circle);
            Alignment contentAlignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function3 composed2 = LayoutKt.materializerOf(outline);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(boxMeasurePolicy, setMeasurePolicy, composer);
            Bridges.updateNode(currentCompositionLocalMap2, setResolvedCompositionLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                Bridges.setKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            Bridges.materializeContent(0, composed2, Bridges.SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(-807619389);
            // The inner dot is emitted only when selected, inside its own replaceable group, so
            // toggling the selection changes only that group.
            if (selected) {
                BoxKt.Box(Bridges.background(withClipShape(Bridges.size(modifier, 14), circle), PaletteColors.highlight),
                        composer, 0);
            }
            Bridges.endGroups(composer, false, false, true, false);
            composer.endReplaceableGroup();
            SpacerKt.Spacer(Bridges.width(Modifier.Companion, 12), composer, 0);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash3 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            Function3 composed3 = LayoutKt.materializerOf(modifier);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(columnMeasurePolicy, setMeasurePolicy, composer);
            Bridges.updateNode(currentCompositionLocalMap3, setResolvedCompositionLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                Bridges.setKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }
            Bridges.materializeContent(0, composed3, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // dirty & 0xe hands title's bits to Text. For the subtitle, dirty >> 3 & 0xe moves the
            // bits from 0x70 into Text's first slot.
            Bridges.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComponentsKt.createDefaultTextStyle(17, null, 0L, 6), composer, dirty & 0xe, 0, 65534);
            Bridges.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComponentsKt.createTextStyle(13, FontWeight.Companion.getNormal(), Bridges.withAlpha(PaletteColors.textColor, 0.75F)), composer, dirty >> 3 & 0xe, 0, 65534);
            // Two closings: first the inner column, then the row itself.
            Bridges.endGroups(composer, false, true, false, false);
            Bridges.endGroups(composer, false, true, false, false);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenContentHandler(title, subtitle, selected, onClick, changed));
        }
    }

    /**
     * Draws a framed panel with shadow elevation 6, corner radius 10 and the neutral background;
     * its content lambda receives the tap callback and both letter lists. No changed bits are
     * checked here, so the panel recomposes every time its caller does. showBoardReview places it
     * in the lower weighted box.
     */
    public static final void showLetterGrid(SnapshotStateList letters, SnapshotStateList uncertain, Function1 onDieTap, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2006174583);
        Modifier squareModifier = AspectRatioKt.aspectRatio(modifier, 1.0F, false);
        float corner = 10;
        BoxWithConstraintsKt.BoxWithConstraints(ComponentsKt.woodGrain(withClipShape(withShadow(squareModifier, 6, Bridges.RoundedCornerShape(corner)), Bridges.RoundedCornerShape(corner)), PaletteColors.neutral, 13, 1.0F), null, false,
                (Function3) ComposableLambdaKt.composableLambda(composer, 149069171, true, new BoardLayoutContent(onDieTap, letters, uncertain, 1)), composer, 3072, 6);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HomeScreenLambda(letters, uncertain, onDieTap, modifier, changed, 1));
        }
    }

    /**
     * Shows the correction dialog for one letter. Dismissing calls onDismiss, and the content
     * lambda receives the letter and onFix. The parameter slots are letter 0xe, onFix 0x70 and
     * onDismiss 0x380.
     */
    public static final void showLetterPicker(String letter, Function1 onFix, Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-508646239);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(letter) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onFix) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // onDismiss is Dialog's first argument, so its bits move from 0x380 down to 0xe
            // with a shift of 6.
            AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.composableLambda(composer, -1364636438, true, new LetterPickerContent(1, letter, onFix)), composer, dirty >> 6 & 0xe | 0x180, 2);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DialogLambda(letter, onFix, onDismiss, changed, 1));
        }
    }

    /**
     * Settings dialog with no skip check, so it is emitted again whenever its caller recomposes.
     * onDismiss serves both as the dismiss action and as an argument to the content.
     */
    public static final void showSettingsDialog(Settings settings, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1449615142);
        // changed >> 3 & 0xe moves onDismiss's bits from slot 0x70 into Dialog's first slot.
        AndroidDialog_androidKt.Dialog(onDismiss, null, (Function2) ComposableLambdaKt.composableLambda(composer, 577524451, true, new SettingsScreenContent(settings, onDismiss, 1)), composer, changed >> 3 & 0xe | 0x180, 2);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ScreenInvoker(changed, 2, settings, onDismiss));
        }
    }

    /**
     * Card with corner radius 18 and the cardFill colour; its content lambda carries onClick,
     * title, enabled and subtitle. The parameter slots are title 0xe, enabled 0x70, subtitle 0x380
     * and onClick 0x1c00, and the modifier slot 0xe000 is always marked with 0x6000.
     */
    public static final void showLabeledCard(String title, boolean enabled, String subtitle, ScreenActionFunction onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-313263883);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        int dirtyAll = ((changed & 0x1c00) == 0 ? dirty | (composer.changedInstance(onClick) ? 2048 : 1024) : dirty) | 0x6000;
        Modifier usedModifier;
        // 0xb6db adds the modifier slot to the mask. 9362 is 1170 + 8192: the four known
        // parameters read as same, and 8192 is the part of the forced 0x6000 that falls inside the
        // mask, so skipping depends only on the first four parameters.
        if ((0xb6db & dirtyAll) == 9362 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        } else {
            Modifier.Companion base = Modifier.Companion;
            long color = PaletteColors.cardFill;
            RoundedCornerShape shape = Bridges.RoundedCornerShape(18);
            ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -352498866, true, new LabeledTextContent(onClick, title, enabled, subtitle));
            usedModifier = base;
            ComponentsKt.ContentCard(usedModifier, color, 61, shape, 0.0F, content, composer, dirtyAll >> 12 & 0xe | 0x301b0, 16);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FormFieldLambda(title, enabled, subtitle, onClick, usedModifier, changed, 0));
        }
    }

    /**
     * Composes the whole scan flow around one ScanResult held in scanState. IdleState shows the photo
     * buttons, MessageState a centred message, PhotoReady the corner review, and PhotoRectified the
     * letter review. The launcher callbacks and the read action receive the coroutine scope
     * together with scanState, errorMessage, corners, letters and uncertain, while this method only reads
     * those holders to decide what to draw. A correction dialog is layered on top whenever
     * correctionFocusIndex is zero or more.
     */
    public static final void showScanScreen(Settings settings, Function0 onBack, Function0 onSettings, Function2 onDone, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onBack, "onBack");
        Intrinsics.checkNotNullParameter(onSettings, "onSettings");
        Intrinsics.checkNotNullParameter(onDone, "onDone");
        composer.startRestartGroup(-1798348296);
        Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object scopeRemembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // The coroutine scope is created once and remembered inside a
        // CompositionScopedCoroutineScopeCanceller, so callbacks built on later recompositions all
        // share the same scope.
        if (scopeRemembered == empty) {
            CoroutineScope created = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer);
            CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(created);
            composer.updateRememberedValue(canceller);
            scopeRemembered = canceller;
        }
        composer.endReplaceableGroup();
        CoroutineScope scope = ((CompositionScopedCoroutineScopeCanceller) scopeRemembered).getCoroutineScope();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-469808373);
        Object stateRemembered = composer.rememberedValue();
        IdleState idle = IdleState.INSTANCE;
        if (stateRemembered == empty) {
            // The screen starts idle, and scanState keeps the current state across recompositions.
            stateRemembered = SnapshotStateKt.mutableStateOf(idle, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(stateRemembered);
        }
        MutableState scanState = (MutableState) stateRemembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-469806391);
        Object errorRemembered = composer.rememberedValue();
        if (errorRemembered == empty) {
            // Null means there is no error to show under the photo buttons.
            errorRemembered = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(errorRemembered);
        }
        MutableState errorMessage = (MutableState) errorRemembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-469804441);
        Object cornersRemembered = composer.rememberedValue();
        if (cornersRemembered == empty) {
            // Three remembered state lists: corners goes to showScanReview, while letters and
            // uncertain go to the board review and to the correction handlers. showBoardReview
            // reads the entries of uncertain as Booleans.
            cornersRemembered = SnapshotStateKt.mutableStateListOf();
            composer.updateRememberedValue(cornersRemembered);
        }
        SnapshotStateList corners = (SnapshotStateList) cornersRemembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-469802584);
        Object lettersRemembered = composer.rememberedValue();
        if (lettersRemembered == empty) {
            lettersRemembered = SnapshotStateKt.mutableStateListOf();
            composer.updateRememberedValue(lettersRemembered);
        }
        SnapshotStateList letters = (SnapshotStateList) lettersRemembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-469800663);
        Object uncertainRemembered = composer.rememberedValue();
        if (uncertainRemembered == empty) {
            uncertainRemembered = SnapshotStateKt.mutableStateListOf();
            composer.updateRememberedValue(uncertainRemembered);
        }
        SnapshotStateList uncertain = (SnapshotStateList) uncertainRemembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-469798687);
        Object focusRemembered = composer.rememberedValue();
        if (focusRemembered == empty) {
            // -1 means no die is being corrected. Any index of zero or more opens the correction
            // dialog at the end of this method.
            focusRemembered = SnapshotIntStateKt.mutableIntStateOf(-1);
            composer.updateRememberedValue(focusRemembered);
        }
        MutableIntState correctionFocusIndex = (MutableIntState) focusRemembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-469750888);
        Object fileRemembered = composer.rememberedValue();
        if (fileRemembered == empty) {
            // The photo always targets the same file in the cache folder. The result of mkdirs is
            // ignored, so a folder that already exists is fine.
            File scansDir = new File(ctx.getCacheDir(), "scans");
            scansDir.mkdirs();
            File boardFile = new File(scansDir, "board.jpg");
            composer.updateRememberedValue(boardFile);
            fileRemembered = boardFile;
        }
        File file = (File) fileRemembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-469747406);
        Object uriRemembered = composer.rememberedValue();
        if (uriRemembered == empty) {
            // Build the content:// uri for the photo file through the FileProvider authority
            // "<package>.scans". Remembered like the file, so the uri is built once per
            // composition of this screen.
            uriRemembered = FileProvider.getUriForFile(ctx, ctx.getPackageName() + ".scans", file);
            composer.updateRememberedValue(uriRemembered);
        }
        Uri targetUri = (Uri) uriRemembered;
        composer.endReplaceableGroup();
        // Two launchers: the camera one (TakePicture) also receives targetUri, while the
        // gallery one (PickVisualMedia) does not. Both receive the scope and the shared state
        // holders.
        ManagedActivityResultLauncher cameraLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.TakePicture(), new FindBoardAction(targetUri, scope, scanState, errorMessage, corners, ctx), composer, 0);
        ManagedActivityResultLauncher galleryLauncher = ActivityResultRegistryKt.rememberLauncherForActivityResult(new ActivityResultContracts.PickVisualMedia(), new PhotoPickedHandler(scope, scanState, errorMessage, corners, ctx), composer, 0);
        composer.startReplaceableGroup(-469729527);
        // onBack's slot is 0x70. After the XOR with 0x30, the value is above 32 only when the
        // caller left the slot uncertain (0 becomes 48) or set its high bit, and only then is
        // composer.changed asked. A slot that says different (32) forces a rebuild on its own, and
        // a slot that says same (16 becomes 32) keeps the remembered action.
        int backBits = changed & 0x70 ^ 0x30;
        boolean backChanged = backBits > 32 && composer.changed(onBack) || (changed & 0x30) == 32;
        Object backRemembered = composer.rememberedValue();
        if (backChanged || backRemembered == empty) {
            // StateCallback pairs onBack with scanState and is rebuilt whenever onBack changes, so the back
            // handler never keeps an outdated callback.
            backRemembered = new StateCallback(onBack, scanState);
            composer.updateRememberedValue(backRemembered);
        }
        Function0 onSystemBack = (Function0) backRemembered;
        composer.endReplaceableGroup();
        BackHandlerKt.BackHandler(false, onSystemBack, composer, 0, 1);
        Modifier fillSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        Modifier columnModifier = WindowInsetsPadding_androidKt.safeDrawingPadding(fillSize);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Function3 composed = LayoutKt.materializerOf(columnModifier);
        boolean validApplier = composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Bridges.updateNode(columnMeasurePolicy, setMeasurePolicy, composer);
        Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Bridges.updateNode(currentCompositionLocalMap, setResolvedCompositionLocals, composer);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            Bridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        Bridges.materializeContent(0, composed, Bridges.SkippableUpdater(composer), composer, 2058660585);
        composer.startReplaceableGroup(-974387548);
        // The same decision as backChanged, made again because this remembered ScreenActionFunction
        // lives in its own group with its own composer.changed slot.
        boolean topBackChanged = backBits > 32 && composer.changed(onBack) || (changed & 0x30) == 32;
        Object topBackRemembered = composer.rememberedValue();
        if (topBackChanged || topBackRemembered == empty) {
            topBackRemembered = new ScreenActionFunction(onBack, scanState);
            composer.updateRememberedValue(topBackRemembered);
        }
        Function0 topBack = (Function0) topBackRemembered;
        composer.endReplaceableGroup();
        // TopBar receives the back reference, onSettings, and a title lambda that reads scanState.
        // changed >> 3 & 0x70 moves onSettings from slot 0x380 into TopBar's second slot.
        ComponentsKt.TopBar(topBack, onSettings, ComposableLambdaKt.composableLambda(composer, 1859679752, true, new SettingsContent(2, scanState)), composer, changed >> 3 & 0x70 | 0x180);
        ScanResult current = (ScanResult) scanState.getValue();
        // Idle is matched by equality with the shared instance and the other states by type. Busy
        // is checked next, and anything that is not adjust must then be ready, otherwise
        // composition fails.
        if (Intrinsics.areEqual(current, idle)) {
            composer.startReplaceableGroup(-974374392);
            // The error text, when set, is shown under the photo buttons. The take-photo action
            // receives the camera launcher, targetUri and errorMessage.
            showPhotoCapture((String) errorMessage.getValue(), new BackOrCameraAction(cameraLauncher, targetUri, errorMessage, 2), new GalleryAction(1, galleryLauncher), composer, 0);
            composer.endReplaceableGroup();
        } else if (current instanceof MessageState) {
            composer.startReplaceableGroup(-974364068);
            Alignment contentAlignment = Alignment.Companion.getCenter();
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = composer.getCompoundKeyHash();
            CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            Function3 composed2 = LayoutKt.materializerOf(fillSize);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Bridges.updateNode(boxMeasurePolicy, setMeasurePolicy, composer);
            Bridges.updateNode(currentCompositionLocalMap2, setResolvedCompositionLocals, composer);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                Bridges.setKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            Bridges.materializeContent(0, composed2, Bridges.SkippableUpdater(composer), composer, 2058660585);
            // Shows the busy message at size 22 with the textShadow shadow, centred in its box.
            Bridges.Text(((MessageState) current).text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Bridges.copy(ComponentsKt.createDefaultTextStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null, ComponentsKt.textShadow, 0L, null, null, 16769023),
                    composer, 0, 0, 65534);
            Bridges.endGroups(composer, false, true, false, false);
            composer.endReplaceableGroup();
        } else if (!(current instanceof PhotoReady)) {
            if (!(current instanceof PhotoRectified)) {
                composer.startReplaceableGroup(-974375099);
                composer.endReplaceableGroup();
                // A ScanResult that matches none of the four known kinds stops composition with
                // NoBranchMatchedException, after closing the group it has just opened.
                throw new NoWhenBranchMatchedException();
            }
            composer.startReplaceableGroup(-974353626);
            ImageBitmap image = ((PhotoRectified) current).rectified;
            composer.startReplaceableGroup(-974349298);
            Object tapRemembered = composer.rememberedValue();
            if (tapRemembered == empty) {
                // The tap handler is bound only to correctionFocusIndex, the same index that opens
                // the dialog below, so it can be remembered once.
                tapRemembered = new PracticeLambda(2, correctionFocusIndex);
                composer.updateRememberedValue(tapRemembered);
            }
            Function1 onDieTap = (Function1) tapRemembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-974347751);
            // onDone's slot is 0x1c00. This is the same uncertain-or-different test as for onBack,
            // with 2048 as the value for different.
            boolean doneChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onDone) || (changed & 0xc00) == 2048;
            Object doneRemembered = composer.rememberedValue();
            if (doneChanged || doneRemembered == empty) {
                // RollRequestAction pairs the letters list with onDone and is rebuilt only when
                // onDone changes.
                doneRemembered = new RollRequestAction(letters, onDone);
                composer.updateRememberedValue(doneRemembered);
            }
            Function1 onBoardDone = (Function1) doneRemembered;
            composer.endReplaceableGroup();
            // The board review receives the rectified image from PhotoRectified, the shared lists, and
            // both remembered callbacks.
            showBoardReview(image, letters, uncertain, onDieTap, onBoardDone, composer, 3512);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-974358080);
            PhotoReady adjust = (PhotoReady) current;
            ScannedPhoto photo = adjust.photo;
            composer.startReplaceableGroup(-974356590);
            Object retakeRemembered = composer.rememberedValue();
            if (retakeRemembered == empty) {
                // The retake action is a ScreenStateSetter over scanState, remembered once.
                retakeRemembered = new ScreenStateSetter(20, scanState);
                composer.updateRememberedValue(retakeRemembered);
            }
            Function0 retake = (Function0) retakeRemembered;
            composer.endReplaceableGroup();
            // ReadDiceAction is rebuilt on every recomposition because it captures the current
            // PhotoReady, so it always works on the photo currently shown.
            ReadDiceAction readLetters = new ReadDiceAction((PhotoReady) current, scope, scanState, corners, letters, uncertain, ctx, settings);
            // adjust.cornersFound decides which hint showScanReview prints.
            showScanReview(photo, adjust.cornersFound, corners, retake, readLetters, composer, 3464);
            composer.endReplaceableGroup();
        }
        // Closes the screen column before the dialog, so the dialog is emitted after the column
        // instead of inside it.
        Bridges.endGroups(composer, false, true, false, false);
        if (correctionFocusIndex.getIntValue() >= 0) {
            // getOrNull gives null when the index is past the end of letters, so the dialog still
            // opens, with a null letter, instead of throwing.
            String letterToFix = (String) CollectionsKt.getOrNull(letters, correctionFocusIndex.getIntValue());
            composer.startReplaceableGroup(-469675997);
            Object fixRemembered = composer.rememberedValue();
            if (fixRemembered == empty) {
                // The fix handler is bound to letters, uncertain and correctionFocusIndex; the
                // dismiss action below is bound to correctionFocusIndex alone.
                fixRemembered = new MultiLambda(letters, uncertain, correctionFocusIndex, 2);
                composer.updateRememberedValue(fixRemembered);
            }
            Function1 onFix = (Function1) fixRemembered;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-469673041);
            Object dismissRemembered = composer.rememberedValue();
            if (dismissRemembered == empty) {
                dismissRemembered = new GalleryAction(0, correctionFocusIndex);
                composer.updateRememberedValue(dismissRemembered);
            }
            Function0 onDismiss = (Function0) dismissRemembered;
            composer.endReplaceableGroup();
            showLetterPicker(letterToFix, onFix, onDismiss, composer, 432);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new HomeScreenLambda(settings, onBack, onSettings, onDone, changed));
        }
    }

    /**
     * Steps back through the scan states. From PhotoRectified it goes to an PhotoReady for the same
     * photo with true as its second argument, and from PhotoReady to IdleState. From idle or busy
     * it calls onBack instead of changing screenState.
     */
    public static final void handleBack(Function0 onBack, MutableState screenState) {
        ScanResult state = (ScanResult) screenState.getValue();
        if (state instanceof PhotoRectified) {
            screenState.setValue(new PhotoReady(((PhotoRectified) state).photo, true));
        } else if (state instanceof PhotoReady) {
            screenState.setValue(IdleState.INSTANCE);
        } else {
            onBack.invoke();
        }
    }

    /**
     * Composes the corner adjustment step: a hint line, a weighted box whose content lambda
     * receives the photo, corners and selected, and a row with Retake (weight 1.0) and Read
     * letters (weight 1.4). selected is a remembered index starting at -1, shared only with that
     * content lambda.
     */
    public static final void showScanReview(ScannedPhoto photo, boolean pinned, SnapshotStateList corners, Function0 retake, ReadDiceAction onRead, Composer composer, int changed) {
        composer.startRestartGroup(-1031873041);
        composer.startReplaceableGroup(-566642317);
        Object selectedRemembered = composer.rememberedValue();
        if (selectedRemembered == Composer.Companion.getEmpty()) {
            selectedRemembered = SnapshotIntStateKt.mutableIntStateOf(-1);
            composer.updateRememberedValue(selectedRemembered);
        }
        MutableIntState selected = (MutableIntState) selectedRemembered;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Function3 composed = LayoutKt.materializerOf(SizeKt.fillMaxSize(Modifier.Companion, 1.0F));
        boolean validApplier = composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Bridges.updateNode(columnMeasurePolicy, setMeasurePolicy, composer);
        Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Bridges.updateNode(currentCompositionLocalMap, setResolvedCompositionLocals, composer);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            Bridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        Bridges.materializeContent(0, composed, Bridges.SkippableUpdater(composer), composer, 2058660585);
        // pinned picks the hint: true gives the short hint about adjusting the corners, and false
        // gives the message saying the board was not found automatically.
        String hint = pinned ? "Drag the corners if the grid lines don't sit between the dice."
                : "Couldn't find the board automatically. Drag the corners to the edges of the dice grid.";
        TextStyle hintStyle = ComponentsKt.createDefaultTextStyle(15, FontWeight.Companion.getNormal(), 0L, 4);
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Bridges.Text(hint, Bridges.padding(fillWidth, 20, 4), 0L, 0L, null, null, null, 0L, null,
                Bridges.TextAlign(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65020);
        BoxWithConstraintsKt.BoxWithConstraints(Bridges.padding(ColumnScopeInstance.INSTANCE.weight(fillWidth, 1.0F, true), 8), Alignment.Companion.getCenter(), false,
                (Function3) ComposableLambdaKt.composableLambda(composer, 367587515, true, new BoardLayoutContent(photo, corners, selected, 0)), composer, 3120, 4);
        Modifier rowModifier = Bridges.padding(fillWidth, 14);
        Arrangement.HorizontalOrVertical arrangement = Bridges.spacedBy(12);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Function3 composed2 = LayoutKt.materializerOf(rowModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Bridges.updateNode(rowMeasurePolicy, setMeasurePolicy, composer);
        Bridges.updateNode(currentCompositionLocalMap2, setResolvedCompositionLocals, composer);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
            Bridges.setKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
        }
        Bridges.materializeContent(0, composed2, Bridges.SkippableUpdater(composer), composer, 2058660585);
        // retake sits in slot 0x1c00 of changed and onRead in 0xe000; shifts of 6 and 9 move each
        // of them into OptionCard's callback slot 0x70.
        ComponentsKt.OptionCard("Retake", retake, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), false, PaletteColors.neutral, 18, null, 0, composer, changed >> 6 & 0x70 | 0x36006, 200);
        ComponentsKt.OptionCard("Read letters", onRead, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.4F, true), false, PaletteColors.accent, 20, null, 0, composer, changed >> 9 & 0x70 | 0x36006, 200);
        Bridges.endGroups(composer, false, true, false, false);
        composer.endReplaceableGroup();
        // These closing calls mirror, in reverse, the groups and the node opened for the column;
        // end(true) is the one that closes a node.
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new FormFieldLambda(photo, pinned, corners, retake, onRead, changed, 1));
        }
    }

    /**
     * Composes the letter review. It shows a hint that mentions amber dice only when needed, the
     * rectified photo in the upper weighted box, the letter panel from showLetterGrid in the lower
     * one, and a row with Show words and Practice it, both routed through onDone. The photo
     * painter is rebuilt only when image changes.
     */
    public static final void showBoardReview(ImageBitmap image, SnapshotStateList letters, SnapshotStateList uncertain, Function1 onDieTap, Function1 onDone, Composer composer, int changed) {
        composer.startRestartGroup(-1762996137);
        float sidePadding = 14;
        // sidePadding is reused later as an argument to the button row's modifier.
        Modifier columnModifier = Bridges.padding(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), sidePadding, 0.0F);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        Function3 composed = LayoutKt.materializerOf(columnModifier);
        boolean validApplier = composer.getApplier() instanceof Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        Bridges.updateNode(columnMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy(), composer);
        Bridges.updateNode(currentCompositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer);
        Function2 setColumnKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            Bridges.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setColumnKeyHash);
        }
        Bridges.materializeContent(0, composed, Bridges.SkippableUpdater(composer), composer, 2058660585);
        // Mention the amber dice only when at least one die is flagged as uncertain
        String amberNote;
        search: {
            // The instanceof test lets an empty list skip the iteration, and the first true entry
            // ends the search. Each entry is unboxed as a Boolean, so a null entry would throw.
            if (!(uncertain instanceof Collection) || !uncertain.isEmpty()) {
                ListIterator iterator = (ListIterator) uncertain.listIterator();
                while (iterator.hasNext()) {
                    if ((Boolean) iterator.next()) {
                        amberNote = " Amber dice are worth a second look.";
                        break search;
                    }
                }
            }
            amberNote = "";
        }
        // With no true entries, the hint is just the first sentence.
        String hint = "Tap any die to fix it.".concat(amberNote);
        TextStyle hintStyle = ComponentsKt.createDefaultTextStyle(15, FontWeight.Companion.getNormal(), 0L, 4);
        Modifier.Companion modifier = Modifier.Companion;
        Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
        Bridges.Text(hint, Bridges.padding(fillWidth, 0.0F, 4), 0L, 0L, null, null, null, 0L, null,
                Bridges.TextAlign(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65020);
        float gap = 6;
        SpacerKt.Spacer(Bridges.height(modifier, gap), composer, 0);
        Modifier imageAreaModifier = ColumnScopeInstance.INSTANCE.weight(fillWidth, 1.0F, true);
        Alignment contentAlignment = Alignment.Companion.getCenter();
        composer.startReplaceableGroup(733328855);
        MeasurePolicy imageAreaPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
        Function0 boxFactory = ComposeUiNode.Companion.getConstructor();
        Function3 composed2 = LayoutKt.materializerOf(imageAreaModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Bridges.updateNode(imageAreaPolicy, setMeasurePolicy, composer);
        Function2 setResolvedCompositionLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Bridges.updateNode(currentCompositionLocalMap2, setResolvedCompositionLocals, composer);
        Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
            Bridges.setKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
        }
        Bridges.materializeContent(0, composed2, Bridges.SkippableUpdater(composer), composer, 2058660585);
        Modifier squareModifier = AspectRatioKt.aspectRatio(modifier, 1.0F, true);
        float corner = 10;
        // The photo frame reuses gap (6) as the shadow elevation and corner (10) for both the
        // shadow shape and the clip shape, so shadow and clip follow one outline.
        Modifier framedModifier = withClipShape(withShadow(squareModifier, gap, Bridges.RoundedCornerShape(corner)), Bridges.RoundedCornerShape(corner));
        composer.startReplaceableGroup(733328855);
        MeasurePolicy framePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash3 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
        Function3 composed3 = LayoutKt.materializerOf(framedModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Bridges.updateNode(framePolicy, setMeasurePolicy, composer);
        Bridges.updateNode(currentCompositionLocalMap3, setResolvedCompositionLocals, composer);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
            Bridges.setKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
        }
        Bridges.materializeContent(0, composed3, Bridges.SkippableUpdater(composer), composer, 2058660585);
        ContentScale fit = ContentScale.Companion.getFit();
        composer.startReplaceableGroup(-1396260732);
        composer.startReplaceableGroup(1157296644);
        // The painter depends only on image. When the composer reports a new image, or the slot is
        // empty, a BitmapPainter is built over the whole bitmap from offset zero, with the size
        // packed as width then height; otherwise the remembered painter is reused.
        boolean imageChanged = composer.changed(image);
        Object painterRemembered = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        if (imageChanged || painterRemembered == empty) {
            long offset = IntOffsetKt.IntOffset(0, 0);
            long size = IntSizeKt.IntSize(AndroidImageBitmap_androidKt.asAndroidBitmap(image).getWidth(), AndroidImageBitmap_androidKt.asAndroidBitmap(image).getHeight());
            // filterQuality 1 (Low) is given to the painter as it is built, so every draw of this
            // painter uses the same value.
            BitmapPainter painter = Bridges.BitmapPainter(image, offset, size, 1);
            composer.updateRememberedValue(painter);
            painterRemembered = painter;
        }
        composer.endReplaceableGroup();
        // The painter is scaled with ContentScale.Fit and placed by the same centre alignment as
        // its box.
        ImageKt.Image((BitmapPainter) painterRemembered, null, SizeKt.fillMaxSize(Modifier.Companion, 1.0F), contentAlignment, fit, 1.0F, null, composer, 25016, 0);
        Bridges.endGroups(composer, false, false, true, false);
        Bridges.endGroups(composer, false, false, true, false);
        composer.endReplaceableGroup();
        // corner (10) doubles as the gap between the photo and the letter panel.
        SpacerKt.Spacer(Bridges.height(modifier, corner), composer, 0);
        Modifier gridAreaModifier = ColumnScopeInstance.INSTANCE.weight(fillWidth, 1.0F, true);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy gridAreaPolicy = BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash4 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap4 = composer.getCurrentCompositionLocalMap();
        Function3 composed4 = LayoutKt.materializerOf(gridAreaModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Bridges.updateNode(gridAreaPolicy, setMeasurePolicy, composer);
        Bridges.updateNode(currentCompositionLocalMap4, setResolvedCompositionLocals, composer);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
            Bridges.setKeyHash(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
        }
        Bridges.materializeContent(0, composed4, Bridges.SkippableUpdater(composer), composer, 2058660585);
        // changed >> 3 & 0x380 moves onDieTap from this method's slot 0x1c00 to slot 0x380 of
        // showLetterGrid, where it is the third argument.
        showLetterGrid(letters, uncertain, onDieTap, AspectRatioKt.aspectRatio(modifier, 1.0F, true), composer, changed >> 3 & 0x380 | 0xc48);
        Bridges.endGroups(composer, false, true, false, false);
        Modifier buttonRowModifier = Bridges.padding(fillWidth, 0.0F, sidePadding);
        Arrangement.HorizontalOrVertical arrangement = Bridges.spacedBy(12);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), composer, 0);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash5 = composer.getCompoundKeyHash();
        CompositionLocalMap currentCompositionLocalMap5 = composer.getCurrentCompositionLocalMap();
        Function3 composed5 = LayoutKt.materializerOf(buttonRowModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        Bridges.updateNode(rowMeasurePolicy, setMeasurePolicy, composer);
        Bridges.updateNode(currentCompositionLocalMap5, setResolvedCompositionLocals, composer);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash5)) {
            Bridges.setKeyHash(compositeKeyHash5, composer, compositeKeyHash5, setCompositeKeyHash);
        }
        Bridges.materializeContent(0, composed5, Bridges.SkippableUpdater(composer), composer, 2058660585);
        Modifier showWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
        long showColor = PaletteColors.primary;
        composer.startReplaceableGroup(2121164528);
        // onDone sits in slot 0xe000. After the XOR with 0x6000 the value exceeds 16384 only when
        // that slot is uncertain or has its high bit set, and a slot equal to 16384 means the
        // caller reported onDone as different.
        int doneBits = 0xe000 & changed ^ 0x6000;
        boolean showChanged = doneBits > 16384 && composer.changed(onDone) || (changed & 0x6000) == 16384;
        Object showRemembered = composer.rememberedValue();
        if (showChanged || showRemembered == empty) {
            // Both buttons share onDone; the first ModeSelectAction argument, 0 for Show words
            // and 1 for Practice it, is what tells them apart.
            showRemembered = new ModeSelectAction(0, onDone);
            composer.updateRememberedValue(showRemembered);
        }
        Function0 showHandler = (Function0) showRemembered;
        composer.endReplaceableGroup();
        ComponentsKt.OptionCard("Show words", showHandler, showWeight, false, showColor, 19, null, 0, composer, 221190, 200);
        Modifier practiceWeight = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
        long practiceColor = PaletteColors.accent;
        composer.startReplaceableGroup(2121168467);
        // A second composer.changed call is needed here, because each call compares against and
        // updates its own slot.
        boolean practiceChanged = doneBits > 16384 && composer.changed(onDone) || (changed & 0x6000) == 16384;
        Object practiceRemembered = composer.rememberedValue();
        if (practiceChanged || practiceRemembered == empty) {
            practiceRemembered = new ModeSelectAction(1, onDone);
            composer.updateRememberedValue(practiceRemembered);
        }
        Function0 practiceHandler = (Function0) practiceRemembered;
        composer.endReplaceableGroup();
        ComponentsKt.OptionCard("Practice it", practiceHandler, practiceWeight, false, practiceColor, 19, null, 0, composer, 221190, 200);
        Bridges.endGroups(composer, false, true, false, false);
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new BoardEditHandler(image, letters, uncertain, onDieTap, onDone, changed));
        }
    }

    /**
     * Packs a into the upper 32 bits and b into the lower 32 by their raw float bits. The mask on
     * b matters: a negative float has its sign bit set, so widening its int bits without the mask
     * would fill the upper half with ones and overwrite a.
     */
    public static final long packFloatPair(float a, float b) {
        long high = Float.floatToRawIntBits(a);
        return Float.floatToRawIntBits(b) & 0xffffffffL | high << 32;
    }

    /**
     * Adds a shadow only for a positive elevation, using Modifier.shadow with the shape, the clip
     * flag set to match, and the default colour for both colour arguments. Zero or negative
     * elevation returns modifier unchanged.
     */
    public static Modifier withShadow(Modifier modifier, float elevation, Shape shape) {
        boolean clip = Float.compare(elevation, 0) > 0;
        long color = GraphicsLayerScopeKt.getDefaultShadowColor();
        return Float.compare(elevation, 0) > 0 || clip
                ? Bridges.shadow(modifier, elevation, shape, clip, color, color) : modifier;
    }

    /**
     * Clips modifier to shape. Callers in this file pass the same shape here
     * and to withShadow, so the shadow and this call use one outline.
     */
    public static final Modifier withClipShape(Modifier modifier, Shape shape) {
        return ClipKt.clip(modifier, shape);
    }

    /**
     * Product a times b of two row-major 3x3 matrices. Entry i is row i / 3 of a dotted with
     * column i % 3 of b, so result[5] uses a[3], a[4], a[5] with b[2], b[5], b[8].
     */
    public static double[] multiplyMatrix3(double[] a, double[] b) {
        // Both matrices are 3x3, stored row by row
        double[] result = new double[9];
        for (int i = 0; i < 9; i++) {
            int row = i / 3;
            int column = i % 3;
            int rowStart = row * 3;
            double first = a[rowStart] * b[column];
            double firstTwo = a[rowStart + 1] * b[column + 3] + first;
            result[i] = a[rowStart + 2] * b[column + 6] + firstTwo;
        }
        return result;
    }

    /**
     * Loads an image from uri in three passes over freshly opened streams: one for the bounds
     * only, one for a subsampled decode, and one for the EXIF orientation. Orientations 3, 6 and 8
     * rotate the bitmap; it is then scaled to at most 1600 on its long side and again to at most
     * 900. Both versions are returned as pixel buffers, along with an ImageBitmap of the 1600
     * version. Returns null when the size is unknown, a stream is missing, or decoding fails.
     */
    public static final ScannedPhoto loadScaledBitmap(Context context, Uri uri) throws FileNotFoundException {
        ContentResolver resolver = context.getContentResolver();
        BitmapFactory.Options opts = new BitmapFactory.Options();
        int exifOrientation = 1;
        // inJustDecodeBounds fills outWidth and outHeight without allocating pixels, so the sample
        // size can be chosen before the real decode.
        opts.inJustDecodeBounds = true;
        InputStream boundsStream = resolver.openInputStream(uri);
        ScannedPhoto photo = null;
        Object orientationValue = null;
        if (boundsStream != null) {
            try {
                BitmapFactory.decodeStream(boundsStream, null, opts);
            } catch (Throwable e) {
                CloseableKt.closeFinally(boundsStream, e);
                throw e;
            }
            CloseableKt.closeFinally(boundsStream, null);
        }
        // A failed bounds pass or a null stream leaves both sizes non-positive, so maxSide <= 0
        // means the image cannot be used and null is returned.
        int maxSide = Math.max(opts.outWidth, opts.outHeight);
        if (maxSide > 0) {
            // Largest power-of-two subsampling that keeps the long side at 1600 px or more
            int sampleSize = 1;
            while (true) {
                // Example: for a photo 4032 wide, 4032 / 2 = 2016 is still at least 1600, so
                // sampleSize becomes 2; 4032 / 4 = 1008 is below 1600, so decoding uses 2 and
                // gives about 2016 px. An image 1500 wide keeps sampleSize 1.
                int doubled = sampleSize * 2;
                if (maxSide / doubled < 1600) {
                    break;
                }
                sampleSize = doubled;
            }
            InputStream decodeStream = resolver.openInputStream(uri);
            if (decodeStream != null) {
                Bitmap bmp;
                try {
                    BitmapFactory.Options decodeOpts = new BitmapFactory.Options();
                    decodeOpts.inSampleSize = sampleSize;
                    // The ARGB_8888 pixel format is requested explicitly instead of being left to
                    // the decoder.
                    decodeOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    bmp = BitmapFactory.decodeStream(decodeStream, null, decodeOpts);
                } catch (Throwable e) {
                    CloseableKt.closeFinally(decodeStream, e);
                    throw e;
                }
                CloseableKt.closeFinally(decodeStream, null);
                // A null bitmap means the data could not be decoded, and null is returned without
                // reading EXIF.
                if (bmp == null) {
                    return photo;
                }
                Object orientationResult;
                // Any failure while reading EXIF is caught and becomes a failure value, and a
                // missing stream gives null; both cases end up as orientation 1, so the photo is
                // used as decoded.
                try {
                    InputStream exifStream = resolver.openInputStream(uri);
                    if (exifStream == null) {
                        orientationResult = null;
                    } else {
                        try {
                            orientationResult = new ExifInterface(exifStream).getAttributeInt("Orientation", 1);
                        } catch (Throwable e) {
                            CloseableKt.closeFinally(exifStream, e);
                            throw e;
                        }
                        CloseableKt.closeFinally(exifStream, null);
                    }
                } catch (Throwable e) {
                    orientationResult = ResultKt.createFailure(e);
                }
                if (!(orientationResult instanceof Result.Failure)) {
                    orientationValue = orientationResult;
                }
                Integer orientation = (Integer) orientationValue;
                if (orientation != null) {
                    exifOrientation = orientation;
                }
                float rotation;
                // Orientation 3 rotates by 180, 6 by 90, and 8 by 270; any other value leaves the
                // bitmap as it is.
                if (exifOrientation != 3) {
                    if (exifOrientation != 6) {
                        if (exifOrientation != 8) {
                            rotation = 0.0F;
                        } else {
                            rotation = 270.0F;
                        }
                    } else {
                        rotation = 90.0F;
                    }
                } else {
                    rotation = 180.0F;
                }
                if (rotation != 0.0F) {
                    int width = bmp.getWidth();
                    int height = bmp.getHeight();
                    Matrix matrix = new Matrix();
                    matrix.postRotate(rotation);
                    // The matrix produces a rotated, filtered copy; for 90 and 270 the width and
                    // height swap.
                    bmp = Bitmap.createBitmap(bmp, 0, 0, width, height, matrix, true);
                }
                Intrinsics.checkNotNull(bmp);
                // The 900 copy is made from the 1600 copy, not from the full decode. A 2016x1512
                // decode becomes 1600x1200 and then 900x675.
                Bitmap full = scaleBitmapDown(bmp, 1600);
                Bitmap screen = scaleBitmapDown(full, 900);
                photo = new ScannedPhoto(AndroidImageBitmap_androidKt.asImageBitmap(full), toPixelBuffer(full), toPixelBuffer(screen));
            }
            return photo;
        }
        return photo;
    }

    /**
     * Fits the 3x3 homography that maps each source point to the target point at the same index,
     * by least squares over all pairs. Both point sets are normalized first. The eight unknowns,
     * with h33 fixed at 1, are solved by Gauss-Jordan elimination on the normal equations. The
     * result is then mapped back to the original coordinates and scaled so its last entry is 1.
     * Returns null when elimination meets a pivot below 1e-12. At least four pairs are needed to
     * pin down eight unknowns, and target must have at least as many entries as source.
     */
    public static Homography computeHomography(List source, ArrayList target) {
        Triple sourceStats = normalizationParams(source);
        double sourceMeanX = ((Number) sourceStats.getFirst()).doubleValue();
        double sourceMeanY = ((Number) sourceStats.getSecond()).doubleValue();
        double sourceScale = ((Number) sourceStats.getThird()).doubleValue();
        Triple targetStats = normalizationParams(target);
        double targetMeanX = ((Number) targetStats.getFirst()).doubleValue();
        double targetMeanY = ((Number) targetStats.getSecond()).doubleValue();
        double targetScale = ((Number) targetStats.getThird()).doubleValue();
        // Least-squares normal equations for the 8 unknowns of the normalized homography
        double[][] normal = new double[8][];
        for (int row = 0; row < 8; row++) {
            normal[row] = new double[8];
        }
        double[] rhs = new double[8];
        int count = source.size();
        for (int index = 0; index < count; index++) {
            // Normalized coordinates: source point (x, y) and target point (u, v), each shifted by
            // its own set's mean and multiplied by its own set's scale.
            double x = (((Number) ((Pair) source.get(index)).getFirst()).doubleValue() - sourceMeanX) * sourceScale;
            double y = (((Number) ((Pair) source.get(index)).getSecond()).doubleValue() - sourceMeanY) * sourceScale;
            double u = (((Number) ((Pair) target.get(index)).getFirst()).doubleValue() - targetMeanX) * targetScale;
            double v = (((Number) ((Pair) target.get(index)).getSecond()).doubleValue() - targetMeanY) * targetScale;
            double negU = -u;
            // Each pair gives two equations that are linear in h11 to h32. Multiplying out u =
            // (h11 x + h12 y + h13) / (h31 x + h32 y + 1) gives rowX · h = u, and the v equation
            // gives rowY · h = v in the same way.
            double[] rowX = {x, y, 1.0, 0.0, 0.0, 0.0, negU * x, negU * y};
            double negV = -v;
            double[] rowY = {0.0, 0.0, 0.0, x, y, 1.0, negV * x, negV * y};
            // Accumulates A^T A and A^T b one pair at a time, so no full design matrix is ever
            // stored and memory stays at 8x8 however many points there are.
            for (int row = 0; row < 8; row++) {
                for (int col = 0; col < 8; col++) {
                    double[] normalRow = normal[row];
                    double previous = normalRow[col];
                    double xTerm = rowX[row] * rowX[col];
                    normalRow[col] = rowY[row] * rowY[col] + xTerm + previous;
                }
                double previous = rhs[row];
                double xTerm = rowX[row] * u;
                rhs[row] = rowY[row] * v + xTerm + previous;
            }
        }
        // Augmented matrix [A^T A | A^T b], eight rows of nine entries.
        double[][] augmented = new double[8][];
        for (int row = 0; row < 8; row++) {
            double[] line = new double[9];
            for (int col = 0; col < 9; col++) {
                line[col] = col < 8 ? normal[row][col] : rhs[row];
            }
            augmented[row] = line;
        }
        // Gauss-Jordan elimination with partial pivoting
        int column = 0;
        double[] solution;
        while (true) {
            if (column >= 8) {
                solution = new double[8];
                for (int row = 0; row < 8; row++) {
                    double[] line = augmented[row];
                    // After elimination the left block is diagonal, so each unknown is its
                    // right-hand side divided by its own diagonal entry.
                    solution[row] = line[8] / line[row];
                }
                break;
            }
            int candidate;
            int nextColumn = candidate = column + 1;
            int pivot = column;
            // Partial pivoting: among the rows from column downward, the one with the largest
            // absolute entry in this column becomes the pivot, which keeps the divisions stable.
            for (; candidate < 8; candidate++) {
                if (Math.abs(augmented[candidate][column]) > Math.abs(augmented[pivot][column])) {
                    pivot = candidate;
                }
            }
            // A best pivot smaller than 1e-12 in magnitude means the system is singular or close
            // to it, and the method returns null instead of dividing by it.
            if (Math.abs(augmented[pivot][column]) < 1e-12) {
                solution = null;
                break;
            }
            double[] swap = augmented[column];
            augmented[column] = augmented[pivot];
            augmented[pivot] = swap;
            // Removes this column from every other row, above and below the pivot, which is what
            // leaves the left block diagonal at the end.
            for (int row = 0; row < 8; row++) {
                if (row != column) {
                    double factor = augmented[row][column] / augmented[column][column];
                    if (column <= 8) {
                        // Starting at column is enough: entries to its left in the pivot row are
                        // already zero from earlier steps.
                        int col = column;
                        while (true) {
                            augmented[row][col] -= augmented[column][col] * factor;
                            if (col == 8) {
                                break;
                            }
                            col++;
                        }
                    }
                }
            }
            column = nextColumn;
        }
        if (solution == null) {
            return null;
        }
        double[] normalizedHomography = new double[9];
        for (int i = 0; i < 9; i++) {
            // The ninth entry is the fixed h33 = 1.
            normalizedHomography[i] = i < 8 ? solution[i] : 1.0;
        }
        double negScale = -sourceScale;
        // Source normalization T_s = [s, 0, -s*mx; 0, s, -s*my; 0, 0, 1], which maps original
        // source points into the normalized frame.
        double[] sourceNormalization = {sourceScale, 0.0, sourceMeanX * negScale, 0.0, sourceScale, negScale * sourceMeanY, 0.0, 0.0, 1.0};
        double inverseScale = 1 / targetScale;
        // The denormalized result is H = T_t^-1 * Hn * T_s, where T_t^-1 = [1/t, 0, tmx; 0, 1/t,
        // tmy; 0, 0, 1] undoes the target normalization.
        double[] combined = multiplyMatrix3(new double[]{inverseScale, 0.0, targetMeanX, 0.0, inverseScale, targetMeanY, 0.0, 0.0, 1.0}, multiplyMatrix3(normalizedHomography, sourceNormalization));
        double[] result = new double[9];
        for (int i = 0; i < 9; i++) {
            // Dividing by the last entry makes it exactly 1; a zero there would fill the result
            // with infinities or NaN.
            result[i] = combined[i] / combined[8];
        }
        return new Homography(result);
    }

    /**
     * Returns (mean x, mean y, scale) for points. For example, the square (0,0), (2,0), (2,2),
     * (0,2) has centroid (1, 1) and every distance sqrt 2, giving a scale of 1. Points that all
     * sit on one spot have a mean distance below 1e-9 and get scale 1 instead of dividing by zero.
     * An empty list gives NaN for all three values, since 0.0 / 0 is NaN.
     */
    public static final Triple normalizationParams(List points) {
        Iterator iterator = points.iterator();
        double distanceSum = 0.0;
        double sumX = 0.0;
        while (iterator.hasNext()) {
            sumX += ((Number) ((Pair) iterator.next()).getFirst()).doubleValue();
        }
        double meanX = sumX / points.size();
        Iterator iteratorY = points.iterator();
        double sumY = 0.0;
        while (iteratorY.hasNext()) {
            sumY += ((Number) ((Pair) iteratorY.next()).getSecond()).doubleValue();
        }
        double meanY = sumY / points.size();
        for (Pair point : (List<Pair>) points) {
            distanceSum += Math.hypot(((Number) point.getFirst()).doubleValue() - meanX, ((Number) point.getSecond()).doubleValue() - meanY);
        }
        double meanDistance = distanceSum / points.size();
        // Scale so the mean distance from the centroid becomes sqrt(2)
        return new Triple(meanX, meanY, meanDistance < 1e-09 ? 1.0 : 1.41421356 / meanDistance);
    }

    /**
     * Dialog with a message and two actions, where dismissing counts as onStay. The parameter
     * slots are message 0xe, onStay 0x70 and onLeave 0x380, and dirty >> 3 & 0xe moves onStay's
     * bits into Dialog's first slot.
     */
    public static final void showStayDialog(String message, Function0 onStay, Function0 onLeave, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(onStay, "onStay");
        composer.startRestartGroup(2087859229);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedInstance(onStay) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composer.changedInstance(onLeave) ? 256 : 128;
        }
        if ((dirty & 0x2db) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AndroidDialog_androidKt.Dialog(onStay, null, (Function2) ComposableLambdaKt.composableLambda(composer, -398738380, true, new KeepPlayingDialogLambda(message, onStay, onLeave, 1)), composer, dirty >> 3 & 0xe | 0x180, 2);
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new MessageDialogLambda(message, onStay, onLeave, changed, 0));
        }
    }
}
