@file:JvmName("BoggleHelpers")
@file:JvmMultifileClass

package app.boggle

import app.nn.decode.ColumnComparator
import app.nn.decode.PixelBuffer
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

// --- Scan helpers: the letter network's grey sampler and the board-corner detector ---

/**
 * The grey level of pixel (x, y) of a row-major ARGB buffer of the given size: its luma
 * (0.299 R + 0.587 G + 0.114 B), scaled to 0..1. BoardScanner blends four of these per sample and
 * then normalises each cell to zero mean and unit deviation before the network sees it.
 */
fun sampleGray(height: Int, width: Int, x: Int, y: Int, px: IntArray): Float {
    val c = px[y.coerceIn(0, height - 1) * width + x.coerceIn(0, width - 1)]
    val r = (c shr 16) and 0xFF
    val g = (c shr 8) and 0xFF
    val b = c and 0xFF
    return (0.299f * r + 0.587f * g + 0.114f * b) / 255f
}

/**
 * Finds the four corners of the board in a photo: TL, TR, BR, BL as x,y pairs in the pixels of
 * [full], clockwise from the top-left. The search runs on [screen] (the same photo, smaller): it
 * is shrunk to a coarse grey grid, split into board and background by an Otsu threshold (the
 * background being the class that holds most of the image border), closed so the dice and the
 * gaps between them join up, and the largest connected region is taken. Its extreme points along
 * the two diagonals give rough corners, which lines fitted along its four sides then pin down.
 * Returns null when no plausible quadrilateral is found, and the caller then starts from a
 * centred square.
 */
