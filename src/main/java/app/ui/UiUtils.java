/*
 * Gathers the app's composable screens and a set of static helpers: the home menu, the photo scan
 * flow, board review, dialogs, focus search over the modifier-node tree, bitmap loading and
 * scaling, and homography fitting. showScanScreen keeps one ScanState in remembered MutableState
 * and uses it to choose between showPhotoCapture, showScanReview and showBoardReview, and it
 * layers showErrorMessage on top while a die is chosen for correction. loadScaledBitmap turns a
 * content uri into a ScannedPhoto that has been rotated by its EXIF orientation and scaled to at
 * most 1600 and 900 px. Focus search runs from focusSearchInDirection into findChildInDirection or
 * searchFocusRecursive, then into findNextFocusTarget, which ranks candidates with isCandidate,
 * beamBeats and weightedDistance. Every composable here must close each group and node it opens,
 * in reverse order, or the composer's slot table falls out of step.
 */
package app.ui;

import collection.MutableVector;

import composition.FoldLambda;

import support.ComposeGroups;
import support.CoroutineStarter;
import support.NoBranchMatchedException;
import support.ScopeImpl;

import handler.HandlerApi28;

import snapshot.StateList;
import snapshot.StateListIterator;

import modifier.Alignment;
import modifier.Alignments;
import modifier.BaseModifier;
import modifier.HorizontalAlignment;
import modifier.Modifier;
import modifier.ModifierNode;
import modifier.ModifierPredicates;
import modifier.VerticalAlignment;

import focus.FocusDirection;
import focus.FocusEventNode;
import focus.FocusSearchCallback;
import focus.FocusStateImpl;
import focus.FocusTargetNode;

import geometry.Offsets;
import geometry.Rect;
import geometry.Sizes;

import graphics.ColorFactory;
import graphics.Colors;
import graphics.FontFamily;
import graphics.RectifiedImage;
import graphics.Shape;
import graphics.ShadowDefaults;

import screens.ActionReference;
import screens.AdjustState;
import screens.BoardActionLambda;
import screens.BoardContentLambda;
import screens.BoardReviewRestart;
import screens.BusyState;
import screens.CameraResultCallback;
import app.dice.game.ComponentsKt;
import screens.DieTapHandler;
import screens.DieTiles;
import screens.FlagRestartLambda;
import screens.GalleryResultCallback;
import screens.IdleState;
import screens.IndexedAction;
import screens.LabeledCardContent;
import app.dice.game.LicenseDialogContent;
import app.dice.game.PaletteColors;
import screens.PracticeDoneCallback;
import screens.ReadLettersAction;
import screens.ReadyState;
import screens.RestartLambda;
import screens.ResultCardRestart;
import screens.ScanState;
import screens.ScannedPhoto;
import screens.SettingsDialogContent;
import screens.StayDialogContent;
import screens.TakePhotoAction;
import screens.TextRestartLambda;
import screens.TitleLambda;
import screens.WordDialogContent;
import screens.WordDialogRestart;
import screens.WordFixHandler;

import lang.Lazy;
import lang.Pair;
import lang.ResultFailure;
import lang.SynchronizedLazy;
import lang.Triple;
import lang.UninitializedValue;
import lang.Unit;
import lang.UnsafeLazy;

import util.ArrayCopies;
import util.ComposeKit;
import util.Extensions;
import util.ListAccess;
import util.Lists;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.compose.foundation.layout.FillElement;
import androidx.core.content.FileProvider;

import measure.ContentScale;
import measure.ContentScales;
import measure.LayoutKit;
import measure.MeasurePolicy;

import node.ComposeUiNode;
import node.ComposeUiNodes;
import node.DelegatableNode;
import node.DelegatingNode;
import node.InnerCoordinator;
import node.NodeChain;
import node.NodeCoordinator;
import node.NodeFactory;
import node.NodeKit;
import node.NodeSetter;

import text.TextStyle;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import layouts.Arrangements;
import layouts.Boxes;
import layouts.ColumnWeights;
import layouts.Columns;
import layouts.HorizontalArrangement;
import layouts.RowWeights;
import layouts.Rows;
import layouts.SpacedArrangement;
import layouts.VerticalArrangement;

import runtime.Applier;
import runtime.Composer;
import runtime.ComposerConstants;
import runtime.CompositionLocalMap;
import runtime.EmptyMarker;
import runtime.MutableIntState;
import runtime.MutableState;
import runtime.RecomposeScope;
import runtime.ScopeCanceller;
import runtime.SkippableUpdater;
import runtime.StateKit;

import composables.ComposableLambda;
import composables.ComposableLambdas;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import checks.FunctionRef;
import checks.Intrinsics;

import fonts.FontWeight;

import units.IntSizes;
import units.TextAlign;

import density.Density;
import density.IntOffsets;

import material.Texts;

import shapes.RoundedShape;
import shapes.Shapes;

import painters.BitmapPainter;

import app.nn.decode.Homography;
import vision.PixelBuffer;

import settings.ClickAction;
import app.scan.Settings;
import settings.SettingsRestart;
import settings.StateToggle;

import input.PointerInputNode;

import pointer.PointerChange;

import offsets.PackedInts;

import semantics.Role;

import coroutines.Continuation;
import coroutines.CoroutineScope;

import charsets.Charsets;

import contracts.ResultContract;

import activity.ResultLauncher;

import fileprovider.SimplePathStrategy;

import window.WindowApi30;

import interaction.InteractionSource;

import draw.ShadowBlock;

import helpers.Shared;

import dialogs.Dialogs;

/**
 * Holds only static members, so callers use it as a namespace and never as an instance.
 */
public abstract class UiUtils {
    /**
     * Value of Trace.TRACE_TAG_APP, read by reflection in isTraceTagEnabled. It stays 0 until that
     * lookup runs and is only meaningful once isTagEnabledMethod is non-null.
     */
    public static long traceTagApp;
    /**
     * Cached reflective handle to Trace.isTagEnabled(long). While it is null, isTraceTagEnabled
     * first tries the public Trace.isEnabled; once it is set, every call goes straight to the
     * reflective path.
     */
    public static Method isTagEnabledMethod;

    /**
     * Starts block as a coroutine with receiver and delivers its outcome to completion: the
     * coroutine is created, wrapped by its interceptor, then resumed with Unit in cancellable
     * mode. If any of these steps throws synchronously, completion is first resumed with a failure
     * wrapping the throwable, so anything waiting on it still gets an outcome, and the throwable
     * is then rethrown to the caller.
     */
    public static void runWithCleanup(Function2 block, Continuation receiver, Continuation completion) {
        try {
            CoroutineStarter.resumeCancellable(ComposeKit.intercepted(ComposeKit.createCoroutine(completion, receiver, block)), Unit.INSTANCE, null);
            return;
        } catch (Throwable e) {
            completion.resumeWith(Shared.createFailure(e));
            throw e;
        }
    }

    /**
     * Wraps initializer in an UnsafeLazy, unlike createStateHolder, which builds a
     * SynchronizedLazy. A null initializer fails the parameter check before any holder exists.
     */
    public static UnsafeLazy lazyValue(Function0 initializer) {
        Intrinsics.checkParameter(initializer, "initializer");
        return new UnsafeLazy(initializer);
    }

