/*
 * Small Kotlin functions that reach library members Java cannot name (value classes, mangled
 * names), and the app's own helper sequences, written once.
 */
@file:JvmName("Bridges")

package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.pointer.HistoricalChange
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

// --- the app's own helper sequences ---

/** The tail of Updater.set(compositeKeyHash, SetCompositeKeyHash). */
@Suppress("UNCHECKED_CAST")
fun setKeyHash(hash: Int, composer: Composer, value: Int, setter: Function2<*, *, *>) {
    composer.updateRememberedValue(hash)
    composer.apply(value, setter as Any?.(Int) -> Unit)
}

/** Runs a layout node's materialized modifier content and opens its content group. */
@Suppress("UNCHECKED_CAST")
fun materializeContent(changed: Int, materializer: Function3<*, *, *, *>, updater: Any, composer: Composer, key: Int) {
    // A plain cast: Kotlin's checked cast to a function type would test the lambda's arity.
    val content: Function3<Any, Composer, Int, Unit> = uncheckedCast(materializer)
    content.invoke(updater, composer, changed)
    composer.startReplaceableGroup(key)
}

@Suppress("UNCHECKED_CAST")
private fun <T> uncheckedCast(value: Any): T = value as T

/** Closes four groups: false ends a replaceable group, true ends a node. */
fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) {
    for (node in booleanArrayOf(a, b, c, d)) {
        if (node) composer.endNode() else composer.endReplaceableGroup()
    }
}

/** Five discarded Key(nativeKeyCode) initialisers of Key.Companion. */
fun initKeyCodes(a: Int, b: Int, c: Int, d: Int, e: Int) {
    Key(a)
    Key(b)
    Key(c)
    Key(d)
    Key(e)
}

// --- kotlin ---

/** Result.exceptionOrNull() of a raw Result value (a value or a failure from createFailure). */
fun exceptionOrNull(result: Any?): Throwable? = Result.success(result).exceptionOrNull()

// --- compose-runtime ---

/** new SkippableUpdater(composer), boxed, for a materializer's content lambda. */
fun SkippableUpdater(composer: Composer): Any = androidx.compose.runtime.SkippableUpdater<Any?>(composer)

/** Updater.set(value, block): sets a node property when the value changed. */
@Suppress("UNCHECKED_CAST")
fun updateNode(value: Any?, block: Function2<*, *, *>, composer: Composer) =
    Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)

// --- ui-geometry and ui-unit ---

// Offset, Size and Velocity pack two floats' bits in a long; their packed constructors and
// values are not public, so go through the two floats.
private fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

private fun high(packed: Long): Float = Float.fromBits((packed ushr 32).toInt())

private fun low(packed: Long): Float = Float.fromBits(packed.toInt())

private fun packOffset(offset: Offset): Long = pack(offset.x, offset.y)

/** Offset.toString for a packed offset. */
fun offsetToString(offset: Long): String = offset(offset).toString()

private fun velocityOf(packed: Long): Velocity = Velocity(high(packed), low(packed))

private fun packVelocity(velocity: Velocity): Long = pack(velocity.x, velocity.y)

/** Velocity.Zero, packed. */
fun velocityZero(): Long = packVelocity(Velocity.Zero)

/** new Velocity(packed), boxed. */
fun boxVelocity(velocity: Long): Any = velocityOf(velocity)

@JvmName("offsetX")
fun offsetX(offset: Offset): Float = offset.x

@JvmName("offsetY")
fun offsetY(offset: Offset): Float = offset.y

@JvmName("offsetPlus")
fun offsetPlus(a: Offset, b: Offset): Offset = a + b

@JvmName("offsetMinus")
fun offsetMinus(a: Offset, b: Offset): Offset = a - b

@JvmName("offsetZero")
fun offsetZero(): Offset = Offset.Zero

@JvmName("toPx")
fun toPx(density: Density, dp: Dp): Float = with(density) { dp.toPx() }

@JvmName("toDp")
fun toDp(density: Density, px: Float): Dp = with(density) { px.toDp() }

@JvmName("toSp")
fun toSp(density: Density, px: Float): TextUnit = with(density) { px.toSp() }

private fun offset(packed: Long): Offset = Offset(high(packed), low(packed))

