/*
 * Reads the letters on a 5x5 dice board from a photo. It warps the area inside four given corners
 * into a 480x480 grayscale square and cuts it into 25 cells of 48x48. Each cell is normalized, run
 * through a small convolutional network loaded once from an asset, and its scores are turned into
 * probabilities. In the CLASSIC category the probabilities are matched against die faces so that
 * each cell gets a distinct die at minimal total cost; otherwise each cell takes its most likely
 * letter. A 400x400 color preview of the same area is also built, and r returns the ReadDie list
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
  public final BoardStyles src;
  /**
   * Four x,y pairs in source-image pixels, flattened as x0,y0,x1,y1 and so on; their order must
   * match the square corners (0,0), (size,0), (size,size), (0,size) used below.
   */
  public final float[] corners;
  public final Settings settings;

  public BoardScanner(Context ctx, BoardStyles src, float[] corners, Settings settings, Continuation continuation) {
    super(2, continuation);
    this.ctx = ctx;
    this.src = src;
    this.corners = corners;
    this.settings = settings;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new BoardScanner(ctx, src, corners, settings, continuation);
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
      DictionaryHolder holder = DictionaryHolder.instance;
      Context ctx = this.ctx;
      BglnWeights net = DictionaryHolder.dictionary;
      // Double-checked: the unlocked read skips the lock once the network is loaded, and the
      // re-read inside the lock stops two threads from both parsing the asset.
      if (net == null) {
        synchronized (holder) {
          net = DictionaryHolder.dictionary;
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
            net = DictionaryHolder.dictionary = new BglnWeights(bytes);
          }
        }
      }
      PixelBuffer shapeLayer = this.src.normalStyle;
      float[] fArr = this.corners;
      DiceSet wordCategory = (DiceSet) this.settings.dice.getValue();
      // Source pixels, read row-major as y * width + x, as the preview code below also does.
      int[] px = (int[]) shapeLayer.pixels;
      // Map a 480x480 square onto the detected board corners.
      Pair[] gridCorners = new Pair[4];
      Double zero = 0.0;
      Double gridSize = 480.0;
      gridCorners[0] = new Pair(zero, zero);
      gridCorners[1] = new Pair(gridSize, zero);
      gridCorners[2] = new Pair(gridSize, gridSize);
      gridCorners[3] = new Pair(zero, gridSize);
      List listOf = CollectionsKt.listOf(gridCorners);
      // Pairs the flattened corners into four points, indices 0 to 3 taking elements 2i and 2i+1.
      IntRange until = RangesKt.until(0, 4);
      ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(until, 10));
      Iterator it = until.iterator();
      while (((IntIterator) it).hasNext()) {
        int nextInt = ((IntIterator) it).nextInt() * 2;
        Double x = (double) fArr[nextInt];
        Double y = (double) fArr[nextInt + 1];
        arrayList.add(new Pair(x, y));
      }
      Homography computeHomography = UiUtils.computeHomography(listOf, arrayList);
      float[][] fArr2;
      // Without a homography every cell is a zero-filled 48x48 array, so the network still runs
      // and yields some letter per cell.
      if (computeHomography == null) {
        fArr2 = new float[25][];
        for (int i = 0; i < 25; i++) {
          fArr2[i] = new float[2304];
        }
      } else {
        // Warp the board into a 480x480 grayscale image with bilinear sampling.
        float[] fArr4 = new float[230400];
        for (int i2 = 0; i2 < 480; i2++) {
          for (int i3 = 0; i3 < 480; i3++) {
            // Column i3 is passed as x and row i2 as y; the result is the matching point in the
            // source image.
            Pair project = computeHomography.project(i3, i2);
            double doubleValue = ((Number) project.getFirst()).doubleValue();
            double doubleValue2 = ((Number) project.getSecond()).doubleValue();
            int i4 = (i2 * 480) + i3;
            int width = shapeLayer.width;
            // Subtracting 0.5 treats pixel centers as integer positions, and the upper bound width
            // - 1.001 keeps i5 + 1 inside the image; for width 640 the maximum is 638.999, so i5 =
            // 638 and i7 = 639, the last column.
            double clamp = RangesKt.coerceIn(doubleValue - 0.5d, 0.0d, width - 1.001d);
            int height = shapeLayer.height;
            double clamp2 = RangesKt.coerceIn(doubleValue2 - 0.5d, 0.0d, height - 1.001d);
            int i5 = (int) clamp;
            int i6 = (int) clamp2;
            float f = (float) (clamp - i5);
            float f2 = (float) (clamp2 - i6);
            float topLeft = BoggleHelpers.sampleGray(height, width, i5, i6, px);
            float f3 = 1;
            float f4 = f3 - f;
            int i7 = i5 + 1;
            float top = BoggleHelpers.sampleGray(height, width, i7, i6, px) * f + topLeft * f4;
            int i8 = i6 + 1;
            float bottomLeft = BoggleHelpers.sampleGray(height, width, i5, i8, px) * f4;
            // Blends the top and bottom pairs by f2; with f = 0.25 and f2 = 0.5 the top-left pixel
            // gets weight 0.75 * 0.5 = 0.375.
            fArr4[i4] = (BoggleHelpers.sampleGray(height, width, i7, i8, px) * f + bottomLeft) * f2 + (f3 - f2) * top;
          }
        }
        // Split into 5x5 cells of 48x48, averaging 2x2 pixel blocks.
        fArr2 = new float[25][];
        // Each cell covers 96x96 pixels of the 480 square, and averaging 2x2 blocks brings it down
        // to 48x48; cells run row-major, so i9 / 5 is the board row.
        for (int i9 = 0; i9 < 25; i9++) {
          int i10 = i9 / 5;
          int i11 = i9 % 5;
          float[] fArr6 = new float[2304];
          for (int i12 = 0; i12 < 2304; i12++) {
            // For cell 7 (row 1, column 2) and i12 = 49, the block's top-left pixel is at row 1 *
            // 2 + 96 = 98 and column 1 * 2 + 192 = 194.
            int i14 = (i12 / 48) * 2 + (i10 * 96);
            int i16 = (i12 % 48) * 2 + (i11 * 96);
            int i17 = (i14 * 480) + i16;
            float f5 = fArr4[i17] + fArr4[i17 + 1];
            int i19 = (i14 + 1) * 480 + i16;
            fArr6[i12] = (f5 + fArr4[i19] + fArr4[i19 + 1]) / 4.0f;
          }
          fArr2[i9] = fArr6;
        }
      }
      // Holds one probability array per cell, in the same row-major cell order.
      ArrayList arrayList2 = new ArrayList<>(fArr2.length);
      for (int i20 = 0; i20 < fArr2.length; i20++) {
        float[] fArr9 = fArr2[i20];
        // Normalize the cell to zero mean and unit deviation.
        double d = 0.0d;
        for (float f7 : fArr9) {
          d += f7;
        }
        double length = d / fArr9.length;
        double d2 = 0.0d;
        for (float f8 : fArr9) {
          double d3 = f8 - length;
          d2 += d3 * d3;
        }
        // The added 0.001 keeps a flat cell, such as an all-zero one, from dividing by zero; that
        // cell normalizes to all zeros.
        double sqrt = Math.sqrt(d2 / fArr9.length) + 0.001d;
        float[] fArr11 = new float[fArr9.length];
        for (int i21 = 0; i21 < fArr9.length; i21++) {
          fArr11[i21] = (float) ((fArr9[i21] - length) / sqrt);
        }
        // Run the cell through the network layers.
        int i22 = 48;
        int i23 = 1;
        for (Layer layer : (ArrayList<Layer>) net.layers) {
          if (layer instanceof ConvLayer) {
            ConvLayer convLayer = (ConvLayer) layer;
            int i24 = convLayer.outChannels;
            float[] fArr12 = new float[i24 * i22 * i22];
            for (int i26 = 0; i26 < i24; i26++) {
              int i27 = i26 * i22 * i22;
              int area = i22 * i22;
              for (int i28 = 0; i28 < area; i28++) {
                fArr12[i27 + i28] = convLayer.bias[i26];
              }
              for (int i29 = 0; i29 < convLayer.inChannels; i29++) {
                int i30 = i29 * i22 * i22;
                // Weights are laid out as [out][in][3][3], so each input/output pair owns 9
                // consecutive values.
                int i31 = ((convLayer.inChannels * i26) + i29) * 9;
                for (int i32 = 0; i32 < 3; i32++) {
                  for (int i33 = 0; i33 < 3; i33++) {
                    float f9 = convLayer.weights[(i32 * 3) + i31 + i33];
                    int i34 = i32 - 1;
                    int i35 = i33 - 1;
                    // The row and column ranges are trimmed so the shifted input position stays
                    // inside the image, which acts as zero padding; for i34 = -1 the output rows
                    // start at 1, because output row 0 would read input row -1.
                    int max = Math.max(0, -i34);
                    int min = Math.min(i22, i22 - i34);
                    int max2 = Math.max(0, -i35);
                    int min2 = Math.min(i22, i22 - i35);
                    while (max < min) {
                      int i36 = (max * i22) + i27;
                      int i37 = ((max + i34) * i22) + i30 + i35;
                      for (int i38 = max2; i38 < min2; i38++) {
                        int i39 = i36 + i38;
                        fArr12[i39] = fArr11[i37 + i38] * f9 + fArr12[i39];
                      }
                      max++;
                    }
                  }
                }
              }
              // ReLU on each output channel once all its inputs are summed.
              for (int i40 = 0; i40 < area; i40++) {
                int i41 = i27 + i40;
                if (fArr12[i41] < 0.0f) {
                  fArr12[i41] = 0.0f;
                }
              }
            }
            i23 = convLayer.outChannels;
            fArr11 = fArr12;
            continue;
          }
          if (Intrinsics.areEqual(layer, PoolLayer.MAX_POOL)) {
            // A 2x2 max pool with stride 2; an odd side is floored, which drops the last row and
            // column.
            int i43 = i22 / 2;
            int count = i23 * i43 * i43;
            float[] fArr13 = new float[count];
            for (int i44 = 0; i44 < count; i44++) {
              int i45 = i43 * i43;
              int i46 = i44 / i45;
              int i47 = (i44 % i45) / i43;
              // For i22 = 48 and i44 = 25, channel 0, output row 1, column 1 reads input index 2 +
              // 96 = 98, so the window starts at row 2, column 2.
              int i50 = (i44 % i43) * 2 + ((i47 * 2 * i22) + (i46 * i22 * i22));
              float max = Math.max(fArr11[i50], fArr11[i50 + 1]);
              int i51 = i50 + i22;
              fArr13[i44] = Math.max(max, Math.max(fArr11[i51], fArr11[i51 + 1]));
            }
            i22 = i43;
            fArr11 = fArr13;
          } else {
            if (Intrinsics.areEqual(layer, PoolLayer.GLOBAL_AVG_POOL)) {
              // Global average: one mean per channel; the side is then set to 1, so a later dense
              // layer sees i23 values.
              float[] fArr14 = new float[i23];
              for (int i51 = 0; i51 < i23; i51++) {
                int offset = i51 * i22 * i22;
                int area = i22 * i22;
                float f10 = 0.0f;
                for (int i52 = 0; i52 < area; i52++) {
                  f10 += fArr11[offset + i52];
                }
                fArr14[i51] = f10 / area;
              }
              fArr11 = fArr14;
              i22 = 1;
              continue;
            }
            // Any other layer type stops the scan with an exception.
            if (!(layer instanceof DenseLayer)) {
              throw new NoWhenBranchMatchedException();
            }
            // A plain affine layer over the first inputs values, with weights row-major per output
            // and no activation.
            DenseLayer denseLayer = (DenseLayer) layer;
            float[] fArr15 = new float[denseLayer.outputs];
            for (int i53 = 0; i53 < denseLayer.outputs; i53++) {
              float f11 = denseLayer.bias[i53];
              for (int i54 = 0; i54 < denseLayer.inputs; i54++) {
                f11 += denseLayer.weights[(denseLayer.inputs * i53) + i54] * fArr11[i54];
              }
              fArr15[i53] = f11;
            }
            fArr11 = fArr15;
          }
        }
        // Softmax over the letter scores.
        if (fArr11.length == 0) {
          throw new NoSuchElementException();
        }
        float f12 = fArr11[0];
        for (int i55 = 1; i55 <= fArr11.length - 1; i55++) {
          f12 = Math.max(f12, fArr11[i55]);
        }
        float[] fArr16 = new float[fArr11.length];
        for (int i56 = 0; i56 < fArr11.length; i56++) {
          fArr16[i56] = (float) Math.exp(fArr11[i56] - f12);
        }
        float f13 = 0.0f;
        for (int i57 = 0; i57 < fArr16.length; i57++) {
          f13 += fArr16[i57];
        }
        float[] fArr17 = new float[fArr16.length];
        for (int i58 = 0; i58 < fArr16.length; i58++) {
          fArr17[i58] = fArr16[i58] / f13;
        }
        arrayList2.add(fArr17);
      }
      ArrayList arrayList3;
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
        Iterator it4 = dice.iterator();
        while (it4.hasNext()) {
          Iterable faces = (List) it4.next();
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
        int size = arrayList2.size();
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
              likelihood = ((float[]) arrayList2.get(row))[k] * ((int[]) letterCounts.get(die))[k] / 6.0d + likelihood;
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
        arrayList3 = new ArrayList<>(size);
        for (int row = 0; row < size; row++) {
          float[] probs = (float[]) arrayList2.get(row);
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
          arrayList3.add(new ReadDie("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(letter) == 'Q' ? "Qu"
              : String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(letter)), probs[letter], letter != best));
        }
      } else {
        // Outside CLASSIC each cell keeps its top letter, never flagged.
        arrayList3 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
        for (float[] probs : (ArrayList<float[]>) arrayList2) {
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
          arrayList3.add(new ReadDie("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(best) == 'Q' ? "Qu"
              : String.valueOf("ABCDEFGHIJKLMNOPQRSTUVWXYZ".charAt(best)), probs[best], false));
        }
      }
      // Rectified 400x400 color preview of the board.
      PixelBuffer image = this.src.normalStyle;
      int[] pixels = (int[]) image.pixels;
      int imageWidth = image.width;
      int imageHeight = image.height;
      float[] fArr18 = this.corners;
      Pair[] previewCorners = new Pair[4];
      Double previewSize = 400.0;
      Double origin = 0.0;
      previewCorners[0] = new Pair(origin, origin);
      previewCorners[1] = new Pair(previewSize, origin);
      previewCorners[2] = new Pair(previewSize, previewSize);
      previewCorners[3] = new Pair(origin, previewSize);
      List previewList = CollectionsKt.listOf(previewCorners);
      IntRange until2 = RangesKt.until(0, 4);
      ArrayList arrayList5 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(until2, 10));
      Iterator it5 = until2.iterator();
      while (((IntIterator) it5).hasNext()) {
        int nextInt = ((IntIterator) it5).nextInt() * 2;
        Double x = (double) fArr18[nextInt];
        Double y = (double) fArr18[nextInt + 1];
        arrayList5.add(new Pair(x, y));
      }
      Homography previewHomography = UiUtils.computeHomography(previewList, arrayList5);
      int[] colors;
      if (previewHomography == null) {
        // Without a homography the preview is all zeros, which ARGB_8888 shows as fully
        // transparent.
        colors = new int[160000];
      } else {
        colors = new int[160000];
        for (int i2 = 0; i2 < 160000; i2++) {
          // Samples pixel centers by adding 0.5, then takes the nearest pixel by truncating the
          // projected coordinates and keeping them within the image.
          Pair project = previewHomography.project(i2 % 400 + 0.5, i2 / 400 + 0.5);
          double doubleValue = ((Number) project.getFirst()).doubleValue();
          double doubleValue2 = ((Number) project.getSecond()).doubleValue();
          int n = RangesKt.coerceIn((int) doubleValue, 0, imageWidth - 1);
          // Setting the top byte forces full alpha whatever the source pixel held.
          colors[i2] = pixels[RangesKt.coerceIn((int) doubleValue2, 0, imageHeight - 1) * imageWidth + n] | 0xff000000;
        }
      }
      Bitmap bitmap = Bitmap.createBitmap(colors, 400, 400, Bitmap.Config.ARGB_8888);
      ImageBitmap preview = AndroidImageBitmap_androidKt.asImageBitmap(bitmap);
      // The result pairs the per-cell ReadDie list with the preview.
      return new Pair(arrayList3, preview);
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
