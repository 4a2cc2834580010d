/*
 * Reads the letters on a 5x5 dice board from a photo. It warps the area inside four given corners
 * into a 480x480 grayscale square and cuts it into 25 cells of 48x48. Each cell is normalized, run
 * through a small convolutional network loaded once from an asset, and its scores are turned into
 * probabilities. In the CLASSIC category the probabilities are matched against die faces so that
 * each cell gets a distinct die at minimal total cost; otherwise each cell takes its most likely
 * letter. A 400x400 color preview of the same area is also built, and invokeSuspend returns the ReadDie list
 * paired with that preview, while create and invoke only create and start a fresh copy bound to
 * a new continuation.
 */
package app.dice.game;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import androidx.compose.ui.graphics.AndroidImageBitmap_androidKt;
import androidx.compose.ui.graphics.ImageBitmap;
import app.boggle.BoggleHelpers;
import app.nn.decode.BglnWeights;
import app.nn.decode.ConvLayer;
import app.nn.decode.DenseLayer;
import app.nn.decode.Layer;
import app.nn.decode.ReadDie;
import app.nn.decode.PixelBuffer;
import app.nn.decode.Homography;
import app.nn.decode.PoolLayer;
import boggle.DiceSet;
import boggle.BoardGenerator;
import app.ui.UiUtils;
import app.scan.Settings;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * All inputs are final fields, so every copy made by create reads the same image, corners and settings.
 */