private fun size(packed: Long): Size = Size(high(packed), low(packed))

fun getX(offset: Long): Float = offset(offset).x

fun getY(offset: Long): Float = offset(offset).y

/** Offset(packed) boxed, e.g. for a Pair. */
fun boxOffset(offset: Long): Offset? = offset(offset)

/** The packed value of a boxed Offset. */
fun offsetValue(offset: Any?): Long = packOffset(offset as Offset)

fun getWidth(size: Long): Float = size(size).width

fun getHeight(size: Long): Float = size(size).height

private fun textUnit(packed: Long): TextUnit {
    val value = low(packed)
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

/** Density.toDp(Int), as a raw Dp. */
fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

/** Constraints.hasBoundedHeight (raw Constraints in Java). */
@JvmName("hasBoundedHeight")
fun hasBoundedHeight(constraints: Constraints): Boolean = constraints.hasBoundedHeight

/** Constraints.maxHeight (raw Constraints in Java). */
@JvmName("maxHeight")
fun maxHeight(constraints: Constraints): Int = constraints.maxHeight

/** IntOffset(x, y), raw. */
@JvmName("IntOffset")
fun IntOffset(x: Int, y: Int): IntOffset = androidx.compose.ui.unit.IntOffset(x, y)

/** IntSize(width, height), raw. */
@JvmName("IntSize")
fun IntSize(width: Int, height: Int): IntSize = androidx.compose.ui.unit.IntSize(width, height)

/** IntOffset.Zero, raw. */
@JvmName("IntOffsetZero")
fun IntOffsetZero(): IntOffset = IntOffset.Zero

// --- ui-graphics ---

@JvmName("withAlpha")
fun withAlpha(color: Color, alpha: Float): Color = color.copy(alpha = alpha)

@JvmName("Black")
fun Black(): Color = Color.Black

@JvmName("White")
fun White(): Color = Color.White

@JvmName("Transparent")
fun Transparent(): Color = Color.Transparent

@JvmName("lerp")
fun lerp(start: Color, stop: Color, fraction: Float): Color = androidx.compose.ui.graphics.lerp(start, stop, fraction)

/** new Color(value): the boxed Color, e.g. for a colour list. */
@JvmName("boxColor")
fun boxColor(color: Color): Color? = color

/** color.value of a boxed Color. */
@JvmName("colorValue")
fun colorValue(color: Color?): Color = color!!

@JvmName("Shadow")
fun Shadow(color: Color, offset: Offset, blurRadius: Float): Shadow = androidx.compose.ui.graphics.Shadow(color, offset, blurRadius)

fun linearGradient(colors: List<Color>): Brush = Brush.linearGradient(colors)

@JvmName("linearGradient")
fun linearGradient(colors: List<Color>, start: Offset, end: Offset): Brush = Brush.linearGradient(colors, start, end)

fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

fun verticalGradient(colors: List<Color>, endY: Float): Brush = Brush.verticalGradient(colors, endY = endY)

@JvmName("drawLine")
fun drawLine(scope: DrawScope, color: Color, start: Offset, end: Offset, strokeWidth: Float, cap: StrokeCap) =
    scope.drawLine(color, start, end, strokeWidth, cap)

/** The packed value of a boxed Color. */
fun colorValue(color: Any?): Long = (color as Color).value.toLong()

fun colorEquals(a: Long, b: Long): Boolean = Color(a.toULong()) == Color(b.toULong())

fun colorToString(color: Long): String = Color(color.toULong()).toString()

private fun tileMode(mode: Int): TileMode = when (mode) {
    1 -> TileMode.Repeated
    2 -> TileMode.Mirror
    3 -> TileMode.Decal
    else -> TileMode.Clamp
}

/** LinearGradient(colors, stops, start, end, tileMode): a linear gradient brush. */
@Suppress("UNCHECKED_CAST")
fun LinearGradient(colors: List<*>, stops: List<*>?, start: Long, end: Long, tileMode: Int): Brush {
    val c = colors as List<Color>
    return if (stops == null) {
        Brush.linearGradient(c, offset(start), offset(end), tileMode(tileMode))
    } else {
        val s = stops as List<Float>
        Brush.linearGradient(*Array(c.size) { s[it] to c[it] }, start = offset(start), end = offset(end), tileMode = tileMode(tileMode))
    }
}

fun Stroke(width: Float): Stroke = Stroke(width = width)

/** DrawScope.drawRect(color) over the whole area. */
fun drawRect(scope: DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))