    /**
     * Builds the SynchronizedLazy field by field: the initializer is stored and value starts as
     * the shared UninitializedValue instance instead of null. Both fields are set before the
     * holder is returned, so no caller sees a half-built holder.
     */
    public static Lazy createStateHolder(Function0 initializer) {
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        SynchronizedLazy lazy = new SynchronizedLazy();
        lazy.initializer = initializer;
        lazy.value = uninitialized;
        return lazy;
    }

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
        Intrinsics.checkExpression(scaled, "createScaledBitmap(...)");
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
        Intrinsics.checkParameter(onGroup, "onGroup");
        Intrinsics.checkParameter(onPractice, "onPractice");
        Intrinsics.checkParameter(onScan, "onScan");
        Intrinsics.checkParameter(onSettings, "onSettings");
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
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.e(Extensions.safePadding(androidx.compose.foundation.layout.a_2.b), 24);
            HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
            composer.startReplaceableGroup(-483455358);
            // Column children stack from the top and are centred horizontally.
            MeasurePolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Arrangements.TOP, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentLocals();
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodes.CONSTRUCTOR;
            ComposableLambda composed = LayoutKit.materializerOf(columnModifier);
            // The layout node can only be emitted through the expected Applier. Otherwise
            // invalidApplier is called, and the throw null after it ends the method.
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                StateKit.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // On first composition a new layout node is built through the factory; on
            // recomposition the node already in this slot is reused.
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
            // Measure policy and current composition locals are written onto the emitted node in
            // this fixed order, the same order used for every layout node in this file.
            StateKit.updateNode(columnMeasurePolicy, setMeasurePolicy, composer);
            NodeSetter setResolvedCompositionLocals = ComposeUiNodes.SET_LOCALS;
            StateKit.updateNode(currentCompositionLocalMap, setResolvedCompositionLocals, composer);
            NodeSetter setCompositeKeyHash = ComposeUiNodes.SET_KEY_HASH;
            // The compound key hash is written when the node is new or when the remembered hash no
            // longer matches, which keeps the node's stored key in step with its position in the
            // composition.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeGroups.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            // Opens the content group for this node with the materialized modifier. The endGroups
            // call further down closes it together with the node.
            ComposeGroups.materializeContent(0, composed, new SkippableUpdater(composer), composer, 2058660585);
            // The weighted spacers share the spare column height in the ratio 0.8 : 1.0 : 1.2, in
            // the order they appear, which pushes the tiles, subtitle and buttons apart.
            ComposeKit.Spacer(ColumnWeights.columnWeight(modifier, 0.8F), composer);
            composer.startReplaceableGroup(1225767822);
            // Rotation angles for the title tiles, remembered so each tile keeps the same tilt
            // across recompositions.
            Object jitterRemembered = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (jitterRemembered == empty) {
                // The list must hold at least as many angles as the title has letters, because
                // jitterIndex advances together with i.
                jitterRemembered = Lists.listOf(new Float[]{-7.0F, 4.0F, -3.0F, 8.0F, -5.0F, 3.0F});
                composer.updateRememberedValue(jitterRemembered);
            }
            List jitter = (List) jitterRemembered;
            composer.end(false);
            // Density from the composition locals lets the loop turn the tile size into a matching
            // font size.
            Density metrics = (Density) composer.consume(androidx.compose.ui.platform.h0_2.e);
            // Tiles sit 6 apart in the row.
            SpacedArrangement arrangement = new SpacedArrangement(6);
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(arrangement, Alignments.TOP, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKeyHash = composer.compoundKeyHash;
            CompositionLocalMap rowLocals = composer.currentLocals();
            ComposableLambda composed2 = LayoutKit.materializerOf(modifier);
            if (!validApplier) {
                StateKit.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateKit.updateNode(rowMeasurePolicy, setMeasurePolicy, composer);
            StateKit.updateNode(rowLocals, setResolvedCompositionLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                ComposeGroups.setKeyHash(rowKeyHash, composer, rowKeyHash, setCompositeKeyHash);
            }
            ComposeGroups.materializeContent(0, composed2, new SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(-1429338922);
            int jitterIndex = 0;
            int i = 0;
            // Emits one LetterDie per character. Each die has size 50, a font size converted from
            // the same 50 through Density.toSp, and the rotation at its index, so the first letter
            // is turned by -7 and the fourth by 8.
            while (i < "BOGGLE".length()) {
                String letter = String.valueOf("BOGGLE".charAt(i));
                float tileSize = 50;
                DieTiles.LetterDie(letter, 0, tileSize, metrics.toSp(tileSize), null, Shared.rotated(((Number) jitter.get(jitterIndex)).floatValue()), composer, 25008, 0);
                i++;
                jitterIndex++;
            }
            // Closes, in reverse order, what was opened for the tile row.
            ComposeGroups.endGroups(composer, false, false, true, false);
            composer.end(false);
            ComposeKit.Spacer(androidx.compose.foundation.layout.a_2.c(modifier, 14), composer);
            // Subtitle style is derived from the shared size-20 style through copy, with the
            // display font swapped in.
            TextStyle subtitleStyle = ComponentsKt.textStyle(20, null, 0L, 6);
            FontFamily displayFont = ComponentsKt.displayFont;
            Texts.Text("5 \u00d7 5 PRACTICE", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(subtitleStyle, 0L, null, null, null, Dialogs.textUnitOf(4294967296L, 4.0F), null, displayFont, 0L, null, null, 16768895),
                    composer, 6, 0, 65534);
            ComposeKit.Spacer(ColumnWeights.columnWeight(modifier, 1.0F), composer);
            long primary = PaletteColors.primary;
            FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
            // BigButton takes its click callback as its second argument, so each callback's three
            // flag bits have to land in slot 0x70. onGroup sits in 0xe and is shifted left by 3,
            // onPractice is already in 0x70, onScan is shifted right by 3 from 0x380, and
            // onSettings right by 6 from 0x1c00.
            ComponentsKt.BigButton("Group Game", onGroup, fillWidth, false, primary, 26, "Roll a board and run the timer for everyone", 0, composer,
                    dirty << 3 & 0x70 | 0x1b6186, 136);
            float buttonGap = 18;
            ComposeKit.Spacer(androidx.compose.foundation.layout.a_2.c(modifier, buttonGap), composer);
            ComponentsKt.BigButton("Solo Practice", onPractice, fillWidth, false, PaletteColors.accent, 26, "Trace words with your finger and see what you missed",
                    77, composer, dirty & 0x70 | 0xdb6186, 8);
            ComposeKit.Spacer(androidx.compose.foundation.layout.a_2.c(modifier, buttonGap), composer);
            ComponentsKt.BigButton("Scan a Board", onScan, fillWidth, false, primary, 26, "Photograph a real board to practice it or see its words",
                    91, composer, dirty >> 3 & 0x70 | 0xdb6186, 8);
            ComposeKit.Spacer(androidx.compose.foundation.layout.a_2.c(modifier, buttonGap), composer);
            // The settings button uses the neutral colour and text size 18 instead of 26, and has
            // its own width modifier instead of fillWidth.
            ComponentsKt.BigButton("Settings", onSettings, androidx.compose.foundation.layout.a_2.k(200), false, PaletteColors.neutral, 18, null, 0, composer,
                    dirty >> 6 & 0x70 | 0x36186, 200);
            ComposeKit.Spacer(ColumnWeights.columnWeight(modifier, 1.2F), composer);
            // The Context is needed here only to open the licence asset.
            Context context = (Context) composer.consume(androidx.compose.ui.platform.P_2.b);
            composer.startReplaceableGroup(1225835594);
            // The read result is remembered even when it is null, and a remembered null is not
            // EMPTY, so a missing or unreadable asset is not retried on every recomposition.
            Object licenseRemembered = composer.rememberedValue();
            if (licenseRemembered == empty) {
                // Read the bundled licence text once; any failure leaves it null
                Object result;
                try {
                    InputStream stream = context.getAssets().open("wordnet_license.txt");
                    Intrinsics.checkExpression(stream, "open(...)");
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
                        Intrinsics.checkExpression(result, "toString(...)");
                    } catch (Throwable e) {
                        // On failure the reader is closed with the original exception attached,
                        // and the exception is rethrown to the outer catch, which turns it into a
                        // failure value.
                        Extensions.closeFinally(reader, e);
                        throw e;
                    }
                    Extensions.closeFinally(reader, null);
                } catch (Throwable e) {
                    result = Shared.createFailure(e);
                }
                // A failure becomes null, and null later keeps both the credit click and the
                // dialog out of the screen.
                licenseRemembered = (String) (result instanceof ResultFailure ? null : result);
                composer.updateRememberedValue(licenseRemembered);
            }
            String licenseText = (String) licenseRemembered;
            composer.end(false);
            composer.startReplaceableGroup(1225840827);
            Object dialogRemembered = composer.rememberedValue();
            if (dialogRemembered == empty) {
                // Dialog visibility flag, starting false. The dialog below is emitted only while
                // it holds true.
                dialogRemembered = StateKit.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogRemembered);
            }
            MutableState showLicense = (MutableState) dialogRemembered;
            composer.end(false);
            composer.consume(androidx.compose.ui.platform.P_2.a);
            // The credit text comes from a string resource looked up by its numeric id.
            String credit = ((Context) composer.consume(androidx.compose.ui.platform.P_2.b)).getResources().getString(2131296269);
            TextStyle creditStyle = ComponentsKt.tintedTextStyle(12, FontWeight.BODY, Colors.withAlpha(PaletteColors.textColor, 0.6F));
            composer.startReplaceableGroup(1225851048);
            Modifier creditModifier;
            // openLicense is attached to the credit's modifier, together with a remembered
            // InteractionSource, only when the licence text exists. Without the text the credit
            // keeps the bare modifier, and nothing here can change showLicense.
            if (licenseText != null) {
                composer.startReplaceableGroup(1225852231);
                Object sourceRemembered = composer.rememberedValue();
                if (sourceRemembered == empty) {
                    sourceRemembered = new InteractionSource();
                    composer.updateRememberedValue(sourceRemembered);
                }
                InteractionSource interactions = (InteractionSource) sourceRemembered;
                composer.end(false);
                composer.startReplaceableGroup(1225854134);
                Object openRemembered = composer.rememberedValue();
                if (openRemembered == empty) {
                    openRemembered = new StateToggle(14, showLicense);
                    composer.updateRememberedValue(openRemembered);
                }
                Function0 openLicense = (Function0) openRemembered;
                composer.end(false);
                creditModifier = androidx.compose.foundation.a_2.c(modifier, interactions, false, null, openLicense, 28);
            } else {
                creditModifier = modifier;
            }
            composer.end(false);
            Texts.Text(credit, creditModifier, 0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, creditStyle, composer,
                    0, 0, 65020);
            composer.startReplaceableGroup(1225856745);
            // The dialog needs both the flag and non-null text. closeLicense, remembered once, is
            // its dismiss action, and the content lambda also receives the text and showLicense.
            if ((Boolean) showLicense.getValue() && licenseText != null) {
                composer.startReplaceableGroup(1225858359);
                Object closeRemembered = composer.rememberedValue();
                if (closeRemembered == empty) {
                    closeRemembered = new StateToggle(15, showLicense);
                    composer.updateRememberedValue(closeRemembered);
                }
                Function0 closeLicense = (Function0) closeRemembered;
                composer.end(false);
                Dialogs.AlertDialog(closeLicense, null, ComposableLambdas.composableLambda(composer, -963230242, new LicenseDialogContent(licenseText, showLicense, 1)), composer, 390);
            }
            ComposeGroups.endGroups(composer, false, false, true, false);
            composer.end(false);
        }
        // When the composer hands back a restart scope, its block is set to a lambda carrying the
        // same four callbacks and the original changed value, so this screen can be recomposed on
        // its own.
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(onGroup, onPractice, onScan, onSettings, changed, 0);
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
    public static final void showPhotoCapture(String error, TakePhotoAction onTakePhoto, IndexedAction onGallery, Composer composer, int changed) {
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
            BaseModifier modifier = BaseModifier.INSTANCE;
            Modifier columnModifier = androidx.compose.foundation.layout.a_2.e(androidx.compose.foundation.layout.a_2.b, 24);
            HorizontalAlignment alignment = Alignments.CENTER_HORIZONTALLY;
            VerticalArrangement arrangement = Arrangements.CENTER;
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = Columns.columnMeasurePolicy(arrangement, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentLocals();
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodes.CONSTRUCTOR;
            ComposableLambda composed = LayoutKit.materializerOf(columnModifier);
            if (!(composer.applier instanceof Applier)) {
                StateKit.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateKit.updateNode(columnMeasurePolicy, ComposeUiNodes.SET_MEASURE_POLICY, composer);
            StateKit.updateNode(currentCompositionLocalMap, ComposeUiNodes.SET_LOCALS, composer);
            NodeSetter setCompositeKeyHash = ComposeUiNodes.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeGroups.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeGroups.materializeContent(0, composed, new SkippableUpdater(composer), composer, 2058660585);
            TextStyle instructionStyle = ComponentsKt.textStyle(17, FontWeight.BODY, 0L, 4);
            Texts.Text("Photograph your board from above. A slight angle is fine; keep the whole tray in the frame.", null,
                    0L, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, instructionStyle, composer, 6, 0, 65022);
            ComposeKit.Spacer(androidx.compose.foundation.layout.a_2.c(modifier, 28), composer);
            long accent = PaletteColors.accent;
            FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
            // dirtyAll & 0x70 already puts onTakePhoto's bits where BigButton expects its
            // callback. onGallery's bits are shifted right by 3, from 0x380 down to 0x70.
            ComponentsKt.BigButton("Take a photo", onTakePhoto, fillWidth, false, accent, 24, null, 0, composer, dirtyAll & 0x70 | 0x36186, 200);
            float gap = 16;
            ComposeKit.Spacer(androidx.compose.foundation.layout.a_2.c(modifier, gap), composer);
            ComponentsKt.BigButton("Choose from gallery", onGallery, fillWidth, false, PaletteColors.primary, 20, null, 0, composer, dirtyAll >> 3 & 0x70 | 0x36186, 200);
            composer.startReplaceableGroup(903839796);
            // The error block has its own replaceable group, so it can appear and disappear
            // between recompositions without moving the groups around it.
            if (error != null) {
                ComposeKit.Spacer(androidx.compose.foundation.layout.a_2.c(modifier, gap), composer);
                // error's bits stay in slot 0xe because the text is Text's first argument.
                Texts.Text(error, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ComponentsKt.textStyle(15, null, ColorFactory.fromArgb(4294945681L), 2), composer, dirtyAll & 0xe, 0, 65534);
            }
            ComposeGroups.endGroups(composer, false, false, true, false);
            composer.end(false);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextRestartLambda(error, onTakePhoto, onGallery, changed, 1);
        }
    }

    /**
     * Composes a selectable row whose modifier carries onClick, a remembered interaction source
     * and a Role. The row holds a circular indicator, with an inner dot only when selected, then a
     * column with the title and a smaller, faded subtitle. The parameter slots are title 0xe,
     * subtitle 0x70, selected 0x380 and onClick 0x1c00; skipping needs all four to read as same
     * (1170 = 2 + 16 + 128 + 1024).
     */
    public static final void showResultCard(String title, String subtitle, boolean selected, ClickAction onClick, Composer composer, int changed) {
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
            dirty |= composer.changedFlag(selected) ? 256 : 128;
        }
        if ((changed & 0x1c00) == 0) {
            dirty |= composer.changedInstance(onClick) ? 2048 : 1024;
        }
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            BaseModifier modifier = BaseModifier.INSTANCE;
            composer.startReplaceableGroup(-971854884);
            // Remembered so the same InteractionSource instance goes to the row modifier on every
            // recomposition.
            Object sourceRemembered = composer.rememberedValue();
            if (sourceRemembered == ComposerConstants.EMPTY) {
                sourceRemembered = new InteractionSource();
                composer.updateRememberedValue(sourceRemembered);
            }
            InteractionSource interactions = (InteractionSource) sourceRemembered;
            composer.end(false);
            Role role = new Role(3);
            Modifier rowModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.a_2.a,
                    interactions, false, role, onClick, 12), 0.0F, 6, 1);
            VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
            composer.startReplaceableGroup(693286680);
            MeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(Arrangements.START, alignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap = composer.currentLocals();
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = ComposeUiNodes.CONSTRUCTOR;
            ComposableLambda composed = LayoutKit.materializerOf(rowModifier);
            boolean validApplier = composer.applier instanceof Applier;
            if (!validApplier) {
                StateKit.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
            StateKit.updateNode(rowMeasurePolicy, setMeasurePolicy, composer);
            NodeSetter setResolvedCompositionLocals = ComposeUiNodes.SET_LOCALS;
            StateKit.updateNode(currentCompositionLocalMap, setResolvedCompositionLocals, composer);
            NodeSetter setCompositeKeyHash = ComposeUiNodes.SET_KEY_HASH;
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeGroups.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposeGroups.materializeContent(0, composed, new SkippableUpdater(composer), composer, 2058660585);
            Modifier content = androidx.compose.foundation.layout.a_2.i(modifier, 24);
            RoundedShape circle = Shapes.CIRCLE;
            // Indicator modifier: clipped to the circle through withClipShape, combined with
            // radioFill at 60% alpha through a_2.b, then bordered 1.5 wide in black at 40% alpha
            // on the same circle.
            Modifier outline = Extensions.border(androidx.compose.foundation.a_2.b(withClipShape(content, circle), Colors.withAlpha(PaletteColors.radioFill, 0.6F)), (float) 1.5,
                    Colors.withAlpha(Colors.BLACK, 0.4F), circle);
            Alignment contentAlignment = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(contentAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentLocals();
            ComposableLambda composed2 = LayoutKit.materializerOf(outline);
            if (!validApplier) {
                StateKit.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateKit.updateNode(boxMeasurePolicy, setMeasurePolicy, composer);
            StateKit.updateNode(currentCompositionLocalMap2, setResolvedCompositionLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                ComposeGroups.setKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeGroups.materializeContent(0, composed2, new SkippableUpdater(composer), composer, 2058660585);
            composer.startReplaceableGroup(-807619389);
            // The inner dot is emitted only when selected, inside its own replaceable group, so
            // toggling the selection changes only that group.
            if (selected) {
                Boxes.EmptyBox(androidx.compose.foundation.a_2.b(withClipShape(androidx.compose.foundation.layout.a_2.i(modifier, 14), circle), PaletteColors.highlight),
                        composer, 0);
            }
            ComposeGroups.endGroups(composer, false, false, true, false);
            composer.end(false);
            ComposeKit.Spacer(androidx.compose.foundation.layout.a_2.k(12), composer);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash3 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap3 = composer.currentLocals();
            ComposableLambda composed3 = LayoutKit.materializerOf(modifier);
            if (!validApplier) {
                StateKit.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateKit.updateNode(columnMeasurePolicy, setMeasurePolicy, composer);
            StateKit.updateNode(currentCompositionLocalMap3, setResolvedCompositionLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
                ComposeGroups.setKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
            }
            ComposeGroups.materializeContent(0, composed3, new SkippableUpdater(composer), composer, 2058660585);
            // dirty & 0xe hands title's bits to Text. For the subtitle, dirty >> 3 & 0xe moves the
            // bits from 0x70 into Text's first slot.
            Texts.Text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComponentsKt.textStyle(17, null, 0L, 6), composer, dirty & 0xe, 0, 65534);
            Texts.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    ComponentsKt.tintedTextStyle(13, FontWeight.BODY, Colors.withAlpha(PaletteColors.textColor, 0.75F)), composer, dirty >> 3 & 0xe, 0, 65534);
            // Two closings: first the inner column, then the row itself.
            ComposeGroups.endGroups(composer, false, true, false, false);
            ComposeGroups.endGroups(composer, false, true, false, false);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new ResultCardRestart(title, subtitle, selected, onClick, changed);
        }
    }

    /**
     * Draws a framed panel with shadow elevation 6, corner radius 10 and the neutral background;
     * its content lambda receives the tap callback and both letter lists. No changed bits are
     * checked here, so the panel recomposes every time its caller does. showBoardReview places it
     * in the lower weighted box.
     */
    public static final void showWordList(StateList letters, StateList uncertain, Function1 onDieTap, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-2006174583);
        Modifier squareModifier = androidx.compose.foundation.layout.a_2.a(modifier, false);
        float corner = 10;
        ComposeKit.Box(ComponentsKt.panelBackground(withClipShape(withShadow(squareModifier, 6, Shapes.rounded(corner)), Shapes.rounded(corner)), PaletteColors.neutral, 13, 1.0F), null, false,
                ComposableLambdas.composableLambda(composer, 149069171, new BoardContentLambda(onDieTap, letters, uncertain, 1)), composer, 3072, 6);
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(letters, uncertain, onDieTap, modifier, changed, 1);
        }
    }

    /**
     * Returns modifier unchanged when every element passes NOT_COMPOSED, which avoids both the
     * fold and the group. Otherwise it folds the elements in order, starting from the empty
     * BaseModifier with a FoldLambda holding the composer, inside a replaceable group so the slots
     * used by the fold stay together.
     */
    public static final Modifier withFocusModifier(Modifier modifier, Composer composer) {
        if (modifier.all(ModifierPredicates.NOT_COMPOSED)) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        Modifier materialized = (Modifier) modifier.foldIn(BaseModifier.INSTANCE, new FoldLambda(2, composer));
        composer.end(false);
        return materialized;
    }

    /**
     * Shows the correction dialog for one letter. Dismissing calls onDismiss, and the content
     * lambda receives the letter and onFix. The parameter slots are letter 0xe, onFix 0x70 and
     * onDismiss 0x380.
     */
    public static final void showErrorMessage(String letter, Function1 onFix, Function0 onDismiss, Composer composer, int changed) {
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
            // onDismiss is AlertDialog's first argument, so its bits move from 0x380 down to 0xe
            // with a shift of 6.
            Dialogs.AlertDialog(onDismiss, null, ComposableLambdas.composableLambda(composer, -1364636438, new WordDialogContent(1, letter, onFix)), composer, dirty >> 6 & 0xe | 0x180);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new WordDialogRestart(letter, onFix, onDismiss, changed, 1);
        }
    }

    /**
     * Settings dialog with no skip check, so it is emitted again whenever its caller recomposes.
     * onDismiss serves both as the dismiss action and as an argument to the content.
     */
    public static final void showDialog(Settings settings, Function0 onDismiss, Composer composer, int changed) {
        Intrinsics.checkParameter(onDismiss, "onDismiss");
        composer.startRestartGroup(-1449615142);
        // changed >> 3 & 0xe moves onDismiss's bits from slot 0x70 into AlertDialog's first slot.
        Dialogs.AlertDialog(onDismiss, null, ComposableLambdas.composableLambda(composer, 577524451, new SettingsDialogContent(settings, onDismiss, 1)), composer, changed >> 3 & 0xe | 0x180);
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new SettingsRestart(changed, 2, settings, onDismiss);
        }
    }

    /**
     * Card with corner radius 18 and the cardFill colour; its content lambda carries onClick,
     * title, enabled and subtitle. The parameter slots are title 0xe, enabled 0x70, subtitle 0x380
     * and onClick 0x1c00, and the modifier slot 0xe000 is always marked with 0x6000.
     */
    public static final void showLabeledCard(String title, boolean enabled, String subtitle, ActionReference onClick, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-313263883);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.changedFlag(enabled) ? 32 : 16;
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
            BaseModifier base = BaseModifier.INSTANCE;
            long color = PaletteColors.cardFill;
            RoundedShape shape = Shapes.rounded(18);
            ComposableLambda content = ComposableLambdas.composableLambda(composer, -352498866, new LabeledCardContent(onClick, title, enabled, subtitle));
            usedModifier = base;
            ComponentsKt.CardSurface(usedModifier, color, 61, shape, 0.0F, content, composer, dirtyAll >> 12 & 0xe | 0x301b0, 16);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FlagRestartLambda(title, enabled, subtitle, onClick, usedModifier, changed, 0);
        }
    }

    /**
     * Clamps first, then rounds half up with Math.round. NaN throws, values above
     * Integer.MAX_VALUE give MAX_VALUE, and values below MIN_VALUE give MIN_VALUE. Examples: 2.5
     * gives 3, -2.5 gives -2, and 3e9 gives 2147483647.
     */
    public static int roundToInt(double value) {
        if (Double.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return value > 2.147483647E09 ? Integer.MAX_VALUE : value < -2.147483648E09 ? Integer.MIN_VALUE : (int) Math.round(value);
    }

    /**
     * Composes the whole scan flow around one ScanState held in st. IdleState shows the photo
     * buttons, BusyState a centred message, AdjustState the corner review, and ReadyState the
     * letter review. The launcher callbacks and the read action receive the coroutine scope
     * together with st, errorMessage, corners, letters and uncertain, while this method only reads
     * those holders to decide what to draw. A correction dialog is layered on top whenever
     * correctionFocusIndex is zero or more.
     */
    public static final void showScanScreen(Settings settings, Function0 onBack, Function0 onSettings, Function2 onDone, Composer composer, int changed) {
        Intrinsics.checkParameter(onBack, "onBack");
        Intrinsics.checkParameter(onSettings, "onSettings");
        Intrinsics.checkParameter(onDone, "onDone");
        composer.startRestartGroup(-1798348296);
        Context ctx = (Context) composer.consume(androidx.compose.ui.platform.P_2.b);
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        Object scopeRemembered = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        // The coroutine scope is created once and remembered inside a ScopeCanceller, so callbacks
        // built on later recompositions all share the same scope.
        if (scopeRemembered == empty) {
            ScopeImpl created = StateKit.createScope(composer);
            ScopeCanceller canceller = new ScopeCanceller(created);
            composer.updateRememberedValue(canceller);
            scopeRemembered = canceller;
        }
        composer.end(false);
        CoroutineScope coroutineScope = ((ScopeCanceller) scopeRemembered).scope;
        composer.end(false);
        composer.startReplaceableGroup(-469808373);
        Object stateRemembered = composer.rememberedValue();
        IdleState idle = IdleState.INSTANCE;
        if (stateRemembered == empty) {
            // The screen starts idle, and st keeps the current state across recompositions.
            stateRemembered = StateKit.mutableStateOf(idle);
            composer.updateRememberedValue(stateRemembered);
        }
        MutableState st = (MutableState) stateRemembered;
        composer.end(false);
        composer.startReplaceableGroup(-469806391);
        Object errorRemembered = composer.rememberedValue();
        if (errorRemembered == empty) {
            // Null means there is no error to show under the photo buttons.
            errorRemembered = StateKit.mutableStateOf(null);
            composer.updateRememberedValue(errorRemembered);
        }
        MutableState errorMessage = (MutableState) errorRemembered;
        composer.end(false);
        composer.startReplaceableGroup(-469804441);
        Object cornersRemembered = composer.rememberedValue();
        if (cornersRemembered == empty) {
            // Three remembered state lists: corners goes to showScanReview, while letters and
            // uncertain go to the board review and to the correction handlers. showBoardReview
            // reads the entries of uncertain as Booleans.
            cornersRemembered = StateKit.mutableStateListOf();
            composer.updateRememberedValue(cornersRemembered);
        }
        StateList corners = (StateList) cornersRemembered;
        composer.end(false);
        composer.startReplaceableGroup(-469802584);
        Object lettersRemembered = composer.rememberedValue();
        if (lettersRemembered == empty) {
            lettersRemembered = StateKit.mutableStateListOf();
            composer.updateRememberedValue(lettersRemembered);
        }
        StateList letters = (StateList) lettersRemembered;
        composer.end(false);
        composer.startReplaceableGroup(-469800663);
        Object uncertainRemembered = composer.rememberedValue();
        if (uncertainRemembered == empty) {
            uncertainRemembered = StateKit.mutableStateListOf();
            composer.updateRememberedValue(uncertainRemembered);
        }
        StateList uncertain = (StateList) uncertainRemembered;
        composer.end(false);
        composer.startReplaceableGroup(-469798687);
        Object focusRemembered = composer.rememberedValue();
        if (focusRemembered == empty) {
            // -1 means no die is being corrected. Any index of zero or more opens the correction
            // dialog at the end of this method.
            focusRemembered = StateKit.mutableIntStateOf(-1);
            composer.updateRememberedValue(focusRemembered);
        }
        MutableIntState correctionFocusIndex = (MutableIntState) focusRemembered;
        composer.end(false);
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
        composer.end(false);
        composer.startReplaceableGroup(-469747406);
        Object uriRemembered = composer.rememberedValue();
        if (uriRemembered == empty) {
            // Build the content:// uri for the photo file the way FileProvider.getUriForFile does
            SimplePathStrategy strategy = FileProvider.getPathStrategy(ctx, ctx.getPackageName() + ".scans", 0);
            String canonical;
            try {
                // The canonical path is used so that symbolic links or .. segments cannot change
                // which root the file appears to belong to.
                canonical = file.getCanonicalPath();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
            }
            Map.Entry bestRoot = null;
            // Keeps the matching root with the longest path, so a nested root wins over its
            // parent; among roots of equal length, the first one met is kept.
            for (Map.Entry root : (Set<Map.Entry>) strategy.roots.entrySet()) {
                String path = ((File) root.getValue()).getPath();
                if (SimplePathStrategy.belongsToRoot(canonical, path)) {
                    if (bestRoot != null && path.length() <= ((File) bestRoot.getValue()).getPath().length()) {
                        continue;
                    }
                    bestRoot = root;
                }
            }
            if (bestRoot == null) {
                throw new IllegalArgumentException("Failed to find configured root that contains " + canonical);
            }
            String rootPath = ((File) bestRoot.getValue()).getPath();
            // The relative part drops the root path and its separator. For example, root /c/cache
            // with key k and file /c/cache/scans/board.jpg give scans/board.jpg, and then the
            // encoded path k/scans/board.jpg.
            String relative = rootPath.endsWith("/") ? canonical.substring(rootPath.length())
                    : canonical.substring(rootPath.length() + 1);
            // Uri.encode with '/' allowed keeps the slashes of the relative path and escapes
            // everything else; the root key is encoded whole.
            String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relative, "/");
            // Remembered like the file, so the uri is built once per composition of this screen.
            uriRemembered = new Uri.Builder().scheme("content").authority(strategy.authority).encodedPath(encodedPath).build();
            composer.updateRememberedValue(uriRemembered);
        }
        Uri targetUri = (Uri) uriRemembered;
        composer.end(false);
        ScopeImpl scope = (ScopeImpl) coroutineScope;
        // Two launchers: the camera one (ResultContract(1)) also receives targetUri, while the
        // gallery one (ResultContract(0)) does not. Both receive the scope and the shared state
        // holders.
        ResultLauncher cameraLauncher = Extensions.rememberLauncher(new ResultContract(1), new CameraResultCallback(targetUri, scope, st, errorMessage, corners, ctx), composer);
        ResultLauncher galleryLauncher = Extensions.rememberLauncher(new ResultContract(0), new GalleryResultCallback(scope, st, errorMessage, corners, ctx), composer);
        composer.startReplaceableGroup(-469729527);
        // onBack's slot is 0x70. After the XOR with 0x30, the value is above 32 only when the
        // caller left the slot uncertain (0 becomes 48) or set its high bit, and only then is
        // composer.changed asked. A slot that says different (32) forces a rebuild on its own, and
        // a slot that says same (16 becomes 32) keeps the remembered action.
        int backBits = changed & 0x70 ^ 0x30;
        int backChanged = backBits > 32 && composer.changed(onBack) || (changed & 0x30) == 32 ? 1 : 0;
        Object backRemembered = composer.rememberedValue();
        if (backChanged != 0 || backRemembered == empty) {
            // ClickAction pairs onBack with st and is rebuilt whenever onBack changes, so the back
            // handler never keeps an outdated callback.
            backRemembered = new ClickAction(onBack, st);
            composer.updateRememberedValue(backRemembered);
        }
        Function0 onSystemBack = (Function0) backRemembered;
        composer.end(false);
        ComposeKit.BackHandler(false, onSystemBack, composer, 0);
        FillElement fillSize = androidx.compose.foundation.layout.a_2.b;
        Modifier columnModifier = Extensions.safePadding(fillSize);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap = composer.currentLocals();
        ComposeUiNode.COMPANION.getClass();
        NodeFactory factory = ComposeUiNodes.CONSTRUCTOR;
        ComposableLambda composed = LayoutKit.materializerOf(columnModifier);
        boolean validApplier = composer.applier instanceof Applier;
        if (!validApplier) {
            StateKit.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
        StateKit.updateNode(columnMeasurePolicy, setMeasurePolicy, composer);
        NodeSetter setResolvedCompositionLocals = ComposeUiNodes.SET_LOCALS;
        StateKit.updateNode(currentCompositionLocalMap, setResolvedCompositionLocals, composer);
        NodeSetter setCompositeKeyHash = ComposeUiNodes.SET_KEY_HASH;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ComposeGroups.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeGroups.materializeContent(0, composed, new SkippableUpdater(composer), composer, 2058660585);
        composer.startReplaceableGroup(-974387548);
        // The same decision as backChanged, made again because this remembered ActionReference
        // lives in its own group with its own composer.changed slot.
        int topBackChanged = backBits > 32 && composer.changed(onBack) || (changed & 0x30) == 32 ? 1 : 0;
        Object topBackRemembered = composer.rememberedValue();
        if (topBackChanged != 0 || topBackRemembered == empty) {
            topBackRemembered = new ActionReference(onBack, st);
            composer.updateRememberedValue(topBackRemembered);
        }
        FunctionRef topBack = (FunctionRef) topBackRemembered;
        composer.end(false);
        // TopBar receives the back reference, onSettings, and a title lambda that reads st.
        // changed >> 3 & 0x70 moves onSettings from slot 0x380 into TopBar's second slot.
        ComponentsKt.TopBar((Function0) topBack, onSettings, ComposableLambdas.composableLambda(composer, 1859679752, new TitleLambda(2, st)), composer, changed >> 3 & 0x70 | 0x180);
        ScanState block = (ScanState) st.getValue();
        // Idle is matched by equality with the shared instance and the other states by type. Busy
        // is checked next, and anything that is not adjust must then be ready, otherwise
        // composition fails.
        if (Intrinsics.areEqual(block, idle)) {
            composer.startReplaceableGroup(-974374392);
            // The error text, when set, is shown under the photo buttons. The take-photo action
            // receives the camera launcher, targetUri and errorMessage.
            showPhotoCapture((String) errorMessage.getValue(), new TakePhotoAction(cameraLauncher, targetUri, errorMessage, 2), new IndexedAction(1, galleryLauncher), composer, 0);
            composer.end(false);
        } else if (block instanceof BusyState) {
            composer.startReplaceableGroup(-974364068);
            Alignment contentAlignment = Alignments.CENTER;
            composer.startReplaceableGroup(733328855);
            MeasurePolicy boxMeasurePolicy = Boxes.boxMeasurePolicy(contentAlignment, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap currentCompositionLocalMap2 = composer.currentLocals();
            ComposableLambda composed2 = LayoutKit.materializerOf(fillSize);
            if (!validApplier) {
                StateKit.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            StateKit.updateNode(boxMeasurePolicy, setMeasurePolicy, composer);
            StateKit.updateNode(currentCompositionLocalMap2, setResolvedCompositionLocals, composer);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
                ComposeGroups.setKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
            }
            ComposeGroups.materializeContent(0, composed2, new SkippableUpdater(composer), composer, 2058660585);
            // Shows the busy message at size 22 in the display font, centred in its box.
            Texts.Text(((BusyState) block).message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(ComponentsKt.textStyle(22, null, 0L, 6), 0L, null, null, null, 0L, null, ComponentsKt.displayFont, 0L, null, null, 16769023),
                    composer, 0, 0, 65534);
            ComposeGroups.endGroups(composer, false, true, false, false);
            composer.end(false);
        } else if (!(block instanceof AdjustState)) {
            if (!(block instanceof ReadyState)) {
                composer.startReplaceableGroup(-974375099);
                composer.end(false);
                // A ScanState that matches none of the four known kinds stops composition with
                // NoBranchMatchedException, after closing the group it has just opened.
                throw new NoBranchMatchedException();
            }
            composer.startReplaceableGroup(-974353626);
            RectifiedImage image = ((ReadyState) block).image;
            composer.startReplaceableGroup(-974349298);
            Object tapRemembered = composer.rememberedValue();
            if (tapRemembered == empty) {
                // The tap handler is bound only to correctionFocusIndex, the same index that opens
                // the dialog below, so it can be remembered once.
                tapRemembered = new DieTapHandler(2, correctionFocusIndex);
                composer.updateRememberedValue(tapRemembered);
            }
            Function1 onDieTap = (Function1) tapRemembered;
            composer.end(false);
            composer.startReplaceableGroup(-974347751);
            // onDone's slot is 0x1c00. This is the same uncertain-or-different test as for onBack,
            // with 2048 as the value for different.
            int doneChanged = (changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(onDone) || (changed & 0xc00) == 2048 ? 1 : 0;
            Object doneRemembered = composer.rememberedValue();
            if (doneChanged != 0 || doneRemembered == empty) {
                // PracticeDoneCallback pairs the letters list with onDone and is rebuilt only when
                // onDone changes.
                doneRemembered = new PracticeDoneCallback(letters, onDone);
                composer.updateRememberedValue(doneRemembered);
            }
            Function1 onBoardDone = (Function1) doneRemembered;
            composer.end(false);
            // The board review receives the rectified image from ReadyState, the shared lists, and
            // both remembered callbacks.
            showBoardReview(image, letters, uncertain, onDieTap, onBoardDone, composer, 3512);
            composer.end(false);
        } else {
            composer.startReplaceableGroup(-974358080);
            AdjustState adjust = (AdjustState) block;
            ScannedPhoto photo = adjust.photo;
            composer.startReplaceableGroup(-974356590);
            Object retakeRemembered = composer.rememberedValue();
            if (retakeRemembered == empty) {
                // The retake action is a StateToggle over st, remembered once.
                retakeRemembered = new StateToggle(20, st);
                composer.updateRememberedValue(retakeRemembered);
            }
            Function0 retake = (Function0) retakeRemembered;
            composer.end(false);
            // ReadLettersAction is rebuilt on every recomposition because it captures the current
            // AdjustState, so it always works on the photo currently shown.
            ReadLettersAction readLetters = new ReadLettersAction((AdjustState) block, scope, st, corners, letters, uncertain, ctx, settings);
            // adjust.found decides which hint showScanReview prints.
            showScanReview(photo, adjust.found, corners, retake, readLetters, composer, 3464);
            composer.end(false);
        }
        // Closes the screen column before the dialog, so the dialog is emitted after the column
        // instead of inside it.
        ComposeGroups.endGroups(composer, false, true, false, false);
        if (correctionFocusIndex.getIntValue() >= 0) {
            // getOrNull gives null when the index is past the end of letters, so the dialog still
            // opens, with a null letter, instead of throwing.
            String letterToFix = (String) ListAccess.getOrNull(correctionFocusIndex.getIntValue(), letters);
            composer.startReplaceableGroup(-469675997);
            Object fixRemembered = composer.rememberedValue();
            if (fixRemembered == empty) {
                // The fix handler is bound to letters, uncertain and correctionFocusIndex; the
                // dismiss action below is bound to correctionFocusIndex alone.
                fixRemembered = new WordFixHandler(letters, uncertain, correctionFocusIndex, 2);
                composer.updateRememberedValue(fixRemembered);
            }
            Function1 onFix = (Function1) fixRemembered;
            composer.end(false);
            composer.startReplaceableGroup(-469673041);
            Object dismissRemembered = composer.rememberedValue();
            if (dismissRemembered == empty) {
                dismissRemembered = new IndexedAction(0, correctionFocusIndex);
                composer.updateRememberedValue(dismissRemembered);
            }
            Function0 onDismiss = (Function0) dismissRemembered;
            composer.end(false);
            showErrorMessage(letterToFix, onFix, onDismiss, composer, 432);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RestartLambda(settings, onBack, onSettings, onDone, changed);
        }
    }

    /**
     * Steps back through the scan states. From ReadyState it goes to an AdjustState for the same
     * photo with true as its second argument, and from AdjustState to IdleState. From idle or busy
     * it calls retake instead of changing screenState.
     */
    public static final void handleBack(Function0 retake, MutableState screenState) {
        ScanState state = (ScanState) screenState.getValue();
        if (state instanceof ReadyState) {
            screenState.setValue(new AdjustState(((ReadyState) state).photo, true));
        } else if (state instanceof AdjustState) {
            screenState.setValue(IdleState.INSTANCE);
        } else {
            retake.invoke();
        }
    }

    /**
     * Returns a Handler created as asynchronous. On API 28 and above this goes through the helper;
     * below that, through the three-argument constructor found by reflection, with async passed as
     * true.
     */
    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            return HandlerApi28.createAsync(looper);
        }
        try {
            Class[] parameterTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(parameterTypes).newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
            // If reflection cannot reach the constructor, the method falls back to a plain Handler
            // on the same looper and logs a warning so the fallback can be seen.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // A failure thrown inside the constructor itself is unwrapped: runtime exceptions and
            // errors are rethrown as they are, and any other cause is wrapped in a
            // RuntimeException.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(cause);
        }
    }

    /**
     * Composes the corner adjustment step: a hint line, a weighted box whose content lambda
     * receives the photo, corners and selected, and a row with Retake (weight 1.0) and Read
     * letters (weight 1.4). selected is a remembered index starting at -1, shared only with that
     * content lambda.
     */
    public static final void showScanReview(ScannedPhoto review, boolean pinned, StateList corners, Function0 retake, ReadLettersAction onRead, Composer composer, int changed) {
        composer.startRestartGroup(-1031873041);
        composer.startReplaceableGroup(-566642317);
        Object selectedRemembered = composer.rememberedValue();
        if (selectedRemembered == ComposerConstants.EMPTY) {
            selectedRemembered = StateKit.mutableIntStateOf(-1);
            composer.updateRememberedValue(selectedRemembered);
        }
        MutableIntState selected = (MutableIntState) selectedRemembered;
        composer.end(false);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap = composer.currentLocals();
        ComposeUiNode.COMPANION.getClass();
        NodeFactory factory = ComposeUiNodes.CONSTRUCTOR;
        ComposableLambda composed = LayoutKit.materializerOf(androidx.compose.foundation.layout.a_2.b);
        boolean validApplier = composer.applier instanceof Applier;
        if (!validApplier) {
            StateKit.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
        StateKit.updateNode(columnMeasurePolicy, setMeasurePolicy, composer);
        NodeSetter setResolvedCompositionLocals = ComposeUiNodes.SET_LOCALS;
        StateKit.updateNode(currentCompositionLocalMap, setResolvedCompositionLocals, composer);
        NodeSetter setCompositeKeyHash = ComposeUiNodes.SET_KEY_HASH;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ComposeGroups.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
        }
        ComposeGroups.materializeContent(0, composed, new SkippableUpdater(composer), composer, 2058660585);
        // pinned picks the hint: true gives the short hint about adjusting the corners, and false
        // gives the message saying the board was not found automatically.
        String hint = pinned ? "Drag the corners if the grid lines don't sit between the dice."
                : "Couldn't find the board automatically. Drag the corners to the edges of the dice grid.";
        TextStyle hintStyle = ComponentsKt.textStyle(15, FontWeight.BODY, 0L, 4);
        FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
        Texts.Text(hint, androidx.compose.foundation.layout.a_2.f(fillWidth, 20, 4), 0L, 0L, null, null, null, 0L, null,
                new TextAlign(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65020);
        ComposeKit.Box(androidx.compose.foundation.layout.a_2.e(ColumnWeights.columnWeight(fillWidth, 1.0F), 8), Alignments.CENTER, false,
                ComposableLambdas.composableLambda(composer, 367587515, new BoardContentLambda(review, corners, selected, 0)), composer, 3120, 4);
        Modifier rowModifier = androidx.compose.foundation.layout.a_2.e(fillWidth, 14);
        SpacedArrangement arrangement = new SpacedArrangement(12);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(arrangement, Alignments.TOP, composer);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap2 = composer.currentLocals();
        ComposableLambda composed2 = LayoutKit.materializerOf(rowModifier);
        if (!validApplier) {
            StateKit.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        StateKit.updateNode(rowMeasurePolicy, setMeasurePolicy, composer);
        StateKit.updateNode(currentCompositionLocalMap2, setResolvedCompositionLocals, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
            ComposeGroups.setKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
        }
        ComposeGroups.materializeContent(0, composed2, new SkippableUpdater(composer), composer, 2058660585);
        // retake sits in slot 0x1c00 of changed and onRead in 0xe000; shifts of 6 and 9 move each
        // of them into BigButton's callback slot 0x70.
        ComponentsKt.BigButton("Retake", retake, RowWeights.rowWeight(1.0F), false, PaletteColors.neutral, 18, null, 0, composer, changed >> 6 & 0x70 | 0x36006, 200);
        ComponentsKt.BigButton("Read letters", onRead, RowWeights.rowWeight(1.4F), false, PaletteColors.accent, 20, null, 0, composer, changed >> 9 & 0x70 | 0x36006, 200);
        ComposeGroups.endGroups(composer, false, true, false, false);
        composer.end(false);
        // These closing calls mirror, in reverse, the groups and the node opened for the column;
        // end(true) is the one that closes a node.
        composer.end(true);
        composer.end(false);
        composer.end(false);
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FlagRestartLambda(review, pinned, corners, retake, onRead, changed, 1);
        }
    }

    /**
     * Composes the letter review. It shows a hint that mentions amber dice only when needed, the
     * rectified photo in the upper weighted box, the letter panel from showWordList in the lower
     * one, and a row with Show words and Practice it, both routed through onDone. The photo
     * painter is rebuilt only when image changes.
     */
    public static final void showBoardReview(RectifiedImage image, StateList letters, StateList uncertain, Function1 onDieTap, Function1 onDone, Composer composer, int changed) {
        composer.startRestartGroup(-1762996137);
        float sidePadding = 14;
        // sidePadding is reused later as an argument to the button row's modifier.
        Modifier columnModifier = androidx.compose.foundation.layout.a_2.g(androidx.compose.foundation.layout.a_2.b, sidePadding, 0.0F, 2);
        composer.startReplaceableGroup(-483455358);
        MeasurePolicy columnMeasurePolicy = Columns.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap = composer.currentLocals();
        ComposeUiNode.COMPANION.getClass();
        NodeFactory factory = ComposeUiNodes.CONSTRUCTOR;
        ComposableLambda composed = LayoutKit.materializerOf(columnModifier);
        boolean validApplier = composer.applier instanceof Applier;
        if (!validApplier) {
            StateKit.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        StateKit.updateNode(columnMeasurePolicy, ComposeUiNodes.SET_MEASURE_POLICY, composer);
        StateKit.updateNode(currentCompositionLocalMap, ComposeUiNodes.SET_LOCALS, composer);
        NodeSetter setColumnKeyHash = ComposeUiNodes.SET_KEY_HASH;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
            ComposeGroups.setKeyHash(compositeKeyHash, composer, compositeKeyHash, setColumnKeyHash);
        }
        ComposeGroups.materializeContent(0, composed, new SkippableUpdater(composer), composer, 2058660585);
        // Mention the amber dice only when at least one die is flagged as uncertain
        String amberNote;
        search: {
            // The instanceof test lets an empty list skip the iteration, and the first true entry
            // ends the search. Each entry is unboxed as a Boolean, so a null entry would throw.
            if (!(uncertain instanceof Collection) || !uncertain.isEmpty()) {
                StateListIterator iterator = (StateListIterator) uncertain.listIterator();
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
        TextStyle hintStyle = ComponentsKt.textStyle(15, FontWeight.BODY, 0L, 4);
        BaseModifier modifier = BaseModifier.INSTANCE;
        FillElement fillWidth = androidx.compose.foundation.layout.a_2.a;
        Texts.Text(hint, androidx.compose.foundation.layout.a_2.g(fillWidth, 0.0F, 4, 1), 0L, 0L, null, null, null, 0L, null,
                new TextAlign(3), 0L, 0, false, 0, 0, null, hintStyle, composer, 48, 0, 65020);
        float gap = 6;
        ComposeKit.Spacer(androidx.compose.foundation.layout.a_2.c(modifier, gap), composer);
        Modifier imageAreaModifier = ColumnWeights.columnWeight(fillWidth, 1.0F);
        Alignment contentAlignment = Alignments.CENTER;
        composer.startReplaceableGroup(733328855);
        MeasurePolicy imageAreaPolicy = Boxes.boxMeasurePolicy(contentAlignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash2 = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap2 = composer.currentLocals();
        ComposeUiNode.COMPANION.getClass();
        NodeFactory boxFactory = ComposeUiNodes.CONSTRUCTOR;
        ComposableLambda composed2 = LayoutKit.materializerOf(imageAreaModifier);
        if (!validApplier) {
            StateKit.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        NodeSetter setMeasurePolicy = ComposeUiNodes.SET_MEASURE_POLICY;
        StateKit.updateNode(imageAreaPolicy, setMeasurePolicy, composer);
        NodeSetter setResolvedCompositionLocals = ComposeUiNodes.SET_LOCALS;
        StateKit.updateNode(currentCompositionLocalMap2, setResolvedCompositionLocals, composer);
        NodeSetter setCompositeKeyHash = ComposeUiNodes.SET_KEY_HASH;
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash2)) {
            ComposeGroups.setKeyHash(compositeKeyHash2, composer, compositeKeyHash2, setCompositeKeyHash);
        }
        ComposeGroups.materializeContent(0, composed2, new SkippableUpdater(composer), composer, 2058660585);
        Modifier squareModifier = androidx.compose.foundation.layout.a_2.a(modifier, true);
        float corner = 10;
        // The photo frame reuses gap (6) as the shadow elevation and corner (10) for both the
        // shadow shape and the clip shape, so shadow and clip follow one outline.
        Modifier framedModifier = withClipShape(withShadow(squareModifier, gap, Shapes.rounded(corner)), Shapes.rounded(corner));
        composer.startReplaceableGroup(733328855);
        MeasurePolicy framePolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash3 = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap3 = composer.currentLocals();
        ComposableLambda composed3 = LayoutKit.materializerOf(framedModifier);
        if (!validApplier) {
            StateKit.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        StateKit.updateNode(framePolicy, setMeasurePolicy, composer);
        StateKit.updateNode(currentCompositionLocalMap3, setResolvedCompositionLocals, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash3)) {
            ComposeGroups.setKeyHash(compositeKeyHash3, composer, compositeKeyHash3, setCompositeKeyHash);
        }
        ComposeGroups.materializeContent(0, composed3, new SkippableUpdater(composer), composer, 2058660585);
        ContentScale fit = ContentScales.FIT;
        composer.startReplaceableGroup(-1396260732);
        composer.startReplaceableGroup(1157296644);
        // The painter depends only on image. When the composer reports a new image, or the slot is
        // empty, a BitmapPainter is built over the whole bitmap from offset zero, with the size
        // packed as width then height; otherwise the remembered painter is reused.
        boolean imageChanged = composer.changed(image);
        Object painterRemembered = composer.rememberedValue();
        EmptyMarker empty = ComposerConstants.EMPTY;
        if (imageChanged || painterRemembered == empty) {
            long offset = IntOffsets.ZERO;
            long size = IntSizes.pack(image.bitmap.getWidth(), image.bitmap.getHeight());
            BitmapPainter painter = new BitmapPainter(image, offset, size);
            BitmapPainter created = painter;
            // filterQuality is set before the painter is stored, so every draw of this painter
            // uses the same value.
            painter.filterQuality = 1;
            composer.updateRememberedValue(painter);
            painterRemembered = painter;
        }
        composer.end(false);
        // The painter is scaled with ContentScales.FIT and placed by the same centre alignment as
        // its box.
        ComposeKit.Image((BitmapPainter) painterRemembered, androidx.compose.foundation.layout.a_2.b, contentAlignment, fit, 1.0F, null, composer, 25016);
        ComposeGroups.endGroups(composer, false, false, true, false);
        ComposeGroups.endGroups(composer, false, false, true, false);
        composer.end(false);
        // corner (10) doubles as the gap between the photo and the letter panel.
        ComposeKit.Spacer(androidx.compose.foundation.layout.a_2.c(modifier, corner), composer);
        Modifier gridAreaModifier = ColumnWeights.columnWeight(fillWidth, 1.0F);
        composer.startReplaceableGroup(733328855);
        MeasurePolicy gridAreaPolicy = Boxes.boxMeasurePolicy(contentAlignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash4 = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap4 = composer.currentLocals();
        ComposableLambda composed4 = LayoutKit.materializerOf(gridAreaModifier);
        if (!validApplier) {
            StateKit.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        StateKit.updateNode(gridAreaPolicy, setMeasurePolicy, composer);
        StateKit.updateNode(currentCompositionLocalMap4, setResolvedCompositionLocals, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash4)) {
            ComposeGroups.setKeyHash(compositeKeyHash4, composer, compositeKeyHash4, setCompositeKeyHash);
        }
        ComposeGroups.materializeContent(0, composed4, new SkippableUpdater(composer), composer, 2058660585);
        // changed >> 3 & 0x380 moves onDieTap from this method's slot 0x1c00 to slot 0x380 of
        // showWordList, where it is the third argument.
        showWordList(letters, uncertain, onDieTap, androidx.compose.foundation.layout.a_2.a(modifier, true), composer, changed >> 3 & 0x380 | 0xc48);
        ComposeGroups.endGroups(composer, false, true, false, false);
        Modifier buttonRowModifier = androidx.compose.foundation.layout.a_2.g(fillWidth, 0.0F, sidePadding, 1);
        HorizontalArrangement start = Arrangements.START;
        SpacedArrangement arrangement = new SpacedArrangement(12);
        composer.startReplaceableGroup(693286680);
        MeasurePolicy rowMeasurePolicy = Rows.rowMeasurePolicy(arrangement, Alignments.TOP, composer);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash5 = composer.compoundKeyHash;
        CompositionLocalMap currentCompositionLocalMap5 = composer.currentLocals();
        ComposableLambda composed5 = LayoutKit.materializerOf(buttonRowModifier);
        if (!validApplier) {
            StateKit.invalidApplier();
            throw null;
        }
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(boxFactory);
        } else {
            composer.useNode();
        }
        StateKit.updateNode(rowMeasurePolicy, setMeasurePolicy, composer);
        StateKit.updateNode(currentCompositionLocalMap5, setResolvedCompositionLocals, composer);
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash5)) {
            ComposeGroups.setKeyHash(compositeKeyHash5, composer, compositeKeyHash5, setCompositeKeyHash);
        }
        ComposeGroups.materializeContent(0, composed5, new SkippableUpdater(composer), composer, 2058660585);
        Modifier showWeight = RowWeights.rowWeight(1.0F);
        long showColor = PaletteColors.primary;
        composer.startReplaceableGroup(2121164528);
        // onDone sits in slot 0xe000. After the XOR with 0x6000 the value exceeds 16384 only when
        // that slot is uncertain or has its high bit set, and a slot equal to 16384 means the
        // caller reported onDone as different.
        int doneBits = 0xe000 & changed ^ 0x6000;
        int showChanged = doneBits > 16384 && composer.changed(onDone) || (changed & 0x6000) == 16384 ? 1 : 0;
        Object showRemembered = composer.rememberedValue();
        if (showChanged != 0 || showRemembered == empty) {
            // Both buttons share onDone; the first BoardActionLambda argument, 0 for Show words
            // and 1 for Practice it, is what tells them apart.
            showRemembered = new BoardActionLambda(0, onDone);
            composer.updateRememberedValue(showRemembered);
        }
        Function0 showHandler = (Function0) showRemembered;
        composer.end(false);
        ComponentsKt.BigButton("Show words", showHandler, showWeight, false, showColor, 19, null, 0, composer, 221190, 200);
        Modifier practiceWeight = RowWeights.rowWeight(1.0F);
        long practiceColor = PaletteColors.accent;
        composer.startReplaceableGroup(2121168467);
        // A second composer.changed call is needed here, because each call compares against and
        // updates its own slot.
        int practiceChanged = doneBits > 16384 && composer.changed(onDone) || (changed & 0x6000) == 16384 ? 1 : 0;
        Object practiceRemembered = composer.rememberedValue();
        if (practiceChanged != 0 || practiceRemembered == empty) {
            practiceRemembered = new BoardActionLambda(1, onDone);
            composer.updateRememberedValue(practiceRemembered);
        }
        Function0 practiceHandler = (Function0) practiceRemembered;
        composer.end(false);
        ComponentsKt.BigButton("Practice it", practiceHandler, practiceWeight, false, practiceColor, 19, null, 0, composer, 221190, 200);
        ComposeGroups.endGroups(composer, false, true, false, false);
        composer.end(false);
        composer.end(true);
        composer.end(false);
        composer.end(false);
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new BoardReviewRestart(image, letters, uncertain, onDieTap, onDone, changed);
        }
    }

    /**
     * Reports whether app-level tracing is on. While no reflective handle is cached, it first
     * tries the public Trace.isEnabled. If that method or class is missing, it falls through to
     * reading TRACE_TAG_APP and calling isTagEnabled(long) by reflection, caching both results in
     * the static fields. Once the handle is cached, later calls go straight to the reflective
     * call.
     */
    public static boolean isTraceTagEnabled() {
        try {
            if (isTagEnabledMethod == null) {
                return Trace.isEnabled();
            }
        } catch (NoSuchMethodError | NoClassDefFoundError e) {
            // not available on this platform; fall back to reflection below
        }
        boolean enabled;
        try {
            if (isTagEnabledMethod == null) {
                traceTagApp = Trace.class.getField("TRACE_TAG_APP").getLong(null);
                Class[] parameterTypes = {long.class};
                isTagEnabledMethod = Trace.class.getMethod("isTagEnabled", parameterTypes);
            }
            // invoke passes the cached tag, and the Boolean result is unboxed.
            enabled = (Boolean) isTagEnabledMethod.invoke(null, traceTagApp);
        } catch (Exception e) {
            // An exception thrown by isTagEnabled itself is unwrapped and rethrown, as it is when
            // it is a RuntimeException and wrapped otherwise. Any other reflection failure is
            // logged at verbose level and reported as disabled.
            if (e instanceof InvocationTargetException) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new RuntimeException(cause);
            }
            Log.v("Trace", "Unable to call isTagEnabled via reflection", e);
            enabled = false;
        }
        return enabled;
    }

    /**
     * size packs the width in the upper 32 bits and the height in the lower 32. The position
     * counts as outside when either coordinate is below 0 or beyond those values, and the edges
     * themselves count as inside. For size 100x50, (100, 50) is inside and (100.5, 10) is outside.
     */
    public static final boolean isOutOfBounds(PointerChange change, long size) {
        long pos = change.position;
        float x = Offsets.getX(pos);
        float y = Offsets.getY(pos);
        return x < 0.0F || x > (int) (size >> 32) || y < 0.0F || y > (int) (size & 0xffffffffL);
    }

    /**
     * Rounds to one decimal place and returns the text. decimals is always 1, so the multiplier is
     * 10, and the fraction left after truncation decides whether to add one. Example: 2.46 becomes
     * 24.6, truncates to 24, the 0.6 remainder rounds up to 25, and the result text is 2.5.
     */
    public static final String formatFloat(float value) {
        int decimals = Math.max(1, 0);
        float multiplier = (float) Math.pow(10.0F, decimals);
        float scaled = value * multiplier;
        int truncated = (int) scaled;
        float result = (scaled - truncated >= 0.5F ? truncated + 1 : truncated) / multiplier;
        return decimals > 0 ? String.valueOf(result) : String.valueOf((int) result);
    }

    /**
     * Reads the 64 bits as an unsigned number. The top 53 bits, shifted without sign, are
     * multiplied by 2048 and the low 11 bits are added, so each part converts to double exactly
     * and only the final sum rounds. Example: -1 gives (2^53 - 1) * 2048 + 2047 = 2^64 - 1, about
     * 1.8446744073709552E19.
     */
    public static final double unsignedLongToDouble(long value) {
        return (double) (value >>> 11) * 2048 + (value & 0x7ffL);
    }

    /**
     * NaN throws; otherwise Math.round rounds half up and clamps to the int range, so 2.5 gives 3,
     * -2.5 gives -2, and a huge float gives Integer.MAX_VALUE.
     */
    public static int roundFloat(float value) {
        if (Float.isNaN(value)) {
            throw new IllegalArgumentException("Cannot round NaN value.");
        }
        return Math.round(value);
    }

    /**
     * Builds a rect from a packed top-left offset and a packed size: right = left + width and
     * bottom = top + height. Offset (10, 20) with size 30x40 gives (10, 20, 40, 60).
     */
    public static final Rect createRectFromOffsetSize(long offset, long size) {
        float x1 = Offsets.getX(offset);
        float y1 = Offsets.getY(offset);
        float left = Offsets.getX(offset);
        float x2 = Sizes.getWidth(size) + left;
        float top = Offsets.getY(offset);
        float y2 = Sizes.getHeight(size) + top;
        return new Rect(x1, y1, x2, y2);
    }

    /**
     * Centre of a box of this size placed at the origin; 30x40 gives (15, 20).
     */
    public static final long toCenterOffset(long size) {
        return Shared.offsetOf(Sizes.getWidth(size) / 2.0F, Sizes.getHeight(size) / 2.0F);
    }

    /**
     * Packs a into the upper 32 bits and b into the lower 32 by their raw float bits. The mask on
     * b matters: a negative float has its sign bit set, so widening its int bits without the mask
     * would fill the upper half with ones and overwrite a.
     */
    public static final long packFloatPair(float a, float b) {
        long high = Float.floatToRawIntBits(a);
        long packed = Float.floatToRawIntBits(b) & 0xffffffffL | high << 32;
        int tag = Sizes.packedTag;
        return packed;
    }

    /**
     * Puts a in the upper 32 bits with zero below; 5 becomes 5 << 32 = 21474836480.
     */
    public static final long packIntPair(int a) {
        int tag = PackedInts.classTag;
        return (long) a << 32 | 0 & 0xffffffffL;
    }

    /**
     * Adds a shadow only for a positive elevation, using a ShadowBlock with the shape, the clip
     * flag set to match, and the default colour for both colour arguments. Zero or negative
     * elevation returns modifier unchanged.
     */
    public static Modifier withShadow(Modifier modifier, float elevation, Shape shape) {
        boolean clip;
        if (Float.compare(elevation, 0) > 0) {
            clip = true;
        } else {
            clip = false;
        }
        long color = ShadowDefaults.DEFAULT_COLOR;
        return Float.compare(elevation, 0) > 0 || clip
                ? androidx.compose.ui.platform.G_2.l(modifier,
                androidx.compose.ui.graphics.a_2.a(BaseModifier.INSTANCE, new ShadowBlock(elevation, shape, clip, color, color))) : modifier;
    }

    /**
     * Passes shape through a_2.b with its true flag. Callers in this file pass the same shape here
     * and to withShadow, so the shadow and this call use one outline.
     */
    public static final Modifier withClipShape(Modifier modifier, Shape shape) {
        return androidx.compose.ui.graphics.a_2.b(modifier, 0.0F, 0.0F, shape, true, 124927);
    }

    /**
     * Movement since the previous pointer event, computed as position minus previousPosition. A
     * consumed change yields Offsets.ZERO unless ignoreConsumed is true.
     */
    public static final long selectCenterOffset(PointerChange change, boolean ignoreConsumed) {
        long previous = change.previousPosition;
        long delta = Offsets.minus(change.position, previous);
        return !ignoreConsumed && change.isConsumed() ? Offsets.ZERO : delta;
    }

    /**
     * Returns a new array two elements longer, with first and second at insertIndex and
     * insertIndex + 1. Elements before insertIndex keep their index and the rest move up by two,
     * so inserting x, y at 1 into [a, b, c] gives [a, x, y, b, c]. An insertIndex equal to
     * array.length appends the pair.
     */
    public static final Object[] insertPair(Object[] array, int insertIndex, Object first, Object second) {
        Object[] newArr = new Object[array.length + 2];
        ArrayCopies.copyIntoDefault(array, newArr, 0, insertIndex, 6);
        ArrayCopies.copyInto(array, newArr, insertIndex + 2, insertIndex, array.length);
        newArr[insertIndex] = first;
        newArr[insertIndex + 1] = second;
        return newArr;
    }

    /**
     * Returns a new array two elements shorter, without the elements at removeIndex and
     * removeIndex + 1; removing at 1 from [a, x, y, b] gives [a, b]. removeIndex + 2 must not
     * exceed array.length.
     */
    public static final Object[] removePair(Object[] array, int removeIndex) {
        Object[] newArr = new Object[array.length - 2];
        ArrayCopies.copyIntoDefault(array, newArr, 0, removeIndex, 6);
        ArrayCopies.copyInto(array, newArr, removeIndex, removeIndex + 2, array.length);
        return newArr;
    }

    /**
     * Same as removePair for a single element: [a, b, c] at index 1 gives [a, c]. An empty array
     * fails on the negative array size before any copying.
     */
    public static final Object[] removeAt(Object[] array, int index) {
        Object[] newArr = new Object[array.length - 1];
        ArrayCopies.copyIntoDefault(array, newArr, 0, index, 6);
        ArrayCopies.copyInto(array, newArr, index, index + 1, array.length);
        return newArr;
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
     * Collects the first focus targets below node, then repeatedly asks findNextFocusTarget for
     * the best one relative to currentNode's bounds. A winner that can take focus is handed to
     * onFound and its answer is returned. A winner that cannot is searched recursively, and if
     * that fails it is dropped and the next best is tried. When nothing is left, or onFound
     * declines, onChildSearchFailed is told about node and false is returned.
     */
    public static final boolean searchFocusRecursive(FocusTargetNode node, FocusTargetNode currentNode, int direction, FocusSearchCallback onFound) {
        MutableVector children = new MutableVector(new FocusTargetNode[16]);
        ModifierNode self = node.node;
        // Walking the children of a detached node is refused immediately with
        // IllegalStateException.
        if (!self.isAttached) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        MutableVector stack = new MutableVector(new ModifierNode[16]);
        // The walk starts from the node's own child in the modifier chain or, when there is none,
        // from the chains of the child layout nodes.
        ModifierNode child = self.child;
        if (child == null) {
            NodeKit.addLayoutNodeChildren(stack, self);
        } else {
            stack.add(child);
        }
        boolean found;
        while (true) {
            boolean hasMore = stack.isNotEmpty();
            found = true;
            if (!hasMore) {
                break;
            }
            ModifierNode current = (ModifierNode) stack.removeAt(stack.size - 1);
            // 0x400 is the kind bit that the loop below pairs with FocusTargetNode. When no node
            // in this subtree carries it, the chain is skipped and only its child layout nodes are
            // queued.
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                NodeKit.addLayoutNodeChildren(stack, current);
                continue;
            }
            for (; current != null; current = current.child) {
                // Only the first node in the chain carrying the bit is examined, and the break
                // below then ends the chain walk. Targets further down the same chain, and
                // anything inside a found target, are therefore not collected here.
                if ((current.kindSet & 0x400) != 0) {
                    MutableVector branches = null;
                    while (current != null) {
                        // A FocusTargetNode becomes a candidate; a delegating node is opened so
                        // its delegates can be checked.
                        if (current instanceof FocusTargetNode) {
                            children.add((FocusTargetNode) current);
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            // Among delegates carrying the bit, a single one simply replaces
                            // current and the loop continues with it. With two or more, current
                            // and every such delegate are pushed onto branches and current becomes
                            // null, to be refilled from branches.
                            ModifierNode delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        // Takes the next pending branch, and the inner loop ends once this yields
                        // null.
                        current = NodeKit.pop(branches);
                    }
                    break;
                }
            }
        }
        while (true) {
            if (children.isNotEmpty()) {
                // currentNode's bounds are the reference, not node's, so the search looks for what
                // lies next to the item that currently has focus.
                FocusTargetNode next = findNextFocusTarget(children, getFocusBounds(currentNode), direction);
                if (next != null) {
                    if (next.fetchFocusProperties().canFocus) {
                        found = (Boolean) onFound.apply(next);
                        break;
                    }
                    // A target that cannot take focus itself may still hold focusable descendants,
                    // so the search goes into it with the same reference and direction.
                    if (searchFocusRecursive(next, currentNode, direction, onFound)) {
                        break;
                    }
                    // Removing the rejected target lets the next round pick the runner-up. The
                    // loop ends when the list is empty or no candidate lies in the direction.
                    children.remove(next);
                    continue;
                }
            }
            found = false;
            break;
        }
        if (found) {
            return true;
        }
        Shared.onChildSearchFailed(node);
        return false;
    }

    /**
     * Loads an image from uri in three passes over freshly opened streams: one for the bounds
     * only, one for a subsampled decode, and one for the EXIF orientation. Orientations 3, 6 and 8
     * rotate the bitmap; it is then scaled to at most 1600 on its long side and again to at most
     * 900. Both versions are returned as pixel buffers, along with a RectifiedImage of the 1600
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
                Extensions.closeFinally(boundsStream, e);
                throw e;
            }
            Extensions.closeFinally(boundsStream, null);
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
                    Extensions.closeFinally(decodeStream, e);
                    throw e;
                }
                Extensions.closeFinally(decodeStream, null);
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
                            Extensions.closeFinally(exifStream, e);
                            throw e;
                        }
                        Extensions.closeFinally(exifStream, null);
                    }
                } catch (Throwable e) {
                    orientationResult = Shared.createFailure(e);
                }
                if (!(orientationResult instanceof ResultFailure)) {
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
                    Matrix mx = new Matrix();
                    mx.postRotate(rotation);
                    // The matrix produces a rotated, filtered copy; for 90 and 270 the width and
                    // height swap.
                    bmp = Bitmap.createBitmap(bmp, 0, 0, width, height, mx, true);
                }
                Intrinsics.checkNotNull(bmp);
                // The 900 copy is made from the 1600 copy, not from the full decode. A 2016x1512
                // decode becomes 1600x1200 and then 900x675.
                Bitmap full = scaleBitmapDown(bmp, 1600);
                Bitmap screen = scaleBitmapDown(full, 900);
                photo = new ScannedPhoto(toPixelBuffer(full), toPixelBuffer(screen), new RectifiedImage(full));
            }
            return photo;
        }
        return photo;
    }

    /**
     * Throws NullPointerException with message when value is null; otherwise it does nothing.
     */
    public static void requireNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * Adds to destination every attached focus target below node that can take focus, in traversal
     * order. A target that cannot take focus is not added but is searched in turn through this
     * same method, so focusable targets behind it are still reached. Detached targets are skipped
     * together with everything below them.
     */
    public static final void collectFocusTargets(DelegatableNode node, MutableVector destination) {
        ModifierNode self = ((ModifierNode) node).node;
        if (!self.isAttached) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        MutableVector stack = new MutableVector(new ModifierNode[16]);
        ModifierNode child = self.child;
        if (child == null) {
            NodeKit.addLayoutNodeChildren(stack, self);
        } else {
            stack.add(child);
        }
        while (stack.isNotEmpty()) {
            ModifierNode current = (ModifierNode) stack.removeAt(stack.size - 1);
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                NodeKit.addLayoutNodeChildren(stack, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    MutableVector branches = null;
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) current;
                            if (target.isAttached) {
                                if (target.fetchFocusProperties().canFocus) {
                                    destination.add(target);
                                } else {
                                    collectFocusTargets(target, destination);
                                }
                            }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeKit.pop(branches);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Plain int equality; intValuesMatch below does exactly the same.
     */
    public static final boolean intValuesEqual(int first, int second) {
        return first == second;
    }

    public static final boolean intValuesMatch(int first, int second) {
        return first == second;
    }

    /**
     * Finds the node holding focus in node's subtree, going by the focus state ordinal. Ordinals 0
     * and 2 return node itself and 3 returns null. Ordinal 1 searches the first-level child
     * targets and returns the first non-null result of this same method on each. Any other ordinal
     * throws NoBranchMatchedException.
     */
    public static final FocusTargetNode findActiveFocusNode(FocusTargetNode node) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                ModifierNode self = node.node;
                if (!self.isAttached) {
                    throw new IllegalStateException("visitChildren called on an unattached node".toString());
                }
                MutableVector stack = new MutableVector(new ModifierNode[16]);
                ModifierNode child = self.child;
                if (child == null) {
                    NodeKit.addLayoutNodeChildren(stack, self);
                } else {
                    stack.add(child);
                }
                while (stack.isNotEmpty()) {
                    ModifierNode current = (ModifierNode) stack.removeAt(stack.size - 1);
                    if ((current.aggregateChildKindSet & 0x400) == 0) {
                        NodeKit.addLayoutNodeChildren(stack, current);
                        continue;
                    }
                    for (; current != null; current = current.child) {
                        if ((current.kindSet & 0x400) != 0) {
                            MutableVector branches = null;
                            while (current != null) {
                                if (current instanceof FocusTargetNode) {
                                    FocusTargetNode active = findActiveFocusNode((FocusTargetNode) current);
                                    if (active != null) {
                                        return active;
                                    }
                                } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) current).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x400) != 0) {
                                            if (++count == 1) {
                                                current = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (current != null) {
                                                    branches.add(current);
                                                    current = null;
                                                }
                                                branches.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                current = NodeKit.pop(branches);
                            }
                            break;
                        }
                    }
                }
                // No child target reported an active node, so the subtree has none.
                return null;
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoBranchMatchedException();
                }
                return null;
            }
        }
        return node;
    }

    /**
     * Picks from candidates the best target for moving from focusedRect in direction. The shifted
     * starting rect lies on the wrong side, so it never counts as a candidate, and the first
     * candidate that lies in the direction wins the first comparison. For example, focusedRect (0,
     * 0, 10, 10) searching left (3) starts bestRect at (11, 0, 21, 10).
     */
    public static final FocusTargetNode findNextFocusTarget(MutableVector candidates, Rect focusedRect, int direction) {
        // Start from a rect just outside the focused one, on the side opposite the search direction
        Rect bestRect;
        if (FocusDirection.isSame(direction, 3)) {
            bestRect = focusedRect.translate(focusedRect.getWidth() + 1, 0.0F);
        } else if (FocusDirection.isSame(direction, 4)) {
            bestRect = focusedRect.translate(-(focusedRect.getWidth() + 1), 0.0F);
        } else if (FocusDirection.isSame(direction, 5)) {
            bestRect = focusedRect.translate(0.0F, focusedRect.getHeight() + 1);
        } else {
            if (!FocusDirection.isSame(direction, 6)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
            }
            bestRect = focusedRect.translate(0.0F, -(focusedRect.getHeight() + 1));
        }
        int size = candidates.size;
        FocusTargetNode best = null;
        if (size > 0) {
            Object[] content = candidates.content;
            int index = 0;
            do {
                FocusTargetNode candidate = (FocusTargetNode) content[index];
                // Targets that fail isEligibleForFocusSearch are skipped before their bounds are
                // computed.
                if (isEligibleForFocusSearch(candidate)) {
                    Rect candidateRect = getFocusBounds(candidate);
                    // A candidate replaces the best when it lies in the direction and one of three
                    // holds: the current best is not a real candidate, it beats the best on beam
                    // alignment, or neither beats the other on beam and it has the smaller
                    // weightedDistance. Ties keep the earlier one.
                    if (isCandidate(direction, candidateRect, focusedRect) && (!isCandidate(direction, bestRect, focusedRect) || beamBeats(focusedRect, candidateRect, bestRect, direction)
                            || !beamBeats(focusedRect, bestRect, candidateRect, direction) && weightedDistance(direction, focusedRect, candidateRect) < weightedDistance(direction, focusedRect, bestRect))) {
                        best = candidate;
                        bestRect = candidateRect;
                    }
                }
            } while (++index < size);
        }
        return best;
    }

    /**
     * Entry search for when focus is not yet inside node. It collects all focusable targets below
     * node and hands a single one straight to onFound. Otherwise it searches from a zero-size rect
     * at a corner of node's bounds: the top-left corner for right (4) and down (6), the
     * bottom-right for left (3) and up (5), so that every child lies in the search direction.
     * Direction 7 is treated as 4. Returns false when there is no target or none is found.
     */
    public static final boolean findChildInDirection(FocusTargetNode node, int direction, Function1 onFound) {
        FocusTargetNode[] initial = new FocusTargetNode[16];
        MutableVector targets = new MutableVector(initial);
        collectFocusTargets(node, targets);
        int count = targets.size;
        if (count <= 1) {
            FocusTargetNode only = (FocusTargetNode) (targets.isEmpty() ? null : targets.content[0]);
            return only != null ? ((Boolean) onFound.apply(only)).booleanValue() : false;
        }
        if (FocusDirection.isSame(direction, 7)) {
            direction = 4;
        }
        Rect initialRect;
        if (FocusDirection.isSame(direction, 4) ? true : FocusDirection.isSame(direction, 6)) {
            Rect bounds = getFocusBounds(node);
            float top = bounds.top;
            float left = bounds.left;
            initialRect = new Rect(left, top, left, top);
        } else {
            if (!FocusDirection.isSame(direction, 3) ? !FocusDirection.isSame(direction, 5) : false) {
                throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
            }
            Rect bounds = getFocusBounds(node);
            float bottom = bounds.bottom;
            float right = bounds.right;
            initialRect = new Rect(right, bottom, right, bottom);
        }
        FocusTargetNode next = findNextFocusTarget(targets, initialRect, direction);
        return next != null ? ((Boolean) onFound.apply(next)).booleanValue() : false;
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
        double sourceMeanX = ((Number) sourceStats.first).doubleValue();
        double sourceMeanY = ((Number) sourceStats.second).doubleValue();
        double sourceScale = ((Number) sourceStats.third).doubleValue();
        Triple targetStats = normalizationParams(target);
        double targetMeanX = ((Number) targetStats.first).doubleValue();
        double targetMeanY = ((Number) targetStats.second).doubleValue();
        double targetScale = ((Number) targetStats.third).doubleValue();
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
            double x = (((Number) ((Pair) source.get(index)).first).doubleValue() - sourceMeanX) * sourceScale;
            double y = (((Number) ((Pair) source.get(index)).second).doubleValue() - sourceMeanY) * sourceScale;
            double u = (((Number) ((Pair) target.get(index)).first).doubleValue() - targetMeanX) * targetScale;
            double v = (((Number) ((Pair) target.get(index)).second).doubleValue() - targetMeanY) * targetScale;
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
            sumX += ((Number) ((Pair) iterator.next()).first).doubleValue();
        }
        double meanX = sumX / points.size();
        Iterator iteratorY = points.iterator();
        double sumY = 0.0;
        while (iteratorY.hasNext()) {
            sumY += ((Number) ((Pair) iteratorY.next()).second).doubleValue();
        }
        double meanY = sumY / points.size();
        for (Pair point : (List<Pair>) points) {
            distanceSum += Math.hypot(((Number) point.first).doubleValue() - meanX, ((Number) point.second).doubleValue() - meanY);
        }
        double meanDistance = distanceSum / points.size();
        // Scale so the mean distance from the centroid becomes sqrt(2)
        return new Triple(meanX, meanY, meanDistance < 1e-09 ? 1.0 : 1.41421356 / meanDistance);
    }

    /**
     * Bounds of the node's layout in root coordinates; a node without a coordinator gets
     * Rect.ZERO.
     */
    public static final Rect getFocusBounds(FocusTargetNode node) {
        NodeCoordinator coordinator = node.coordinator;
        return coordinator != null ? LayoutKit.findRootCoordinates(coordinator).localBoundingBoxOf(coordinator, false) : Rect.ZERO;
    }

    /**
     * Returns the first child focus target, in traversal order, that is attached and has state
     * ordinal 0, 1 or 2. Returns null when node is detached or no child qualifies. Like the other
     * walks, it looks only at the first focus target on each branch, not inside it.
     */
    public static final FocusTargetNode findActiveChild(FocusTargetNode node) {
        ModifierNode self = node.node;
        boolean attached = self.isAttached;
        if (!attached) {
            return null;
        }
        if (!attached) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        MutableVector stack = new MutableVector(new ModifierNode[16]);
        ModifierNode child = self.child;
        if (child == null) {
            NodeKit.addLayoutNodeChildren(stack, self);
        } else {
            stack.add(child);
        }
        while (stack.isNotEmpty()) {
            ModifierNode current = (ModifierNode) stack.removeAt(stack.size - 1);
            if ((current.aggregateChildKindSet & 0x400) == 0) {
                NodeKit.addLayoutNodeChildren(stack, current);
                continue;
            }
            for (; current != null; current = current.child) {
                if ((current.kindSet & 0x400) != 0) {
                    MutableVector branches = null;
                    while (current != null) {
                        if (current instanceof FocusTargetNode) {
                            FocusTargetNode target = (FocusTargetNode) current;
                            if (target.node.isAttached) {
                                int ordinal = target.getFocusState().ordinal();
                                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                    return target;
                                }
                            }
                        } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) current).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        current = delegate;
                                    } else {
                                        if (branches == null) {
                                            branches = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (current != null) {
                                            branches.add(current);
                                            current = null;
                                        }
                                        branches.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        current = NodeKit.pop(branches);
                    }
                    break;
                }
            }
        }
        return null;
    }

    /**
     * Works out the state an event node should report. It checks the node and its delegates first,
     * then the first-level focus targets below it, and returns the first state with ordinal 0, 1
     * or 2, or Inactive when none is found.
     */
    public static final FocusStateImpl getFocusState(FocusEventNode node) {
        ModifierNode eventNode = (ModifierNode) node;
        // First look at the node itself and its delegates
        ModifierNode current = eventNode.node;
        MutableVector branches = null;
        while (true) {
            int count = 0;
            if (current == null) {
                break;
            }
            if (current instanceof FocusTargetNode) {
                FocusStateImpl state = ((FocusTargetNode) current).getFocusState();
                int ordinal = state.ordinal();
                if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                    return state;
                }
            } else if ((current.kindSet & 0x400) != 0 && current instanceof DelegatingNode) {
                for (ModifierNode delegate = ((DelegatingNode) current).delegate; delegate != null; delegate = delegate.child) {
                    if ((delegate.kindSet & 0x400) != 0) {
                        if (++count == 1) {
                            current = delegate;
                        } else {
                            if (branches == null) {
                                branches = new MutableVector(new ModifierNode[16]);
                            }
                            if (current != null) {
                                branches.add(current);
                                current = null;
                            }
                            branches.add(delegate);
                        }
                    }
                }
                if (count == 1) {
                    continue;
                }
            }
            current = NodeKit.pop(branches);
        }
        // Then search the children
        ModifierNode self = eventNode.node;
        if (!self.isAttached) {
            throw new IllegalStateException("visitChildren called on an unattached node".toString());
        }
        MutableVector stack = new MutableVector(new ModifierNode[16]);
        ModifierNode child = self.child;
        if (child == null) {
            NodeKit.addLayoutNodeChildren(stack, self);
        } else {
            stack.add(child);
        }
        while (stack.isNotEmpty()) {
            ModifierNode next = (ModifierNode) stack.removeAt(stack.size - 1);
            if ((next.aggregateChildKindSet & 0x400) == 0) {
                NodeKit.addLayoutNodeChildren(stack, next);
                continue;
            }
            for (; next != null; next = next.child) {
                if ((next.kindSet & 0x400) != 0) {
                    MutableVector childBranches = null;
                    while (next != null) {
                        if (next instanceof FocusTargetNode) {
                            FocusStateImpl state = ((FocusTargetNode) next).getFocusState();
                            int ordinal = state.ordinal();
                            if (ordinal == 0 || ordinal == 1 || ordinal == 2) {
                                return state;
                            }
                        } else if ((next.kindSet & 0x400) != 0 && next instanceof DelegatingNode) {
                            ModifierNode delegate = ((DelegatingNode) next).delegate;
                            int count = 0;
                            for (; delegate != null; delegate = delegate.child) {
                                if ((delegate.kindSet & 0x400) != 0) {
                                    if (++count == 1) {
                                        next = delegate;
                                    } else {
                                        if (childBranches == null) {
                                            childBranches = new MutableVector(new ModifierNode[16]);
                                        }
                                        if (next != null) {
                                            childBranches.add(next);
                                            next = null;
                                        }
                                        childBranches.add(delegate);
                                    }
                                }
                            }
                            if (count == 1) {
                                continue;
                            }
                        }
                        next = NodeKit.pop(childBranches);
                    }
                    break;
                }
            }
        }
        return FocusStateImpl.Inactive;
    }

    /**
     * Extracts the 5-bit field that starts at bit shift; >> is arithmetic, but the 0x1f mask drops
     * any copied sign bits. For example, value 352 (binary 1 0110 0000) with shift 5 gives 11.
     */
    public static final int bitSegment(int value, int shift) {
        return value >> shift & 0x1f;
    }

    /**
     * Same computation as bitSegment.
     */
    public static final int maskedSegment(int value, int shift) {
        return value >> shift & 0x1f;
    }

    // Directions: 3 = left, 4 = right, 5 = up, 6 = down
    public static final boolean isCandidate(int direction, Rect rect, Rect focused) {
        // rect counts as a candidate when it lies further in the direction than focused. For left
        // (3), focused must start right of rect.left, and must either reach past rect.right or
        // begin at or after it; the other directions mirror this on their own edges. For example,
        // focused (0, 0, 10, 10) and rect (-20, 0, -5, 10) qualify for left, since 10 > -5 and 0 >
        // -20. A direction outside 3 to 6 throws.
        boolean left = FocusDirection.isSame(direction, 3);
        float rectLeft = rect.left;
        float rectRight = rect.right;
        float focusedLeft = focused.left;
        float focusedRight = focused.right;
        if (left) {
            if (!(focusedRight > rectRight) && !(focusedLeft >= rectRight) || !(focusedLeft > rectLeft)) {
                return false;
            }
        } else if (FocusDirection.isSame(direction, 4)) {
            if (!(focusedLeft < rectLeft) && !(focusedRight <= rectLeft) || !(focusedRight < rectRight)) {
                return false;
            }
        } else {
            boolean up = FocusDirection.isSame(direction, 5);
            float rectTop = rect.top;
            float rectBottom = rect.bottom;
            float focusedTop = focused.top;
            float focusedBottom = focused.bottom;
            if (up) {
                if (!(focusedBottom > rectBottom) && !(focusedTop >= rectBottom) || !(focusedTop > rectTop)) {
                    return false;
                }
            } else {
                if (!FocusDirection.isSame(direction, 6)) {
                    throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
                }
                if (!(focusedTop < rectTop) && !(focusedBottom <= rectTop) || !(focusedBottom < rectBottom)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Scores a candidate for ranking. major is the gap along the direction, clamped at zero and
     * truncated to whole units, and minor is the offset between centres across it; the score is
     * minor² + 13·major², so the gap along the direction weighs much more. Example going left:
     * source (0,0,10,10) and candidate (-30,5,-20,15) give major 20, centres 5 and 10, minor 5,
     * and a score of 25 + 5200 = 5225.
     */
    public static final long weightedDistance(int direction, Rect source, Rect candidate) {
        boolean left = FocusDirection.isSame(direction, 3);
        float sourceTop = source.top;
        float sourceLeft = source.left;
        float candidateTop = candidate.top;
        float candidateLeft = candidate.left;
        float majorDistance;
        if (left) {
            majorDistance = sourceLeft - candidate.right;
        } else if (FocusDirection.isSame(direction, 4)) {
            majorDistance = candidateLeft - source.right;
        } else if (FocusDirection.isSame(direction, 5)) {
            majorDistance = sourceTop - candidate.bottom;
        } else {
            if (!FocusDirection.isSame(direction, 6)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
            }
            majorDistance = candidateTop - source.bottom;
        }
        // Overlapping rects give a negative gap, which the max turns into 0.
        long major = (long) Math.abs(Math.max(0.0F, majorDistance));
        boolean horizontal = FocusDirection.isSame(direction, 3);
        float sourceCenter;
        float candidateCenter;
        // Horizontal moves compare vertical centres; vertical moves compare horizontal centres.
        if (horizontal ? true : FocusDirection.isSame(direction, 4)) {
            float sourceHeight = source.getHeight();
            float two = 2;
            sourceCenter = sourceHeight / two + sourceTop;
            candidateCenter = candidate.getHeight() / two + candidateTop;
        } else {
            if (!FocusDirection.isSame(direction, 5) ? !FocusDirection.isSame(direction, 6) : false) {
                throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
            }
            float sourceWidth = source.getWidth();
            float two = 2;
            sourceCenter = sourceWidth / two + sourceLeft;
            candidateCenter = candidate.getWidth() / two + candidateLeft;
        }
        long minor = (long) Math.abs(sourceCenter - candidateCenter);
        return minor * minor + 13 * major * major;
    }

    /**
     * A target qualifies only when it has a coordinator with a layout node and both C() and B() on
     * that layout node return true; anything missing gives false.
     */
    public static final boolean isEligibleForFocusSearch(FocusTargetNode node) {
        NodeCoordinator coordinator = node.coordinator;
        if (coordinator != null) {
            androidx.compose.ui.node.a_2 layoutNode = coordinator.layoutNode;
            if (layoutNode != null) {
                boolean placed = layoutNode.C();
                if (placed) {
                    NodeCoordinator currentCoordinator = node.coordinator;
                    if (currentCoordinator != null) {
                        androidx.compose.ui.node.a_2 currentLayoutNode = currentCoordinator.layoutNode;
                        if (currentLayoutNode != null && currentLayoutNode.B()) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Maps the whole content at uri into memory, read-only. Returns null when the provider gives
     * no descriptor or an IOException occurs, which includes a missing file. The try blocks close
     * the descriptor and stream on return, and the returned buffer stays usable because a mapping
     * outlives the channel that created it.
     */
    public static MappedByteBuffer mapReadOnly(Context context, Uri uri) {
        ContentResolver contentResolver = context.getContentResolver();
        try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
            if (descriptor == null) {
                return null;
            }
            try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
                FileChannel channel = stream.getChannel();
                long size = channel.size();
                return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
            }
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Dialog with a message and two actions, where dismissing counts as onStay. The parameter
     * slots are message 0xe, onStay 0x70 and onLeave 0x380, and dirty >> 3 & 0xe moves onStay's
     * bits into AlertDialog's first slot.
     */
    public static final void showStayDialog(String message, Function0 onStay, Function0 onLeave, Composer composer, int changed) {
        Intrinsics.checkParameter(onStay, "onStay");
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
            Dialogs.AlertDialog(onStay, null, ComposableLambdas.composableLambda(composer, -398738380, new StayDialogContent(message, onStay, onLeave, 1)), composer, dirty >> 3 & 0xe | 0x180);
        }
        RecomposeScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TextRestartLambda(message, onStay, onLeave, changed, 0);
        }
    }

    /**
     * Tells every FocusEventNode from node upward about its current state. It walks the modifier
     * chain through parent links and then up through layout nodes, calling onFocusEvent with
     * getFocusState. It stops at the first focus target above node, so only event nodes between
     * node and that target are notified.
     */
    public static final void refreshFocusEventNodes(FocusTargetNode node) {
        ModifierNode self = node.node;
        if (!self.isAttached) {
            throw new IllegalStateException("visitAncestors called on an unattached node".toString());
        }
        androidx.compose.ui.node.a_2 layoutNode = NodeKit.requireLayoutNode(node);
        ModifierNode current = self;
        while (layoutNode != null) {
            // 0x1400 combines the target bit 0x400 and the event bit 0x1000. Layout nodes whose
            // chain holds neither are passed over without a node-by-node walk.
            if ((layoutNode.D.head.aggregateChildKindSet & 0x1400) != 0) {
                for (; current != null; current = current.parent) {
                    int kinds = current.kindSet;
                    if ((kinds & 0x1400) != 0) {
                        // Stop at the next focus target above this one
                        if (current != self && (kinds & 0x400) != 0) {
                            return;
                        }
                        // Event nodes may sit behind delegating nodes. These are opened with the
                        // same single-or-branches scheme as the child walks, this time testing bit
                        // 0x1000.
                        if ((kinds & 0x1000) != 0) {
                            ModifierNode candidate = current;
                            MutableVector branches = null;
                            while (candidate != null) {
                                if (candidate instanceof FocusEventNode) {
                                    FocusEventNode eventNode = (FocusEventNode) candidate;
                                    eventNode.onFocusEvent(getFocusState(eventNode));
                                } else if ((candidate.kindSet & 0x1000) != 0 && candidate instanceof DelegatingNode) {
                                    ModifierNode delegate = ((DelegatingNode) candidate).delegate;
                                    int count = 0;
                                    for (; delegate != null; delegate = delegate.child) {
                                        if ((delegate.kindSet & 0x1000) != 0) {
                                            if (++count == 1) {
                                                candidate = delegate;
                                            } else {
                                                if (branches == null) {
                                                    branches = new MutableVector(new ModifierNode[16]);
                                                }
                                                if (candidate != null) {
                                                    branches.add(candidate);
                                                    candidate = null;
                                                }
                                                branches.add(delegate);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = NodeKit.pop(branches);
                            }
                        }
                    }
                }
            }
            // Moves to the layout node returned by q() and continues from the tail of its D chain;
            // when the chain is missing, current is cleared. The loop stops once no layout node is
            // left.
            layoutNode = layoutNode.q();
            if (layoutNode != null) {
                NodeChain nodes = layoutNode.D;
                if (nodes != null) {
                    current = nodes.tail;
                    continue;
                }
            }
            current = null;
        }
    }

    /**
     * On API 30 and above the platform call is used. Below that, the 0x700 bits of the system UI
     * visibility are cleared when fits is true and set when it is false, and all other bits are
     * left as they are.
     */
    public static void setDecorFitsSystemWindows(Window window, boolean fits) {
        if (Build.VERSION.SDK_INT >= 30) {
            WindowApi30.setDecorFitsSystemWindows(window, fits);
        } else {
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            decorView.setSystemUiVisibility(fits ? systemUiVisibility & ~0x700 : systemUiVisibility | 0x700);
        }
    }

    /**
     * Directional focus search from node, branching on its state ordinal. Ordinals 0 and 2 run
     * findChildInDirection. Ordinal 1 takes the active child: for a child in state 0 or 2 it
     * searches node's targets relative to that child; for a child in state 1 it recurses, and if
     * that returns FALSE it finds the deepest focused node under the child and searches relative
     * to it. Ordinal 3 offers node itself to onFound when it can take focus.
     */
    public static final Boolean focusSearchInDirection(FocusTargetNode node, int direction, FocusSearchCallback onFound) {
        int ordinal = node.getFocusState().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                FocusTargetNode activeChild = findActiveChild(node);
                if (activeChild == null) {
                    throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                }
                int childOrdinal = activeChild.getFocusState().ordinal();
                if (childOrdinal != 0) {
                    if (childOrdinal == 1) {
                        Boolean result = focusSearchInDirection(activeChild, direction, onFound);
                        // Any result other than FALSE is passed straight up, so a success further
                        // down is not repeated here.
                        if (!Intrinsics.areEqual(result, Boolean.FALSE)) {
                            return result;
                        }
                        if (activeChild.getFocusState() != FocusStateImpl.ActiveParent) {
                            throw new IllegalStateException("Searching for active node in inactive hierarchy".toString());
                        }
                        FocusTargetNode focused = findActiveFocusNode(activeChild);
                        if (focused == null) {
                            throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                        }
                        return searchFocusRecursive(node, focused, direction, onFound);
                    }
                    if (childOrdinal != 2) {
                        if (childOrdinal != 3) {
                            throw new NoBranchMatchedException();
                        }
                        throw new IllegalStateException("ActiveParent must have a focusedChild".toString());
                    }
                }
                return searchFocusRecursive(node, activeChild, direction, onFound);
            }
            if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoBranchMatchedException();
                }
                return node.fetchFocusProperties().canFocus ? (Boolean) onFound.apply(node) : Boolean.FALSE;
            }
        }
        return findChildInDirection(node, direction, onFound);
    }

    /**
     * True when position, in root coordinates, lies inside the node's layout bounds, edges
     * included; false when the node or the inner coordinator's tail node is detached. For example,
     * a 100x40 layout at root (10, 20) contains (110, 60) but not (110, 60.5).
     */
    public static final boolean isWithinBounds(PointerInputNode node, long position) {
        boolean attached = ((ModifierNode) node).node.isAttached;
        boolean within = false;
        if (attached) {
            InnerCoordinator inner = NodeKit.requireLayoutNode(node).D.innerCoordinator;
            if (inner.tailNode.isAttached) {
                long size = inner.measuredSize;
                long topLeft = inner.localToRoot(Offsets.ZERO);
                float left = Offsets.getX(topLeft);
                float top = Offsets.getY(topLeft);
                float bottom = (int) (size & 0xffffffffL) + top;
                float x = Offsets.getX(position);
                if (left <= x && x <= (int) (size >> 32) + left) {
                    float y = Offsets.getY(position);
                    if (top <= y && y <= bottom) {
                        within = true;
                    }
                }
            }
        }
        return within;
    }

    /**
     * True when rect1 beats rect2 on beam alignment from source. rect1 must overlap source's beam
     * and rect2 must not. If rect2 does not lie entirely beyond source in the direction, rect1
     * wins outright. For left and right rect1 also wins otherwise; for up and down it wins only
     * when its gap is smaller than rect2's far-edge distance, with that distance floored at 1.
     */
    public static final boolean beamBeats(Rect source, Rect rect1, Rect rect2, int direction) {
        if (!beamOverlaps(direction, rect2, source) && beamOverlaps(direction, rect1, source)) {
            boolean left = FocusDirection.isSame(direction, 3);
            float rect2Top = rect2.top;
            float rect2Bottom = rect2.bottom;
            float rect2Left = rect2.left;
            float rect2Right = rect2.right;
            float sourceBottom = source.bottom;
            float sourceTop = source.top;
            float sourceRight = source.right;
            float sourceLeft = source.left;
            if (left) {
                if (!(sourceLeft >= rect2Right)) {
                    return true;
                }
            } else if (FocusDirection.isSame(direction, 4)) {
                if (!(sourceRight <= rect2Left)) {
                    return true;
                }
            } else if (FocusDirection.isSame(direction, 5)) {
                if (!(sourceTop >= rect2Bottom)) {
                    return true;
                }
            } else {
                if (!FocusDirection.isSame(direction, 6)) {
                    throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
                }
                if (!(sourceBottom <= rect2Top)) {
                    return true;
                }
            }
            // Example going up from source top 100: rect1 with bottom 90 has a gap of 10, rect2
            // with top 40 has a far-edge distance of 60, and since 10 < 60, rect1 wins.
            if (!FocusDirection.isSame(direction, 3) && !FocusDirection.isSame(direction, 4)) {
                float distance;
                if (FocusDirection.isSame(direction, 3)) {
                    distance = sourceLeft - rect1.right;
                } else if (FocusDirection.isSame(direction, 4)) {
                    distance = rect1.left - sourceRight;
                } else if (FocusDirection.isSame(direction, 5)) {
                    distance = sourceTop - rect1.bottom;
                } else {
                    if (!FocusDirection.isSame(direction, 6)) {
                        throw new IllegalStateException("This function should only be used for 2-D focus search"
                                .toString());
                    }
                    distance = rect1.top - sourceBottom;
                }
                float majorDistance = Math.max(0.0F, distance);
                float farEdgeDistance;
                if (FocusDirection.isSame(direction, 3)) {
                    farEdgeDistance = sourceLeft - rect2Left;
                } else if (FocusDirection.isSame(direction, 4)) {
                    farEdgeDistance = rect2Right - sourceRight;
                } else if (FocusDirection.isSame(direction, 5)) {
                    farEdgeDistance = sourceTop - rect2Top;
                } else {
                    if (!FocusDirection.isSame(direction, 6)) {
                        throw new IllegalStateException("This function should only be used for 2-D focus search"
                                .toString());
                    }
                    farEdgeDistance = rect2Bottom - sourceBottom;
                }
                if (!(majorDistance < Math.max(1.0F, farEdgeDistance))) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    /**
     * Overlap is strict, so rects that only share an edge with the beam do not count. Left and
     * right test vertical overlap, and up and down test horizontal overlap; for example, a rect
     * with top 10 and bottom 20 does not overlap a source with top 20 and bottom 30.
     */
    public static final boolean beamOverlaps(int direction, Rect rect, Rect source) {
        boolean left = FocusDirection.isSame(direction, 3);
        if (left ? true : FocusDirection.isSame(direction, 4)) {
            if (rect.bottom > source.top && rect.top < source.bottom) {
                return true;
            }
        } else {
            if (FocusDirection.isSame(direction, 5) ? false : !FocusDirection.isSame(direction, 6)) {
                throw new IllegalStateException("This function should only be used for 2-D focus search".toString());
            }
            if (rect.right > source.left && rect.left < source.right) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only for the change where the pointer went from not pressed to pressed.
     */
    public static final boolean changedToDown(PointerChange change) {
        return !change.previousPressed && change.pressed;
    }

    /**
     * True only for the change where the pointer went from pressed to not pressed.
     */
    public static final boolean changedToUp(PointerChange change) {
        return change.previousPressed && !change.pressed;
    }
}
