/*
 * Launches the main activity on an emulated 411x891dp screen, waits for it to settle, then walks
 * the Compose semantics tree depth-first, printing each text value. Only when Robolectric's native
 * graphics mode is on does it also render the window's decor view into a PNG.
 */
package dev.boggle.practice;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.test.FindersKt;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule;
import androidx.compose.ui.test.junit4.AndroidComposeTestRule_androidKt;
import androidx.compose.ui.text.AnnotatedString;

import java.io.FileOutputStream;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start command (see README): launches MainActivity under Robolectric, prints the texts on
 * screen and, in native graphics mode, writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class Start {
    /**
     * The rule starts MainActivity before the test runs and supplies the finders used below.
     */
    @Rule
    public final AndroidComposeTestRule<?, MainActivity> app = AndroidComposeTestRule_androidKt.createAndroidComposeRule(MainActivity.class);

    private static void print(SemanticsNode node) {
        // Nodes without a Text property yield null instead of throwing, so layout-only nodes print
        // nothing.
        List<AnnotatedString> texts = node.getConfig().getOrElseNullable(SemanticsProperties.INSTANCE.getText(), () -> null);
        if (texts != null) {
            for (AnnotatedString text : texts) {
                System.out.println(text.getText());
            }
        }
        // A parent's text prints before its children's, so output follows tree order.
        for (SemanticsNode child : node.getChildren()) {
            print(child);
        }
    }

    @Test
    public void start() throws Exception {
        // Reading the tree or view sizes before composition and layout settle could miss text or
        // give zero sizes.
        app.waitForIdle();
        // Passing true uses the unmerged tree, so text inside merged nodes still prints.
        print(FindersKt.onRoot(app, true).fetchSemanticsNode("root"));
        if ("NATIVE".equals(System.getProperty("robolectric.graphicsMode"))) {
            View root = app.getActivity().getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The relative path needs an existing target directory under the working directory, or
            // opening throws.
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("wrote target/screen.png");
        }
    }
}