/** DrawScope.drawRect(brush) over the whole area. */
fun drawRect(scope: DrawScope, brush: Brush) = scope.drawRect(brush)

fun drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: DrawStyle) =
    scope.drawPath(path, Color(color.toULong()), alpha, style)

fun drawOval(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: DrawStyle) =
    scope.drawOval(Color(color.toULong()), offset(topLeft), size(size), alpha, style)

/** CacheDrawScope.size, packed. */
fun getSize(scope: CacheDrawScope): Long = pack(scope.size.width, scope.size.height)

/** DrawScope.drawImage(image, srcOffset, srcSize, dstOffset, dstSize). */
@JvmName("drawImage")
fun drawImage(scope: DrawScope, image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, dstOffset: IntOffset, dstSize: IntSize) =
    scope.drawImage(image, srcOffset, srcSize, dstOffset, dstSize)

/** DrawScope.drawLine(color, start, end, strokeWidth). */
@JvmName("drawLine")
fun drawLine(scope: DrawScope, color: Long, start: Offset, end: Offset, strokeWidth: Float) =
    scope.drawLine(Color(color.toULong()), start, end, strokeWidth)

/** DrawScope.drawCircle(color, radius, center, style). */
@JvmName("drawCircle")
fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Offset, style: DrawStyle?) =
    scope.drawCircle(Color(color.toULong()), radius, center, style = style ?: Fill)

/** DrawScope.drawRect(color, topLeft, size). */
@JvmName("drawRect")
fun drawRect(scope: DrawScope, color: Long, topLeft: Offset, size: Size) =
    scope.drawRect(Color(color.toULong()), topLeft, size)

/** DrawScope.size, raw. */
@JvmName("getSize")
fun getSize(scope: DrawScope): Size = scope.size

/** DrawContext.size, raw. */
@JvmName("getSize")
fun getSize(context: DrawContext): Size = context.size

/** DrawContext.size = size. */
@JvmName("setSize")
fun setSize(context: DrawContext, size: Size) {
    context.size = size
}

/** Canvas.clipPath(path, ClipOp.Intersect). */
fun clipPath(canvas: Canvas, path: Path) = canvas.clipPath(path, ClipOp.Intersect)

/**
 * BitmapPainter(image, srcOffset, srcSize, filterQuality) with IntOffset, IntSize and
 * FilterQuality as raw long/long/int: BitmapPainterKt.BitmapPainter-QZhYCtY.
 */
@JvmName("BitmapPainter")
fun bitmapPainter(image: ImageBitmap, srcOffset: IntOffset, srcSize: IntSize, filterQuality: FilterQuality): BitmapPainter =
    androidx.compose.ui.graphics.painter.BitmapPainter(image, srcOffset, srcSize, filterQuality)

// --- ui ---

/** NestedScrollDispatcher.dispatchPostFling(consumed, available); returns the boxed Velocity. */
suspend fun dispatchPostFling(dispatcher: NestedScrollDispatcher, consumed: Long, available: Long): Any =
    dispatcher.dispatchPostFling(velocityOf(consumed), velocityOf(available))

/** NestedScrollDispatcher.dispatchPreFling(available); returns the boxed Velocity. */
suspend fun dispatchPreFling(dispatcher: NestedScrollDispatcher, available: Long): Any =
    dispatcher.dispatchPreFling(velocityOf(available))

/** NestedScrollConnection.onPostFling(consumed, available); returns the boxed Velocity. */
suspend fun onPostFling(connection: NestedScrollConnection, consumed: Long, available: Long): Any =
    connection.onPostFling(velocityOf(consumed), velocityOf(available))

/** NestedScrollConnection.onPreFling(available); returns the boxed Velocity. */
suspend fun onPreFling(connection: NestedScrollConnection, available: Long): Any =
    connection.onPreFling(velocityOf(available))