public final class BoardScanner extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Context ctx;
  public final ScannedPhoto photo;
  /**
   * Four x,y pairs in source-image pixels, flattened as x0,y0,x1,y1 and so on; their order must
   * match the square corners (0,0), (size,0), (size,size), (0,size) used below.
   */
  public final float[] corners;
  public final Settings settings;

  public BoardScanner(Context ctx, ScannedPhoto photo, float[] corners, Settings settings, Continuation continuation) {
    super(2, continuation);
    this.ctx = ctx;
    this.photo = photo;
    this.corners = corners;
    this.settings = settings;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new BoardScanner(ctx, photo, corners, settings, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    // Binds a fresh copy to obj2 and runs its body at once through invokeSuspend.
    return ((BoardScanner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    try {
      ResultKt.throwOnFailure(obj);
      // The letter network is loaded once from the assets and shared afterwards.
      LetterNetHolder holder = LetterNetHolder.instance;
      Context ctx = this.ctx;
      BglnWeights net = LetterNetHolder.net;
      // Double-checked: the unlocked read skips the lock once the network is loaded, and the
      // re-read inside the lock stops two threads from both parsing the asset.
      if (net == null) {
        synchronized (holder) {
          net = LetterNetHolder.net;
          if (net == null) {
            InputStream stream = ctx.getAssets().open("letternet.bin");
            byte[] bytes;
            // The stream goes to the same helper on both the failing and the normal path, once
            // with the thrown error and once with null.
            try {
              bytes = ByteStreamsKt.readBytes(stream);
            } catch (Throwable e) {
              try {
                throw e;
              } finally {
                CloseableKt.closeFinally(stream, e);
              }
            }
            CloseableKt.closeFinally(stream, null);
            // The shared field is set only after the constructor returns, so a failed read leaves
            // it null and a later scan tries again.
            net = LetterNetHolder.net = new BglnWeights(bytes);
          }
        }
      }
      PixelBuffer fullImage = this.photo.fullPixels;
      float[] flatCorners = this.corners;
      DiceSet wordCategory = (DiceSet) this.settings.dice.getValue();
      // Source pixels, read row-major as y * width + x, as the preview code below also does.
      int[] px = (int[]) fullImage.pixels;
      // Map a 480x480 square onto the detected board corners.
      Pair[] gridCorners = new Pair[4];
      Double zero = 0.0;
      Double gridSize = 480.0;
      gridCorners[0] = new Pair(zero, zero);
      gridCorners[1] = new Pair(gridSize, zero);
      gridCorners[2] = new Pair(gridSize, gridSize);
      gridCorners[3] = new Pair(zero, gridSize);
      List squareCorners = CollectionsKt.listOf(gridCorners);
      // Pairs the flattened corners into four points, indices 0 to 3 taking elements 2i and 2i+1.
      IntRange cornerIndices = RangesKt.until(0, 4);
      ArrayList photoCorners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(cornerIndices, 10));
      Iterator it = cornerIndices.iterator();
      while (((IntIterator) it).hasNext()) {
        int xAt = ((IntIterator) it).nextInt() * 2;
        Double x = (double) flatCorners[xAt];
        Double y = (double) flatCorners[xAt + 1];
        photoCorners.add(new Pair(x, y));
      }
      Homography homography = UiUtils.computeHomography(squareCorners, photoCorners);
      float[][] cells;
      // Without a homography every cell is a zero-filled 48x48 array, so the network still runs
      // and yields some letter per cell.
      if (homography == null) {
        cells = new float[25][];
        for (int i = 0; i < 25; i++) {
          cells[i] = new float[2304];
        }
      } else {
        // Warp the board into a 480x480 grayscale image with bilinear sampling.
        float[] warped = new float[230400];
        for (int outY = 0; outY < 480; outY++) {
          for (int outX = 0; outX < 480; outX++) {
            // Column outX is passed as x and row outY as y; the result is the matching point in the
            // source image.
            Pair source = homography.project(outX, outY);
            double srcX = ((Number) source.getFirst()).doubleValue();
            double srcY = ((Number) source.getSecond()).doubleValue();
            int outIndex = (outY * 480) + outX;
            int width = fullImage.width;
            // Subtracting 0.5 treats pixel centers as integer positions, and the upper bound width
            // - 1.001 keeps x0 + 1 inside the image; for width 640 the maximum is 638.999, so x0 =
            // 638 and x1 = 639, the last column.
            double clampedX = RangesKt.coerceIn(srcX - 0.5d, 0.0d, width - 1.001d);
            int height = fullImage.height;
            double clampedY = RangesKt.coerceIn(srcY - 0.5d, 0.0d, height - 1.001d);
            int x0 = (int) clampedX;
            int y0 = (int) clampedY;
            float fracX = (float) (clampedX - x0);
            float fracY = (float) (clampedY - y0);
            float topLeft = BoggleHelpers.sampleGray(height, width, x0, y0, px);
            float restX = 1 - fracX;
            int x1 = x0 + 1;
            float top = BoggleHelpers.sampleGray(height, width, x1, y0, px) * fracX + topLeft * restX;
            int y1 = y0 + 1;
            float bottomLeft = BoggleHelpers.sampleGray(height, width, x0, y1, px) * restX;
            // Blends the top and bottom pairs by fracY; with fracX = 0.25 and fracY = 0.5 the top-left pixel
            // gets weight 0.75 * 0.5 = 0.375.
            warped[outIndex] = (BoggleHelpers.sampleGray(height, width, x1, y1, px) * fracX + bottomLeft) * fracY + (1 - fracY) * top;
          }
        }
        // Split into 5x5 cells of 48x48, averaging 2x2 pixel blocks.
        cells = new float[25][];
        // Each cell covers 96x96 pixels of the 480 square, and averaging 2x2 blocks brings it down
        // to 48x48; cells run row-major, so cell / 5 is the board row.
        for (int cell = 0; cell < 25; cell++) {
          int cellRow = cell / 5;
          int cellCol = cell % 5;
          float[] cellPixels = new float[2304];
          for (int pixel = 0; pixel < 2304; pixel++) {
            // For cell 7 (row 1, column 2) and pixel = 49, the block's top-left pixel is at row 1 *
            // 2 + 96 = 98 and column 1 * 2 + 192 = 194.
            int srcRow = (pixel / 48) * 2 + (cellRow * 96);
            int srcCol = (pixel % 48) * 2 + (cellCol * 96);
            int topIndex = (srcRow * 480) + srcCol;
            float topSum = warped[topIndex] + warped[topIndex + 1];
            int bottomIndex = (srcRow + 1) * 480 + srcCol;
            cellPixels[pixel] = (topSum + warped[bottomIndex] + warped[bottomIndex + 1]) / 4.0f;
          }
          cells[cell] = cellPixels;
        }
      }
      // Holds one probability array per cell, in the same row-major cell order.
      ArrayList probabilities = new ArrayList<>(cells.length);
      for (int cellIndex = 0; cellIndex < cells.length; cellIndex++) {
        float[] raw = cells[cellIndex];
        // Normalize the cell to zero mean and unit deviation.
        double sum = 0.0d;
        for (float value : raw) {
          sum += value;
        }
        double mean = sum / raw.length;
        double sumSquares = 0.0d;
        for (float value : raw) {
          double diff = value - mean;
          sumSquares += diff * diff;
        }
        // The added 0.001 keeps a flat cell, such as an all-zero one, from dividing by zero; that
        // cell normalizes to all zeros.
        double deviation = Math.sqrt(sumSquares / raw.length) + 0.001d;
        float[] values = new float[raw.length];
        for (int i = 0; i < raw.length; i++) {
          values[i] = (float) ((raw[i] - mean) / deviation);
        }
        // Run the cell through the network layers.
        int side = 48;
        int channels = 1;
        for (Layer layer : (ArrayList<Layer>) net.layers) {
          if (layer instanceof ConvLayer) {
            ConvLayer convLayer = (ConvLayer) layer;
            int outChannels = convLayer.outChannels;
            float[] out = new float[outChannels * side * side];
            for (int oc = 0; oc < outChannels; oc++) {
              int outBase = oc * side * side;
              int area = side * side;
              for (int i = 0; i < area; i++) {
                out[outBase + i] = convLayer.bias[oc];
              }
              for (int ic = 0; ic < convLayer.inChannels; ic++) {
                int inBase = ic * side * side;
                // Weights are laid out as [out][in][3][3], so each input/output pair owns 9
                // consecutive values.
                int kernel = ((convLayer.inChannels * oc) + ic) * 9;
                for (int ky = 0; ky < 3; ky++) {
                  for (int kx = 0; kx < 3; kx++) {
                    float weight = convLayer.weights[(ky * 3) + kernel + kx];
                    int dy = ky - 1;
                    int dx = kx - 1;
                    // The row and column ranges are trimmed so the shifted input position stays
                    // inside the image, which acts as zero padding; for dy = -1 the output rows
                    // start at 1, because output row 0 would read input row -1.
                    int rowStart = Math.max(0, -dy);
                    int rowEnd = Math.min(side, side - dy);
                    int colStart = Math.max(0, -dx);
                    int colEnd = Math.min(side, side - dx);
                    while (rowStart < rowEnd) {
                      int outRowBase = (rowStart * side) + outBase;
                      int inRowBase = ((rowStart + dy) * side) + inBase + dx;
                      for (int col = colStart; col < colEnd; col++) {
                        int at = outRowBase + col;
                        out[at] = values[inRowBase + col] * weight + out[at];
                      }
                      rowStart++;
                    }
                  }
                }
              }
              // ReLU on each output channel once all its inputs are summed.
              for (int i = 0; i < area; i++) {
                int at = outBase + i;
                if (out[at] < 0.0f) {
                  out[at] = 0.0f;
                }
              }
            }
            channels = convLayer.outChannels;
            values = out;
            continue;
          }
          if (Intrinsics.areEqual(layer, PoolLayer.MAX_POOL)) {
            // A 2x2 max pool with stride 2; an odd side is floored, which drops the last row and
            // column.
            int half = side / 2;
            int count = channels * half * half;
            float[] pooled = new float[count];
            for (int o = 0; o < count; o++) {
              int plane = half * half;
              int channel = o / plane;
              int poolRow = (o % plane) / half;
              // For side = 48 and o = 25, channel 0, output row 1, column 1 reads input index 2 +
              // 96 = 98, so the window starts at row 2, column 2.
              int at = (o % half) * 2 + ((poolRow * 2 * side) + (channel * side * side));
              float topMax = Math.max(values[at], values[at + 1]);
              int below = at + side;
              pooled[o] = Math.max(topMax, Math.max(values[below], values[below + 1]));
            }
            side = half;
            values = pooled;
          } else {
            if (Intrinsics.areEqual(layer, PoolLayer.GLOBAL_AVG_POOL)) {
              // Global average: one mean per channel; the side is then set to 1, so a later dense
              // layer sees channels values.
              float[] means = new float[channels];
              for (int channel = 0; channel < channels; channel++) {
                int offset = channel * side * side;
                int area = side * side;
                float channelSum = 0.0f;
                for (int i = 0; i < area; i++) {
                  channelSum += values[offset + i];
                }
                means[channel] = channelSum / area;
              }
              values = means;
              side = 1;
              continue;
            }
            // Any other layer type stops the scan with an exception.
            if (!(layer instanceof DenseLayer)) {
              throw new NoWhenBranchMatchedException();
            }
            // A plain affine layer over the first inputs values, with weights row-major per output
            // and no activation.
            DenseLayer denseLayer = (DenseLayer) layer;
            float[] out = new float[denseLayer.outputs];
            for (int o = 0; o < denseLayer.outputs; o++) {
              float acc = denseLayer.bias[o];
              for (int i = 0; i < denseLayer.inputs; i++) {
                acc += denseLayer.weights[(denseLayer.inputs * o) + i] * values[i];
              }
              out[o] = acc;
            }
            values = out;
          }
        }
        // Softmax over the letter scores.
        if (values.length == 0) {
          throw new NoSuchElementException();
        }
        float maxScore = values[0];
        for (int i = 1; i <= values.length - 1; i++) {
          maxScore = Math.max(maxScore, values[i]);
        }
        float[] exps = new float[values.length];
        for (int i = 0; i < values.length; i++) {
          exps[i] = (float) Math.exp(values[i] - maxScore);
        }
        float expSum = 0.0f;
        for (int i = 0; i < exps.length; i++) {
          expSum += exps[i];
        }
        float[] cellProbs = new float[exps.length];
        for (int i = 0; i < exps.length; i++) {
          cellProbs[i] = exps[i] / expSum;
        }
        probabilities.add(cellProbs);
      }
      ArrayList readDice;
      if (wordCategory == DiceSet.CLASSIC) {
        int ordinal = wordCategory.ordinal();
        ArrayList dice;
        if (ordinal != 0) {
          if (ordinal != 1) {
            throw new NoWhenBranchMatchedException();
          }
          dice = BoardGenerator.bigBoggleDice;
        } else {
          dice = BoardGenerator.classicDice;
        }
        // Letter counts per die; "Qu" counts as Q.
        ArrayList letterCounts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dice, 10));
        Iterator dieIterator = dice.iterator();
        while (dieIterator.hasNext()) {
          Iterable faces = (List) dieIterator.next();
          int[] counts = new int[26];
          for (String face : (Iterable<String>) faces) {
            if (Intrinsics.areEqual(face, "Qu")) {
              counts[16]++;
              continue;
            }
            if (face.length() == 1) {
              counts[face.charAt(0) - 65]++;
            }
          }
          letterCounts.add(counts);
        }
        // Cost of placing each die on each cell.
        int size = probabilities.size();
        double[][] cost = new double[size][];
        for (int row = 0; row < size; row++) {
          int dieCount = dice.size();
          double[] rowCost = new double[dieCount];
          for (int die = 0; die < dieCount; die++) {
            double likelihood = 0.0d;
            for (int k = 0; k < 26; k++) {
              // The chance that a cell shows this die is the sum over letters of p(letter) * faces
              // with that letter / 6; two E faces with p(E) = 0.9 give at least 0.3, so the cost
              // is about 1.2.
              likelihood = ((float[]) probabilities.get(row))[k] * ((int[]) letterCounts.get(die))[k] / 6.0d + likelihood;
            }
            // The 1e-9 keeps a die that shares no likely letter at a large but finite cost instead
            // of log(0).
            rowCost[die] = -Math.log(likelihood + 1e-09d);
          }
          cost[row] = rowCost;
        }
        // Hungarian algorithm: assign each cell a distinct die at minimal total cost.
        int cols = cost[0].length;
        // Potentials u and v are 1-based; p[j] is the row matched to column j, column 0 is a dummy
        // start, and way keeps the previous column on the search path.
        double[] u = new double[size + 1];
        int n1 = cols + 1;
        double[] v = new double[n1];
        int[] p = new int[n1];
        int[] way = new int[n1];
        for (int row = 1; row <= size; row++) {
          p[0] = row;
          double[] minv = new double[n1];
          for (int k = 0; k < n1; k++) {
            minv[k] = Double.MAX_VALUE;
          }
          boolean[] used = new boolean[n1];
          int j0 = 0;
          // Grows a path of tight edges from the new row until it reaches a column with no row
          // yet, where p[j0] is 0.
          do {
            used[j0] = true;
            int i0 = p[j0];
            double delta = Double.MAX_VALUE;
            int j1 = 0;
            for (int col = 1; col <= cols; col++) {
              if (!used[col]) {
                double cur = cost[i0 - 1][col - 1] - u[i0] - v[col];
                if (cur < minv[col]) {
                  minv[col] = cur;
                  way[col] = j0;
                }
                double mv = minv[col];
                if (mv < delta) {
                  j1 = col;
                  delta = mv;
                }
              }
            }
            j0 = j1;
            // Shifting the potentials by delta, the smallest reduced cost found, keeps every
            // reduced cost nonnegative and adds at least one tight column each round.
            for (int col = 0; col <= cols; col++) {
              if (used[col]) {
                u[p[col]] += delta;
                v[col] -= delta;
              } else {
                minv[col] -= delta;
              }
            }
          } while (p[j0] != 0);
          // Walks back along way, moving each match one step, so the new row is matched and
          // earlier rows keep a column.
          do {
            int j1 = way[j0];
            p[j0] = p[j1];
            j0 = j1;
          } while (j0 != 0);
        }
        // Maps each cell to its die index; columns still at row 0 are dice left unused.
        int[] assigned = new int[size];
        for (int col = 1; col <= cols; col++) {
          int row = p[col];
          if (row != 0) {
            assigned[row - 1] = col - 1;
          }
        }
        readDice = new ArrayList<>(size);
        for (int row = 0; row < size; row++) {
          float[] probs = (float[]) probabilities.get(row);
          if (probs.length - 1 < 0) {
            throw new NoSuchElementException();
          }
          // The network's own top letter, ignoring dice; ties keep the lower index, since only a
          // strictly larger value wins.
          int best = 0;
          float bestValue = probs[best];
          for (int k = 1; k <= probs.length - 1; k++) {
            float value = probs[k];
            if (Float.compare(bestValue, value) < 0) {
              best = k;
              bestValue = value;
            }
          }
          // Chooses among the assigned die's faces, weighting by face count; letters missing from
          // the die score 0, so if every product is 0 the letter stays A.
          int[] counts = (int[]) letterCounts.get(assigned[row]);
          int letter = 0;
          float letterValue = probs[letter] * counts[letter];
          for (int k = 1; k < 26; k++) {
            float value = counts[k] * probs[k];
            if (Float.compare(letterValue, value) < 0) {
              letter = k;
              letterValue = value;
            }
          }
          // The third argument marks cells where the die-constrained letter differs from the
          // network's top letter; the confidence is the chosen letter's probability, and Q is
          // shown as "Qu".
          readDice.add(new ReadDie("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(letter) == 'Q' ? "Qu"
              : String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(letter)), probs[letter], letter != best));
        }
      } else {
        // Outside CLASSIC each cell keeps its top letter, never flagged.
        readDice = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(probabilities, 10));
        for (float[] probs : (ArrayList<float[]>) probabilities) {
          if (probs.length - 1 < 0) {
            throw new NoSuchElementException();
          }
          int best = 0;
          float bestValue = probs[best];
          for (int k = 1; k <= probs.length - 1; k++) {
            float value = probs[k];
            if (Float.compare(bestValue, value) < 0) {
              best = k;
              bestValue = value;
            }
          }
          readDice.add(new ReadDie("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(best) == 'Q' ? "Qu"
              : String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(best)), probs[best], false));
        }
      }
      // Rectified 400x400 color preview of the board.
      PixelBuffer image = this.photo.fullPixels;
      int[] pixels = (int[]) image.pixels;
      int imageWidth = image.width;
      int imageHeight = image.height;
      float[] flatCorners2 = this.corners;
      Pair[] previewCorners = new Pair[4];
      Double previewSize = 400.0;
      Double origin = 0.0;
      previewCorners[0] = new Pair(origin, origin);
      previewCorners[1] = new Pair(previewSize, origin);
      previewCorners[2] = new Pair(previewSize, previewSize);
      previewCorners[3] = new Pair(origin, previewSize);
      List previewList = CollectionsKt.listOf(previewCorners);
      IntRange previewIndices = RangesKt.until(0, 4);
      ArrayList previewPhotoCorners = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(previewIndices, 10));
      Iterator it2 = previewIndices.iterator();
      while (((IntIterator) it2).hasNext()) {
        int xAt = ((IntIterator) it2).nextInt() * 2;
        Double x = (double) flatCorners2[xAt];
        Double y = (double) flatCorners2[xAt + 1];
        previewPhotoCorners.add(new Pair(x, y));
      }
      Homography previewHomography = UiUtils.computeHomography(previewList, previewPhotoCorners);
      int[] colors;
      if (previewHomography == null) {
        // Without a homography the preview is all zeros, which ARGB_8888 shows as fully
        // transparent.
        colors = new int[160000];
      } else {
        colors = new int[160000];
        for (int i = 0; i < 160000; i++) {
          // Samples pixel centers by adding 0.5, then takes the nearest pixel by truncating the
          // projected coordinates and keeping them within the image.
          Pair source = previewHomography.project(i % 400 + 0.5, i / 400 + 0.5);
          double srcX = ((Number) source.getFirst()).doubleValue();
          double srcY = ((Number) source.getSecond()).doubleValue();
          int srcCol = RangesKt.coerceIn((int) srcX, 0, imageWidth - 1);
          // Setting the top byte forces full alpha whatever the source pixel held.
          colors[i] = pixels[RangesKt.coerceIn((int) srcY, 0, imageHeight - 1) * imageWidth + srcCol] | 0xff000000;
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(colors, 400, 400, Bitmap.Config.ARGB_8888);
      ImageBitmap preview = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
      // The result pairs the per-cell ReadDie list with the preview.
      return new Pair(readDice, preview);
    } catch (Throwable thrown) {
      // Rethrows anything, checked or not, unchanged.
      throw sneakyThrow(thrown);
    }
  }

  /**
   * The cast to T is erased, so a checked exception leaves without being declared; the method
   * never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