fun detectCornerQuad(full: PixelBuffer, screen: PixelBuffer): FloatArray? {
    val px = screen.pixels as? IntArray ?: return null
    val sw = screen.width
    val sh = screen.height
    if (sw < 16 || sh < 16 || px.size < sw * sh) return null

    // Coarse grey grid, at most 160 cells on the long side, each the mean of its block.
    val step = max(1, (max(sw, sh) + 159) / 160)
    val w = sw / step
    val h = sh / step
    val grey = FloatArray(w * h)
    for (gy in 0 until h) {
        for (gx in 0 until w) {
            var sum = 0f
            for (dy in 0 until step) {
                for (dx in 0 until step) {
                    sum += sampleGray(sh, sw, gx * step + dx, gy * step + dy, px)
                }
            }
            grey[gy * w + gx] = sum / (step * step)
        }
    }

    // Otsu threshold over a 64-bin histogram.
    val bins = 64
    val hist = IntArray(bins)
    for (v in grey) hist[min(bins - 1, (v * bins).toInt())]++
    val total = grey.size.toDouble()
    var sumAll = 0.0
    for (i in 0 until bins) sumAll += i * hist[i].toDouble()
    var weightBelow = 0.0
    var sumBelow = 0.0
    var bestBetween = -1.0
    var threshold = bins / 2
    for (i in 0 until bins) {
        weightBelow += hist[i]
        if (weightBelow == 0.0) continue
        val weightAbove = total - weightBelow
        if (weightAbove == 0.0) break
        sumBelow += i * hist[i].toDouble()
        val meanBelow = sumBelow / weightBelow
        val meanAbove = (sumAll - sumBelow) / weightAbove
        val between = weightBelow * weightAbove * (meanBelow - meanAbove) * (meanBelow - meanAbove)
        if (between > bestBetween) {
            bestBetween = between
            threshold = i
        }
    }
    val cut = (threshold + 1).toFloat() / bins

    // The background is the class that holds most of the border cells.
    var brightBorder = 0
    var borderCount = 0
    for (gx in 0 until w) {
        if (grey[gx] >= cut) brightBorder++
        if (grey[(h - 1) * w + gx] >= cut) brightBorder++
        borderCount += 2
    }
    for (gy in 1 until h - 1) {
        if (grey[gy * w] >= cut) brightBorder++
        if (grey[gy * w + w - 1] >= cut) brightBorder++
        borderCount += 2
    }
    val boardIsBright = brightBorder * 2 < borderCount
    var mask = BooleanArray(w * h) { (grey[it] >= cut) == boardIsBright }

    // Closing (dilate, then erode) joins the dice across the gaps and fills the letters.
    val radius = max(1, min(w, h) / 60)
    mask = morph(morph(mask, w, h, radius, true), w, h, radius, false)

    // The largest 4-connected region.
    val label = IntArray(w * h) { -1 }
    val queue = IntArray(w * h)
    var bestLabel = -1
    var bestSize = 0
    var next = 0
    for (start in 0 until w * h) {
        if (!mask[start] || label[start] >= 0) continue
        var head = 0
        var tail = 0
        queue[tail++] = start
        label[start] = next
        while (head < tail) {
            val p = queue[head++]
            val x = p % w
            val y = p / w
            if (x > 0 && mask[p - 1] && label[p - 1] < 0) { label[p - 1] = next; queue[tail++] = p - 1 }
            if (x < w - 1 && mask[p + 1] && label[p + 1] < 0) { label[p + 1] = next; queue[tail++] = p + 1 }
            if (y > 0 && mask[p - w] && label[p - w] < 0) { label[p - w] = next; queue[tail++] = p - w }
            if (y < h - 1 && mask[p + w] && label[p + w] < 0) { label[p + w] = next; queue[tail++] = p + w }
        }
        if (tail > bestSize) {
            bestSize = tail
            bestLabel = next
        }
        next++
    }
    if (bestLabel < 0 || bestSize < w * h / 20 || bestSize > w * h * 9 / 10) return null

    // The region's outline cells, with their diagonal coordinates x+y (row 0) and x-y (row 1).
    val outline = ArrayList<Int>()
    for (p in 0 until w * h) {
        if (label[p] != bestLabel) continue
        val x = p % w
        val y = p / w
        val edge = x == 0 || y == 0 || x == w - 1 || y == h - 1 ||
            label[p - 1] != bestLabel || label[p + 1] != bestLabel ||
            label[p - w] != bestLabel || label[p + w] != bestLabel
        if (edge) outline.add(p)
    }
    val diagonals = arrayOf(
        DoubleArray(outline.size) { (outline[it] % w + outline[it] / w).toDouble() },
        DoubleArray(outline.size) { (outline[it] % w - outline[it] / w).toDouble() },
    )
    val order = IntArray(outline.size) { it }.toMutableList()

    // Each corner is the mean of the few outline cells furthest along its diagonal, which steadies
    // it against a single stray cell.
    val take = max(1, outline.size / 200)
    fun corner(row: Int, lowest: Boolean): Pair<Double, Double> {
        @Suppress("UNCHECKED_CAST")
        order.sortWith(ColumnComparator(diagonals, row) as Comparator<Int>)
        var sx = 0.0
        var sy = 0.0
        for (k in 0 until take) {
            val p = outline[order[if (lowest) k else order.size - 1 - k]]
            sx += p % w + 0.5
            sy += p / w + 0.5
        }
        return Pair(sx / take, sy / take)
    }
    val quad = listOf(corner(0, true), corner(1, false), corner(0, false), corner(1, true))

    // Sanity checks: convex and clockwise, no side too short, opposite sides alike, and the
    // region fills most of the quadrilateral.
    var area = 0.0
    for (i in 0 until 4) {
        val (x0, y0) = quad[i]
        val (x1, y1) = quad[(i + 1) % 4]
        val (x2, y2) = quad[(i + 2) % 4]
        if ((x1 - x0) * (y2 - y1) - (y1 - y0) * (x2 - x1) <= 0.0) return null
        area += x0 * y1 - x1 * y0
    }
    area = abs(area) / 2
    val sides = DoubleArray(4) { hypot(quad[(it + 1) % 4].first - quad[it].first, quad[(it + 1) % 4].second - quad[it].second) }
    if (sides.any { it < min(w, h) * 0.15 }) return null
    if (max(sides[0], sides[2]) > 2 * min(sides[0], sides[2])) return null
    if (max(sides[1], sides[3]) > 2 * min(sides[1], sides[3])) return null
    if (max(sides[0], sides[1]) > 2 * min(sides[0], sides[1])) return null
    if (bestSize < 0.6 * area || bestSize > 1.4 * area) return null

    // The extreme cells put each corner up to a cell or two off. Fit a line through the outline
    // cells along each side, away from the corners, move it half a cell outward (the outline
    // cells lie just inside the edge) and meet neighbouring lines at the corners.
    val lines = Array(4) { side ->
        val (ax, ay) = quad[side]
        val (bx, by) = quad[(side + 1) % 4]
        val len = hypot(bx - ax, by - ay)
        val ux = (bx - ax) / len
        val uy = (by - ay) / len
        val xs = ArrayList<Double>()
        val ys = ArrayList<Double>()
        for (p in outline) {
            val px = p % w + 0.5 - ax
            val py = p / w + 0.5 - ay
            val along = px * ux + py * uy
            if (along > 0.15 * len && along < 0.85 * len && abs(py * ux - px * uy) < 2.5) {
                xs.add(px + ax)
                ys.add(py + ay)
            }
        }
        if (xs.size < 5) return@Array null
        val mx = xs.average()
        val my = ys.average()
        var sxx = 0.0
        var sxy = 0.0
        var syy = 0.0
        for (i in xs.indices) {
            sxx += (xs[i] - mx) * (xs[i] - mx)
            sxy += (xs[i] - mx) * (ys[i] - my)
            syy += (ys[i] - my) * (ys[i] - my)
        }
        val angle = 0.5 * atan2(2 * sxy, sxx - syy)
        doubleArrayOf(mx + 0.5 * uy, my - 0.5 * ux, cos(angle), sin(angle))
    }
    val refined = quad.mapIndexed { corner, coarse ->
        val a = lines[(corner + 3) % 4]
        val b = lines[corner]
        val det = if (a == null || b == null) 0.0 else a[2] * b[3] - a[3] * b[2]
        if (a == null || b == null || abs(det) < 0.1) return@mapIndexed coarse
        val s = ((b[0] - a[0]) * b[3] - (b[1] - a[1]) * b[2]) / det
        val x = a[0] + s * a[2]
        val y = a[1] + s * a[3]
        if (hypot(x - coarse.first, y - coarse.second) > 4.0) coarse else Pair(x, y)
    }

    // Scale from the coarse grid to full-image pixels.
    val scaleX = step * full.width.toDouble() / sw
    val scaleY = step * full.height.toDouble() / sh
    val result = FloatArray(8)
    for (i in 0 until 4) {
        result[2 * i] = (refined[i].first * scaleX).coerceIn(0.0, full.width.toDouble()).toFloat()
        result[2 * i + 1] = (refined[i].second * scaleY).coerceIn(0.0, full.height.toDouble()).toFloat()
    }
    return result
}

/** One square dilation (grow = true) or erosion of a w×h mask by radius cells, done per axis. */
private fun morph(mask: BooleanArray, w: Int, h: Int, radius: Int, grow: Boolean): BooleanArray {
    val rows = BooleanArray(w * h)
    for (y in 0 until h) {
        for (x in 0 until w) {
            var hit = !grow
            for (d in -radius..radius) {
                val v = mask[y * w + (x + d).coerceIn(0, w - 1)]
                if (v == grow) { hit = grow; break }
            }
            rows[y * w + x] = hit
        }
    }
    val out = BooleanArray(w * h)
    for (y in 0 until h) {
        for (x in 0 until w) {
            var hit = !grow
            for (d in -radius..radius) {
                val v = rows[(y + d).coerceIn(0, h - 1) * w + x]
                if (v == grow) { hit = grow; break }
            }
            out[y * w + x] = hit
        }
    }
    return out
}