// Value-class parameters and results below are raw in Java (Color/Offset/TextUnit: long, Dp: float,
// StrokeCap: int); @JvmName keeps the JVM names free of the '-' suffix.

fun Role(value: Int): Role? = when (value) {
    0 -> Role.Button
    1 -> Role.Checkbox
    2 -> Role.Switch
    3 -> Role.RadioButton
    4 -> Role.Tab
    5 -> Role.Image
    else -> Role.DropdownList
}

/**
 * modifier.shadow(elevation.dp, shape, clip, Color(ambientColor), Color(spotColor)):
 * ShadowKt.shadow-s4CzXII (UiUtils.withShadow).
 */
fun shadow(modifier: Modifier, elevation: Float, shape: Shape, clip: Boolean, ambientColor: Long, spotColor: Long): Modifier =
    modifier.shadow(elevation.dp, shape, clip, Color(ambientColor.toULong()), Color(spotColor.toULong()))

// --- ui-text and material ---

/** TextAlign of its int value (Left 1 ... End 6), boxed. */
fun TextAlign(value: Int): TextAlign? = TextAlign.values().first { it.hashCode() == value }

@JvmName("TextStyle")
fun TextStyle(color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontFamily: FontFamily?, textDecoration: TextDecoration?, shadow: Shadow?): TextStyle =
    androidx.compose.ui.text.TextStyle(color = color, fontSize = fontSize, fontWeight = fontWeight, fontFamily = fontFamily, textDecoration = textDecoration, shadow = shadow)

/** style.copy(shadow = shadow). */
fun copy(style: TextStyle, shadow: Shadow?): TextStyle = style.copy(shadow = shadow)

/** material Text with every parameter; Java passes (..., composer, changed, changed1, default). */
@Composable
@JvmName("Text")
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material.Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
    textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/** TextStyle(color, fontSize, fontWeight, fontFamily). */
fun TextStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?): TextStyle =
    TextStyle(color = Color(color.toULong()), fontSize = textUnit(fontSize), fontWeight = fontWeight, fontFamily = fontFamily)

/** Arrangement.spacedBy(space.dp). */
fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(space.dp)

/**
 * TextStyle.copy-p1EtxEg$default in the shape the app's callers use: the style, then color,
 * fontWeight, fontStyle, fontSynthesis, letterSpacing, baselineShift, shadow, lineHeight,
 * textIndent, platformStyle and the $default mask (bit numbers as in the real copy: 0 color,
 * 2 fontWeight, 3 fontStyle, 4 fontSynthesis, 7 letterSpacing, 8 baselineShift, 13 shadow,
 * 17 lineHeight, 18 textIndent, 19 platformStyle). A set bit keeps the style's own value.
 */
@JvmName("copy")
fun copyTextStyle(
    style: TextStyle, color: Color, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    letterSpacing: TextUnit, baselineShift: BaselineShift?, shadow: Shadow?, lineHeight: TextUnit,
    textIndent: TextIndent?, platformStyle: PlatformTextStyle?, mask: Int,
): TextStyle = style.copy(
    color = if (mask and 0x1 != 0) style.color else color,
    fontWeight = if (mask and 0x4 != 0) style.fontWeight else fontWeight,
    fontStyle = if (mask and 0x8 != 0) style.fontStyle else fontStyle,
    fontSynthesis = if (mask and 0x10 != 0) style.fontSynthesis else fontSynthesis,
    letterSpacing = if (mask and 0x80 != 0) style.letterSpacing else letterSpacing,
    baselineShift = if (mask and 0x100 != 0) style.baselineShift else baselineShift,
    shadow = if (mask and 0x2000 != 0) style.shadow else shadow,
    lineHeight = if (mask and 0x20000 != 0) style.lineHeight else lineHeight,
    textIndent = if (mask and 0x40000 != 0) style.textIndent else textIndent,
    platformStyle = if (mask and 0x80000 != 0) style.platformStyle else platformStyle,
)

/**
 * SpanStyle(...) with the $default mask of its synthetic constructor: a set bit (1 color,
 * 2 fontSize, 128 letterSpacing, 2048 background) leaves that value unspecified; the object
 * arguments default to null. fontStyle (1 = Italic), fontSynthesis and baselineShift are raw.
 */
