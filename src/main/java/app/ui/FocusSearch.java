/*
 * Library copies (focus search over the modifier-node tree and other library internals) moved out
 * of UiUtils unchanged; no app code calls them.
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

public final class FocusSearch {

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
    public static void startCoroutineCancellable(Function2 block, Continuation receiver, Continuation completion) {
        try {
            CoroutineStarter.resumeCancellable(ComposeKit.intercepted(ComposeKit.createCoroutine(completion, receiver, block)), Unit.INSTANCE, null);
            return;
        } catch (Throwable e) {
            completion.resumeWith(Shared.createFailure(e));
            throw e;
        }
    }

    /**
     * Wraps initializer in an UnsafeLazy, unlike synchronizedLazy, which builds a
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
    public static Lazy synchronizedLazy(Function0 initializer) {
        UninitializedValue uninitialized = UninitializedValue.INSTANCE;
        SynchronizedLazy lazy = new SynchronizedLazy();
        lazy.initializer = initializer;
        lazy.value = uninitialized;
        return lazy;
    }

    /**
     * Returns modifier unchanged when every element passes NOT_COMPOSED, which avoids both the
     * fold and the group. Otherwise it folds the elements in order, starting from the empty
     * BaseModifier with a FoldLambda holding the composer, inside a replaceable group so the slots
     * used by the fold stay together.
     */
    public static final Modifier materialize(Modifier modifier, Composer composer) {
        if (modifier.all(ModifierPredicates.NOT_COMPOSED)) {
            return modifier;
        }
        composer.startReplaceableGroup(1219399079);
        Modifier materialized = (Modifier) modifier.foldIn(BaseModifier.INSTANCE, new FoldLambda(2, composer));
        composer.end(false);
        return materialized;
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
     * Puts a in the upper 32 bits with zero below; 5 becomes 5 << 32 = 21474836480.
     */
    public static final long packIntPair(int a) {
        int tag = PackedInts.classTag;
        return (long) a << 32 | 0 & 0xffffffffL;
    }

    /**
     * Movement since the previous pointer event, computed as position minus previousPosition. A
     * consumed change yields Offsets.ZERO unless ignoreConsumed is true.
     */
    public static final long positionChangeInternal(PointerChange change, boolean ignoreConsumed) {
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