fun SpanStyle(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Int?, fontSynthesis: Int?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Float?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
    textDecoration: TextDecoration?, shadow: Shadow?, mask: Int,
): SpanStyle = androidx.compose.ui.text.SpanStyle(
    color = if (mask and 1 != 0) Color.Unspecified else Color(color.toULong()),
    fontSize = if (mask and 2 != 0) TextUnit.Unspecified else textUnit(fontSize),
    fontWeight = fontWeight,
    fontStyle = fontStyle?.let { if (it == 1) FontStyle.Italic else FontStyle.Normal },
    fontSynthesis = fontSynthesis?.let { s ->
        listOf(FontSynthesis.None, FontSynthesis.Weight, FontSynthesis.Style, FontSynthesis.All).first { it.hashCode() == s }
    },
    fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else textUnit(letterSpacing),
    baselineShift = baselineShift?.let { BaselineShift(it) },
    textGeometricTransform = textGeometricTransform,
    localeList = localeList,
    background = if (mask and 2048 != 0) Color.Unspecified else Color(background.toULong()),
    textDecoration = textDecoration,
    shadow = shadow,
)

/**
 * material Text(AnnotatedString, ...) (TextKt.Text-IbK3jfQ) with Color and TextUnit arguments as
 * raw longs and the overflow as its int; Java passes (..., composer, changed, changed1, default).
 */
@Composable
@NonRestartableComposable
@JvmName("annotatedText")
fun annotatedText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: Long = 0L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    inlineContent: Map<String, InlineTextContent>? = null,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    androidx.compose.material.Text(
        text = text,
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = textUnit(fontSize),
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = textUnit(letterSpacing),
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = textUnit(lineHeight),
        overflow = when (overflow) { 2 -> TextOverflow.Ellipsis; 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = minLines,
        inlineContent = inlineContent ?: mapOf(),
        onTextLayout = onTextLayout ?: {},
        style = style,
    )
}

// --- foundation and foundation-layout ---

@JvmName("maxWidth")
fun maxWidth(scope: BoxWithConstraintsScope): Dp = scope.maxWidth

@JvmName("offset")
fun offset(modifier: Modifier, x: Dp, y: Dp): Modifier = modifier.offset(x, y)

@JvmName("padding")
fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("size")
fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("shadow")
fun shadow(modifier: Modifier, elevation: Dp, shape: Shape): Modifier = modifier.shadow(elevation, shape)

@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

@JvmName("border")
fun border(modifier: Modifier, width: Dp, brush: Brush, shape: Shape): Modifier = modifier.border(width, brush, shape)

@JvmName("RoundedCornerShape")
fun RoundedCornerShape(size: Dp): RoundedCornerShape = androidx.compose.foundation.shape.RoundedCornerShape(size)

/** BorderModifierNodeElement(width, brush, shape) = Modifier.border(width.dp, brush, shape). */
fun BorderModifierNodeElement(width: Float, brush: Brush, shape: Shape): Modifier = Modifier.border(width.dp, brush, shape)

fun background(modifier: Modifier, color: Long): Modifier = modifier.background(Color(color.toULong()))

fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

fun padding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier = modifier.padding(horizontal.dp, vertical.dp)

fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/**
 * Modifier.clickable(interactionSource, indication = null, enabled, role, onClick):
 * ClickableKt.clickable-O2vRcR0$default with its mask (bit 4 keeps enabled at its default, true;
 * bit 16 keeps role at its default, null).
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, role: Role?,
    onClick: Function0<Unit>, mask: Int,
): Modifier = modifier.clickable(
    interactionSource = interactionSource,
    indication = null,
    enabled = if (mask and 4 != 0) true else enabled,
    role = if (mask and 16 != 0) null else role,
    onClick = onClick,
)

/** BoxWithConstraintsScope.constraints, as a raw Constraints. */
@JvmName("constraints")
fun constraints(scope: BoxWithConstraintsScope): Constraints = scope.constraints

/** Modifier.clickable(interactionSource, indication = null, enabled, role = null, onClick). */
@JvmName("clickable")
fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource?, enabled: Boolean, role: Role?, onClick: () -> Unit): Modifier =
    modifier.clickable(interactionSource, null, enabled, null, role, onClick)
